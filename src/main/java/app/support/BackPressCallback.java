package app.support;

import androidx.activity.n_2;

import l0.h1_2;
import l0.l3_2;

public final class BackPressCallback extends n_2 {
    public final l3_2 stateValue;

    public BackPressCallback(h1_2 onBackState, boolean enabled) {
        super(enabled);
        this.stateValue = onBackState;
    }

    /**
     * The state is read on every back press, so the latest stored lambda runs.
     */
    @Override
    public final void a() {
        ((jd.a_2) this.stateValue.getValue()).invoke();
    }
}
