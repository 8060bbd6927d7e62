/*
 * Bundles two captured values with a case number and, on each two-argument call, uses that number
 * to pick the body that runs. Cases 0, 1 and 3 work directly in invoke. Every other case,
 * including any number above 11, casts its arguments to l0.h_2 and Int and passes them to
 * renderContent. renderContent may skip through p.X(); otherwise it runs the body for the same
 * caseIndex, so the two methods must agree on the numbering. Each case casts first and second
 * itself, so the creator must pass the types its chosen case expects.
 */
package app.ui

import androidx.compose.material3.v3
import androidx.compose.material3.x3_2

import l0.l3_2

/**
 * caseIndex stays fixed for the object's life, and first and second are never reassigned. Cases 0
 * and 1 do write into fields of the objects they hold.
 */
class ContentLambda(
    val first: Any?,
    val caseIndex: Int,
    val second: Any?,
) : kd.j_2(2), jd.e_2 {
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val event = p0 as l1.v_2
            // p1 is unwrapped to its field a before any call. That value is stored into second.w
            // only after the event has gone through f8.g_2.F and event.a().
            val it = (p1 as a1.c_2).a
            f8.g_2.F(first as m1.c_2, event)
            event.a()
            (second as kd.t_2).w = it
            xc.v_2.a
        }

        1 -> {
            val newValue = (p0 as Number).toFloat()
            val previousValue = (first as kd.r_2).w
            (first as kd.r_2).w = (second as v.d1_2).a(newValue - previousValue) + previousValue
            xc.v_2.a
        }

        2 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        3 -> {
            val scopedC = p0 as o1.z0_2
            val scopedB = (p1 as h2.a_2).a
            // The only case that returns something other than xc.v_2.a. It builds an a0.r_2 from
            // first and p0, then returns what second gives back for it and a fresh h2.a_2 wrapping
            // p1's field a.
            val scopedA = a0.r_2(first as a0.l_2, scopedC)
            (second as jd.e_2).invoke(scopedA, h2.a_2(scopedB))
        }

        4 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        5 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        6 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        7 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        8 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        9 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        10 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        11 -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }

        else -> {
            renderContent(p0 as l0.h_2, (p1 as Number).toInt())
            xc.v_2.a
        }
    }

    fun renderContent(p: l0.h_2, change: Int) {
        // Skip the whole group when the composer reports that nothing changed.
        if ((change and 0b1011) == 0b0010 && (p as l0.y_2).C()) {
            // Reached only when change masked with 0b1011 equals 0b0010 and p.C() is true. Change
            // values 2 and 6 both mask to 2, while 3 masks to 3 and always falls through to the
            // body.
            p.X()
            return
        }
        when (caseIndex) {
            2 -> {
                val primarySlotGestureDetector = first as a0.l_2
                val gestureDetector = primarySlotGestureDetector.b.invoke() as a0.n_2
                val primarySlotsController = second as a0.k_2
                // The stored index is kept only while it is below the slot count and
                // gestureDetector.a at that index equals controller.a. Otherwise gestureDetector.b
                // searches for a new one.
                var activeSlotIndex = primarySlotsController.c
                val slotCount = gestureDetector.c()
                val controllerEnabled = primarySlotsController.a
                val slotContainsMeOverall = activeSlotIndex < slotCount && gestureDetector.a(activeSlotIndex) == controllerEnabled
                if (!slotContainsMeOverall) {
                    activeSlotIndex = gestureDetector.b(controllerEnabled)
                    // A -1 result is not written back, so controller.c keeps its old value. For
                    // example, c=5 with 3 slots and no match leaves c at 5 and makes
                    // slotContainsMe false.
                    if (activeSlotIndex != -1) {
                        primarySlotsController.c = activeSlotIndex
                    }
                }
                val slotContainsMe = activeSlotIndex != -1
                (p as l0.y_2).e0(slotContainsMe)
                val restartGroupDefaultKey = p.g(slotContainsMe)
                if (slotContainsMe) {
                    ad.b_2.g(gestureDetector, primarySlotGestureDetector.a, activeSlotIndex, primarySlotsController.a, p, 0)
                } else {
                    p.p(restartGroupDefaultKey)
                }
                p.x()
                // Runs whether or not a slot was found, after the e0 to x bracket has closed.
                d7.a_2.j(controllerEnabled, s.f_2(16, primarySlotsController), p)
            }

            4 -> {
                val contentBackgroundAnimation = first as jd.g_2
                val t1TextMeasurer = second as f1.m0_2
                contentBackgroundAnimation.V(t1TextMeasurer.D.g, t1TextMeasurer.D.h, p, 0)
            }

            5 -> {
                val introItems = (first as f1.k0_2) as f1.i0
                val imageMap = second as Map<*, *>
                f7.e_2.o(introItems, imageMap, p, 0b1000000, 0)
            }

            6 -> {
                val carousel = first as o1.t_2
                val myState = carousel.e.value as Boolean
                val content = second as jd.e_2
                (p as l0.y_2).e0(myState)
                val restartGroupDefaultKey = p.g(myState)
                if (myState) {
                    content.invoke(p, 0)
                } else {
                    p.p(restartGroupDefaultKey)
                }
                p.x()
            }

            7 -> {
                val navBackStackEntry = first as androidx.navigation.compose.k_2
                val backStackEntry = second as w3.k_2
                navBackStackEntry.G.y(backStackEntry, p, 8)
            }

            8 -> {
                val backStackEntry = first as w3.k_2
                val graph = (backStackEntry.x as androidx.navigation.compose.g_2).F
                val scope = second as s.n_2
                graph.V(scope, backStackEntry, p, 0b0100_1000)
            }

            9 -> {
                // Cases 9 and 11 build the same surface with 16 on every side. They differ only in
                // the type of first, the index given to u.i1_2 and the key passed to f8.g_2.S.
                val surfaceShapeMedium = e0.f_2.a(10)
                val surfaceCard = f7.e_2.w(b1.q_2.d, p, 6, 14)
                val padding = 16f
                val t3PaddingValues = androidx.compose.foundation.layout.b_2.i(w0.j_2.c, padding, padding, padding, padding)
                val surfaceSurfaceVariant = f7.e_2.x(8, p, 62)
                val surfaceContent = second as jd.a_2
                d7.a_2.g(t3PaddingValues, surfaceShapeMedium, surfaceCard, surfaceSurfaceVariant, f8.g_2.S(p, 714386077, u.i1_2(first as jd.a_2, 2, surfaceContent)), p, 196614, 16)
            }

            10 -> {
                val image = first as l3_2
                val debugString = second as o5.f_2
                val contentColor: x3_2 = he.p_2.A0(z5.a_2.f, b1.q_2.d, p, 22)
                androidx.compose.material3.w_2.c(
                    f8.g_2.S(p, 326821224, j2.b_2(image, 2)),
                    null,
                    f8.g_2.S(p, 572629098, t5.h_2(debugString, 2)),
                    null,
                    null,
                    contentColor,
                    p,
                    390,
                    0b0101_1010,
                )
            }

            11 -> {
                val surfaceShapeMedium = e0.f_2.a(10)
                val surfaceCard = f7.e_2.w(b1.q_2.d, p, 6, 14)
                val padding = 16f
                val t3PaddingValues = androidx.compose.foundation.layout.b_2.i(w0.j_2.c, padding, padding, padding, padding)
                val surfaceSurfaceVariant = f7.e_2.x(8, p, 62)
                val surfaceContent = second as jd.a_2
                d7.a_2.g(t3PaddingValues, surfaceShapeMedium, surfaceCard, surfaceSurfaceVariant, f8.g_2.S(p, 403015551, u.i1_2(first as v1.e_2, 3, surfaceContent)), p, 196614, 16)
            }

            else -> {
                val iconButton = first as m5.a_2
                val onClickLambda = iconButton.c
                val icon = iconButton.b
                val modifier = androidx.compose.foundation.layout.c_2.e(w0.j_2.c, 48f)
                (p as l0.y_2).c0(1258806657)
                val myViewModel = second as l0.h1_2

                // An f0.c_2 is created from myViewModel and stored through p.p0 only when p.F()
                // returns the ze.a_2.H marker; otherwise F's value is used as is. c0 and u(false)
                // bracket this lookup.
                val collector = p.F()
                val event = if (collector === ze.a_2.H) {
                    f0.c_2(myViewModel, 2).also { p.p0(it) }
                } else {
                    collector
                }
                p.u(false)
                f8.g_2.c(onClickLambda, icon, modifier, event as jd.c_2, p, 0x00006180, 1000)
                val backIcon = myViewModel.getValue()
                // The extra icon is drawn only while myViewModel's value is not a w4.i_2, but the
                // icon button above is drawn in every case.
                if (backIcon !is w4.i_2) {
                    v3.b(
                        iconButton.b,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        r5.b_2.c,
                        p,
                        0,
                        1572864,
                        65534,
                    )
                }
            }
        }
    }
}
