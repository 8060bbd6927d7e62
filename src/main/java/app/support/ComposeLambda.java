/*
 * Packs many unrelated one-argument callbacks into one class: kind chooses the body, and target,
 * state and extra carry that body's captured objects, whose types change from kind to kind. invoke
 * is the single entry point. It sends kinds 0 and 1 to createEffect, 4 to 7 to layoutChildren, and
 * 11, 13, 15 and every unlisted kind to handleError, and it runs kinds 2, 3, 8, 10, 12 and 14
 * inline. Each branch casts its argument and the captured slots, so a kind built with the wrong
 * objects fails with ClassCastException.
 */
package app.support;

import a0.e0_2;
import a0.n_2;

import a8.k_2;

import android.view.ViewTreeObserver;

import androidx.activity.s_2;
import androidx.compose.material3.b2_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.v0_2;
import androidx.lifecycle.a0_2;

import app.bratevan.IbacListItem;
import app.navigation.AppNavigator;

import b1.d0_2;
import b1.l0_2;

import com.BRALEFEN.appchoices.ui.screen.main.ibac.IBACViewModel;

import h8.e1_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kd.j_2;

import kotlinx.coroutines.internal.UndeliveredElementException;

import l0.l3_2;
import l0.q0_2;
import l0.r0_2;

import o1.b0_2;
import o1.f0_2;
import o1.n0_2;
import o1.o0_2;

import t.q1_2;

import t1.p_2;
import t1.r_2;

import u0.t_2;

import ud.a1_2;
import ud.y_2;
import ud.z_2;

import app.ui.d1_2;

import w3.s0_2;

import wd.i_2;

import xc.v_2;

import y.g0_2;
import y.k0_2;
import y.p0_2;

