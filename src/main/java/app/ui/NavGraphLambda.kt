/*
 * A single-argument lambda whose caseIndex picks one of three bodies. Case 0 handles an event and
 * sends an offset into second. Case 1 installs two semantics actions built from a b0.e0_2 and a
 * coroutine scope. Any other case registers every route on a w3.c0_2. The secondary constructor
 * always sets caseIndex to 1. The Boolean field acts only as a flag: it decides whether the offset
 * passes through a1.c_2.h, which semantics keys are set, and what iab_main receives.
 */
package app.ui

import android.os.Parcelable

import com.google.android.gms.internal.measurement.l3_2

import java.io.Serializable

import l.m3_2

/**
 * first and second change meaning by case: m1.c_2 and wd.o_2 in case 0, b0.e0_2 and ud.y_2 in case
 * 1, and o5.f_2 and a String in the route case.
 */
class NavGraphLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val viewModel: Boolean,
) : kd.j_2(1), jd.c_2 {
    /**
     * The argument order differs from the primary constructor: viewModel comes first here and last
     * there.
     */
    constructor(viewModel: Boolean, canScrollForward: b0.e0_2, coroutineScope: ud.y_2) :
        this(1, canScrollForward, coroutineScope, viewModel)

    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val event = p1 as l1.v_2
            f8.g_2.F(first as m1.c_2, event)
            // When f8.g_2.P is true for the event, no offset is read, the event is not consumed
            // and nothing is sent.
            if (!f8.g_2.P(event)) {
                val offset = f8.g_2.J0(event, false)
                event.a()
                val i = second as wd.o_2
                // When viewModel is true, the offset first goes through a1.c_2.h with -1f. The
                // result is wrapped in v.p_2 and handed to second.h.
                i.h(v.p_2(if (viewModel) a1.c_2.h(-1f, offset) else offset))
            }
            xc.v_2.a
        }

        1 -> {
            val semantics = p1 as t1.t_2
            val canScrollForward = first as b0.e0_2
            val coroutineScope = second as ud.y_2
            val node = semantics as t1.i_2
            // Each flag value installs a different pair of keys, r and t or s and u. Each key gets
            // its own b0.l_2 index, 0 and 1 or 2 and 3.
            if (viewModel) {
                node.i(t1.h_2.r, t1.a_2(null, b0.l_2(canScrollForward, coroutineScope, 0)))
                node.i(t1.h_2.t, t1.a_2(null, b0.l_2(canScrollForward, coroutineScope, 1)))
            } else {
                node.i(t1.h_2.s, t1.a_2(null, b0.l_2(canScrollForward, coroutineScope, 2)))
                node.i(t1.h_2.u, t1.a_2(null, b0.l_2(canScrollForward, coroutineScope, 3)))
            }
            xc.v_2.a
        }

        else -> {
            val pRN = p1 as w3.c0_2
            // Each route is registered through f8.g_2.R with its own key for f8.g_2.T. Most
            // screens come from o5.a_2 with a distinct index. understand_token_based and
            // token_based use o5.b_2 with second as a String, and iab_main uses o5.c_2 with
            // viewModel.
            f8.g_2.R(
                pRN,
                "tutorial",
                null,
                f8.g_2.T(
                    -682650106,
                    o5.a_2(
                        first as o5.f_2,
                        4,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "home",
                null,
                f8.g_2.T(
                    -1181893763,
                    o5.a_2(
                        first as o5.f_2,
                        5,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "iab_intro",
                null,
                f8.g_2.T(
                    -1172123202,
                    o5.a_2(
                        first as o5.f_2,
                        6,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "understand_token_based",
                null,
                f8.g_2.T(
                    -1162352641,
                    o5.b_2(
                        second as String,
                        first as o5.f_2,
                        0,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "token_based",
                null,
                f8.g_2.T(
                    -1152582080,
                    o5.b_2(
                        second as String,
                        first as o5.f_2,
                        1,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "iab_main",
                null,
                f8.g_2.T(
                    -1142811519,
                    o5.c_2(
                        first as o5.f_2,
                        viewModel,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "understand_these_choices",
                null,
                f8.g_2.T(
                    -1133040958,
                    o5.a_2(
                        first as o5.f_2,
                        7,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "understand_token_based_drawer",
                null,
                f8.g_2.T(
                    -1123270397,
                    o5.a_2(
                        first as o5.f_2,
                        8,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "privacy_policy",
                null,
                f8.g_2.T(
                    -1113499836,
                    o5.a_2(
                        first as o5.f_2,
                        9,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "terms_of_use",
                null,
                f8.g_2.T(
                    -1103729275,
                    o5.a_2(
                        first as o5.f_2,
                        0,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "about_daa",
                null,
                f8.g_2.T(
                    1178542163,
                    o5.a_2(
                        first as o5.f_2,
                        1,
                    ),
                    true,
                ),
                126,
            )
            f8.g_2.R(
                pRN,
                "reset_opt_out_choices",
                null,
                f8.g_2.T(
                    1188312724,
                    o5.a_2(
                        first as o5.f_2,
                        2,
                    ),
                    true,
                ),
                126,
            )
            // The company screen argument comes from a w3.g_2 builder filled by w4.e_2.y. Its
            // field c, read as a nullable w3.p0_2, is used directly when present. Field d is the
            // default, used both to infer the type and to build the argument.
            val builder = w3.g_2()
            w4.e_2.y.invoke(builder)
            val argumentBuilder: m3_2 = builder.a
            val valueOrNull = argumentBuilder.c as w3.p0_2?
            // Without an explicit type, infer it from the default value.
            val navType = valueOrNull ?: run {
                val nullableDefault: Any? = argumentBuilder.d
                when (nullableDefault) {
                    is Int -> w3.p0_2.b
                    is IntArray -> w3.p0_2.c
                    is Long -> w3.p0_2.d
                    is LongArray -> w3.p0_2.e
                    is Float -> w3.p0_2.f
                    is FloatArray -> w3.p0_2.g
                    is Boolean -> w3.p0_2.h
                    is BooleanArray -> w3.p0_2.i
                    is String -> w3.p0_2.j
                    // A null default resolves to the same type as a String default.
                    null -> w3.p0_2.j
                    else -> {
                        // null was matched above, so this branch only ever sees a non-null value.
                        val valueClass = nullableDefault!!.javaClass
                        when {
                            // The order of these tests matters. A String array is also an array of
                            // Serializable, so it must be tested before the Serializable array
                            // branch. An array of a class that is both Parcelable and Serializable
                            // takes the Parcelable branch.
                            nullableDefault is Array<*> && nullableDefault.isArrayOf<String>() -> w3.p0_2.k

                            valueClass.isArray && Parcelable::class.java.isAssignableFrom(valueClass.componentType) -> {
                                w3.l0_2(valueClass.componentType as Class<Parcelable>)
                            }

                            valueClass.isArray && Serializable::class.java.isAssignableFrom(valueClass.componentType) -> {
                                w3.n0_2(valueClass.componentType as Class<Serializable>)
                            }

                            // A single Parcelable value gets w3.m0_2. Any other object,
                            // Serializable or not, ends in w3.k0_2 with its runtime class.
                            nullableDefault is Parcelable -> {
                                w3.m0_2(valueClass)
                            }

                            else -> w3.k0_2(valueClass)
                        }
                    }
                }
            }

            // Built from the resolved type and builder fields a, d and b, then wrapped in w3.e_2
            // and passed through l3_2.j0. It becomes the route's third argument, which is null for
            // every other route.
            val argument = w3.f_2(navType, argumentBuilder.a, argumentBuilder.d, argumentBuilder.b)
            f8.g_2.R(
                pRN,
                "company_screen_iab/{companyId}",
                l3_2.j0(w3.e_2(argument)),
                f8.g_2.T(
                    1198083285,
                    o5.a_2(
                        first as o5.f_2,
                        3,
                    ),
                    true,
                ),
                124,
            )
            xc.v_2.a
        }
    }
}
