/*
 * Dispose callbacks for Compose effects: kind picks the body that a() runs, and target holds the
 * single object that body releases, whose type differs per kind.
 */
package app.support;

import a0.k_2;
import a0.t_2;

import androidx.compose.ui.platform.g1_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import l0.l3_2;
import l0.q0_2;
import l0.z_2;

import o1.y0_2;

import q1.e0_2;

import t.o1_2;
import t.s0_2;

public final class DisposeAction implements q0_2 {
    // Selects which dispose body runs.
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                // Cancels each entry in the callback's b list; the copy-on-write iterator walks a
                // snapshot, so a cancel that edits the list does not disturb the loop.
                Iterator<androidx.activity.a_2> cancellables = ((CopyOnWriteArrayList<androidx.activity.a_2>) ((BackPressCallback) this.target).b).iterator();
                while (cancellables.hasNext()) {
                    cancellables.next().cancel();
                }
                return;
            case 1:
                o1_2 animation = (o1_2) this.target;
                // Resets the animation: f gets Long.MIN_VALUE, the state's a takes the current
                // value from d(), e is zeroed and the state's b is set to FALSE.
                animation.f.d(Long.MIN_VALUE);
                Object value = animation.d();
                s0_2 animationState = animation.a;
                animationState.a.setValue(value);
                animation.e.d(0L);
                animationState.b.setValue(Boolean.FALSE);
                return;
            case 2:
                ((k_2) this.target).d = null;
                return;
            case 3:
                t_2 items = (t_2) this.target;
                // The count is read once, so c runs exactly that many times even if a() would
                // change while the loop runs.
                int count = items.a();
                for (int i = 0; i < count; i++) {
                    items.c();
                }
                return;
            case 4:
                ((t0.k_2) this.target).a();
                return;
            case 5:
                ((z_2) this.target).a();
                return;
            case 6:
                o1.z_2 subcomposeState = ((y0_2) ((l3_2) this.target).getValue()).a();
                // H stays true while every stored composition is disposed and root.N runs, and is
                // cleared only afterwards; then the maps and counters are reset before b is
                // called.
                subcomposeState.a.H = true;
                Iterator it = subcomposeState.e.values().iterator();
                while (it.hasNext()) {
                    z_2 composition = ((o1.t_2) it.next()).c;
                    if (composition != null) {
                        composition.a();
                    }
                }
                e0_2 root = subcomposeState.a;
                root.N();
                root.H = false;
                subcomposeState.e.clear();
                subcomposeState.f.clear();
                subcomposeState.m = 0;
                subcomposeState.l = 0;
                subcomposeState.j.clear();
                subcomposeState.b();
                return;
            case 7:
                ((g1_2) this.target).a.invoke();
                return;
            default:
                j2.h_2 dialog = (j2.h_2) this.target;
                // Dismisses the dialog, then disposes its layout's composition if there is one,
                // clears y so a later pass finds nothing to dispose, and requests a new layout.
                dialog.dismiss();
                j2.e_2 layout = dialog.C;
                z_2 composition = layout.y;
                if (composition != null) {
                    composition.a();
                }
                layout.y = null;
                layout.requestLayout();
                return;
        }
    }
}