public final class ComposeLambda extends j_2 implements jd.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object extra;

    public ComposeLambda(Object target, Object state, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Runs as a DisposableEffect body and returns what Compose calls on disposal. Kind 0 hands the
     * state object and the BackPressCallback to the target's a method, then returns DisposeAction
     * kind 0, which cancels every entry in that callback's b list. Any other kind builds an s.g_2
     * instead.
     */
    public final q0_2 createEffect(r0_2 effectScope) {
        switch (this.kind) {
            case 0:
                bd.e_2.B(effectScope, "$this$DisposableEffect");
                ((s_2) this.target).a((a0_2) this.state, (BackPressCallback) this.extra);
                return new DisposeAction(0, this.extra);
            default:
                bd.e_2.B(effectScope, "$this$DisposableEffect");
                t_2 items = (t_2) this.target;
                s.s_2 owner = (s.s_2) this.extra;
                return new s.g_2(items, this.state, owner);
        }
    }

    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 11: {
                ((jd.c_2) this.target).invoke(th);
                b9.t_2 channelOwner = (b9.t_2) this.state;
                ((wd.g_2) channelOwner.c).c(th);
                v_2 result;
                // Drains the remaining elements and hands each to the undelivered-element handler.
                do {
                    Object element = ((wd.g_2) channelOwner.c).e();
                    // An i_2 result is treated the same as null, so the drain ends there instead
                    // of handing it to the handler.
                    if (element instanceof i_2) {
                        element = null;
                    }
                    if (element == null) {
                        result = null;
                    } else {
                        ((jd.e_2) this.extra).invoke(element, th);
                        result = v_2.a;
                    }
                } while (result != null);
                return;
            }
            case 13: {
                g5.e_2 sizeResolver = (g5.e_2) this.target;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.state;
                g5.h_2 preDrawListener = (g5.h_2) this.extra;
                sizeResolver.getClass();
                // Removing a listener from a dead ViewTreeObserver throws IllegalStateException,
                // so a dead captured observer is replaced by the current one of the view in
                // sizeResolver.c.
                if (!viewTreeObserver.isAlive()) {
                    viewTreeObserver = sizeResolver.c.getViewTreeObserver();
                }
                viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                return;
            }
            case 15:
                // When target is the wd.e_2.l marker the branch returns at once with no further
                // work.
                if (this.target != wd.e_2.l) {
                    jd.c_2 onUndelivered = ((wd.c_2) this.state).x;
                    k_2.w(this.extra);
                    throw null;
                }
                return;
            default: {
                jd.c_2 onUndeliveredElement = (jd.c_2) this.target;
                bd.i_2 context = (bd.i_2) this.extra;
                // ad.b_2.n gets the handler and the element in state; an exception it returns goes
                // with the captured context to e1_2.O instead of being thrown from here.
                UndeliveredElementException exception = ad.b_2.n(onUndeliveredElement, this.state, null);
                if (exception != null) {
                    e1_2.O(context, exception);
                }
                return;
            }
        }
    }

    public final void layoutChildren(n0_2 scope) {
        switch (this.kind) {
            case 4: {
                bd.e_2.B(scope, "$this$layout");
                g0_2 offsetModifier = (g0_2) this.target;
                long packedOffset = ((h2.g_2) offsetModifier.J.invoke((f0_2) this.state)).a;
                boolean placeRelative = offsetModifier.K;
                o0_2 placeable = (o0_2) this.extra;
                // The offset is packed into one long with x in the upper 32 bits, e.g. (5L << 32)
                // | 3 gives offsetX 5, while offsetY comes from h2.g_2.b; K then selects n0_2.e or
                // n0_2.g.
                int offsetX = (int) (packedOffset >> 32);
                int offsetY = h2.g_2.b(packedOffset);
                if (placeRelative) {
                    n0_2.e(scope, placeable, offsetX, offsetY);
                } else {
                    n0_2.g(scope, placeable, offsetX, offsetY, null, 12);
                }
                return;
            }
            case 5: {
                bd.e_2.B(scope, "$this$layout");
                k0_2 offsetModifier = (k0_2) this.target;
                boolean placeRelative = offsetModifier.N;
                o0_2 placeable = (o0_2) this.state;
                h2.b_2 density = (f0_2) this.extra;
                if (placeRelative) {
                    // J and K are both converted through the measure scope's E before placing, and
                    // N picks n0_2.d over n0_2.b.
                    n0_2.d(scope, placeable, density.E(offsetModifier.J), density.E(offsetModifier.K));
                } else {
                    n0_2.b(placeable, density.E(offsetModifier.J), density.E(offsetModifier.K), 0.0F);
                }
                return;
            }
            case 6: {
                bd.e_2.B(scope, "$this$layout");
                o0_2 placeable = (o0_2) this.target;
                f0_2 measureScope = (f0_2) this.state;
                y.n0_2 paddingModifier = (y.n0_2) this.extra;
                // x comes from the padding's d for the current layout direction and y from its b,
                // both converted by the measure scope's E.
                n0_2.b(placeable, measureScope.E(paddingModifier.J.d(measureScope.getLayoutDirection())), measureScope.E(paddingModifier.J.b()), 0.0F);
                return;
            }
            default: {
                bd.e_2.B(scope, "$this$layout");
                y.q0_2 measureHelper = (y.q0_2) this.target;
                p0_2 measureResult = (p0_2) this.state;
                h2.i_2 layoutDirection = ((f0_2) this.extra).getLayoutDirection();
                measureHelper.getClass();
                bd.e_2.B(measureResult, "measureResult");
                bd.e_2.B(layoutDirection, "layoutDirection");
                // Only indices from b up to but not including c are placed; mainAxisPositions is
                // indexed relative to b, e.g. with b = 2 the child at index 3 reads position 1.
                int start = measureResult.b;
                for (int index = start; index < measureResult.c; index++) {
                    o0_2 placeable = measureHelper.g[index];
                    bd.e_2.w(placeable);
                    Object parentData = ((b0_2) measureHelper.f.get(index)).a();
                    y.r0_2 rowColumnData;
                    if (parentData instanceof y.r0_2) {
                        rowColumnData = (y.r0_2) parentData;
                    } else {
                        rowColumnData = null;
                    }
                    z_2 alignment;
                    // A child's own alignment in its y.r0_2 parent data wins; without such data,
                    // or when its c is null, the helper's default e is used.
                    if (rowColumnData == null || (alignment = rowColumnData.c) == null) {
                        alignment = measureHelper.e;
                    }
                    int crossAxisSize = measureHelper.a(placeable);
                    // remaining is the cross-axis room left for the alignment, e.g. a size a of
                    // 100 and a child measuring 40 leave 60.
                    int remaining = measureResult.a - crossAxisSize;
                    int orientation = measureHelper.a;
                    // With orientation 1 the alignment always receives Ltr instead of the scope's
                    // layout direction.
                    int placeX = alignment.r(remaining, orientation == 1 ? h2.i_2.Ltr : layoutDirection, placeable) + 0;
                    int[] mainAxisPositions = measureResult.d;
                    int placeY;
                    // Orientation 1 swaps the cross-axis position onto the y coordinate.
                    if (orientation == 1) {
                        int mainAxisPosition = mainAxisPositions[index - start];
                        placeY = placeX;
                        placeX = mainAxisPosition;
                    } else {
                        placeY = mainAxisPositions[index - start];
                    }
                    n0_2.b(placeable, placeX, placeY, 0.0F);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        v_2 unit = v_2.a;
        switch (this.kind) {
            case 0:
            case 1:
                return createEffect((r0_2) obj);
            case 2: {
                d0_2 graphicsLayer = (d0_2) obj;
                bd.e_2.B(graphicsLayer, "$this$graphicsLayer");
                l3_2 alphaState = (l3_2) this.target;
                q1_2 defaultSpec = s.g0_2.a;
                // The current state values are copied into the layer on each call; w and x both
                // read the same state, so they always end up equal.
                graphicsLayer.y = ((Number) alphaState.getValue()).floatValue();
                l3_2 scaleState = (l3_2) this.state;
                graphicsLayer.w = ((Number) scaleState.getValue()).floatValue();
                graphicsLayer.x = ((Number) scaleState.getValue()).floatValue();
                graphicsLayer.I = ((l0_2) ((l3_2) this.extra).getValue()).a;
                return unit;
            }
            case 3: {
                float delta = ((Number) obj).floatValue();
                float sign;
                // A false f flips the delta handed to the scroller, and multiplying by sign again
                // maps the consumed amount back to the caller's direction, e.g. delta 10 passes
                // -10 and consuming -10 yields 10.
                if (((v.e_2) this.target).f) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float signedDelta = sign * delta;
                float consumed = ((d1_2) this.state).a(signedDelta) * sign;
                // A scroll that consumed less than requested, in either direction, cancels the job.
                // For example, 4 < 10 cancels, and so does -4 for -10.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    a1_2 job = (a1_2) this.extra;
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException cancellationException = new CancellationException(message);
                    cancellationException.initCause(null);
                    job.d(cancellationException);
                }
                return unit;
            }
            case 4:
                layoutChildren((n0_2) obj);
                return unit;
            case 5:
                layoutChildren((n0_2) obj);
                return unit;
            case 6:
                layoutChildren((n0_2) obj);
                return unit;
            case 7:
                layoutChildren((n0_2) obj);
                return unit;
            case 8: {
                int index = ((Number) obj).intValue();
                // The item provider is fetched from the target function on each call, so valid
                // indices run from 0 up to but not including its current c; e.g. with c = 5, index
                // 5 or -1 throws a message ending in [0, 5).
                n_2 itemProvider = (n_2) ((jd.a_2) this.target).invoke();
                boolean inBounds = true;
                if (index < 0 || index >= itemProvider.c()) {
                    inBounds = false;
                }
                if (inBounds) {
                    // The e0_2 job for extra and index is passed to bd.e_2.r0 with the scope held
                    // in state, and TRUE is returned right after.
                    bd.e_2.r0((y_2) this.state, null, 0, new e0_2((a0.b0_2) this.extra, index, null), 3);
                    return Boolean.TRUE;
                }
                throw new IllegalArgumentException(k_2.n("Can't scroll to index ", index, ", it is out of bounds [0, ").append(itemProvider.c()).append(')').toString().toString());
            }
            case 10: {
                t1.t_2 semantics = (t1.t_2) obj;
                bd.e_2.B(semantics, "$this$semantics");
                String description = (String) this.target;
                qd.g_2[] properties = r_2.a;
                bd.e_2.B(description, "<set-?>");
                p_2.d.a(semantics, r_2.a[2], description);
                u0_2 drawerState = (u0_2) this.state;
                // Only while the drawer state reports Open does the node gain the t1.h_2.o action,
                // whose b2_2 body gets the drawer state and the scope in extra.
                if ((v0_2) drawerState.a.b() == v0_2.Open) {
                    b2_2 closeAction = new b2_2(drawerState, (y_2) this.extra);
                    t1.s_2 dismissKey = t1.h_2.o;
                    t1.a_2 action = new t1.a_2(null, closeAction);
                    ((t1.i_2) semantics).i(dismissKey, action);
                }
                return unit;
            }
            case 11:
                handleError((Throwable) obj);
                return unit;
            case 12: {
                w3.k_2 backStackEntry = (w3.k_2) obj;
                bd.e_2.B(backStackEntry, "backStackEntry");
                w3.z_2 destination = backStackEntry.x;
                // The instanceof test also rejects null, so an entry whose x is not a w3.z_2
                // yields a null result without touching the navigator.
                if (!(destination instanceof w3.z_2)) {
                    destination = null;
                }
                w3.k_2 result = null;
                if (destination != null) {
                    s0_2 navigator = (s0_2) this.target;
                    backStackEntry.c();
                    k_2.w(this.extra);
                    w3.z_2 navigated = navigator.c(destination);
                    if (navigated != null) {
                        // A null from navigator.c gives null; a result equal to the destination
                        // returns the same entry, and any other gets a new entry from
                        // navigator.b().b with arguments from h.
                        result = bd.e_2.i(navigated, destination) ? backStackEntry : navigator.b().b(navigated, navigated.h(backStackEntry.c()));
                    }
                }
                return result;
            }
            case 13:
                handleError((Throwable) obj);
                return unit;
            case 14: {
                z.v_2 lazyListScope = (z.v_2) obj;
                bd.e_2.B(lazyListScope, "$this$LazyColumn");
                List list = (List) this.target;
                AppNavigator appNavigator = (AppNavigator) this.state;
                IBACViewModel model = (IBACViewModel) this.extra;
                // One interval sized by list.size() at this moment is added; keys come from s.t_2
                // over the same list, and each item is drawn by IbacListItem with the navigator
                // and view model.
                int size = list.size();
                s.t_2 keyFactory = new s.t_2(6, list);
                s0.c_2 itemContent = f8.g_2.T(-1091073711, new IbacListItem(list, list, appNavigator, model), true);
                z.g_2 intervalScope = (z.g_2) lazyListScope;
                z.f_2 interval = new z.f_2(keyFactory, itemContent);
                intervalScope.r.a(size, interval);
                return unit;
            }
            case 15:
                handleError((Throwable) obj);
                return unit;
            // Kind 9 and any kind with no case above end up here as an undelivered-element
            // failure, so their argument must be a Throwable.
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
