/*
 * Re-invokes AnalyticsContent with the enabled flag, analytics and visibility captured at
 * construction. The flag argument is recomputed from the stored changed value each time this runs.
 */
package app.navigation;

import analytics.Analytics;

import content.ContentScreens;

import kd.j_2;

import l0.h_2;

import xc.v_2;

public final class ScreenContent extends j_2 implements jd.e_2 {
    public final boolean $enabled;
    public final Analytics $analytics;
    public final boolean $visible;
    public final int $$changed;

    public ScreenContent(boolean enabled, Analytics analytics, boolean visible, int changed) {
        super(2);
        this.$enabled = enabled;
        this.$analytics = analytics;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override // jd.e_2
    public final Object invoke(Object p1, Object p2) {
        h_2 composer = (h_2) p1;
        ((Number) p2).intValue();
        // The stored value is ORed with 1 before updateChangedFlags, so a stored 6 becomes 7. The
        // second argument to invoke is cast but otherwise ignored.
        int updatedChanged = ContentScreens.updateChangedFlags(this.$$changed | 1);
        Analytics analytics = this.$analytics;
        boolean visible = this.$visible;
        ContentScreens.AnalyticsContent(this.$enabled, analytics, visible, composer, updatedChanged);
        return v_2.a;
    }
}
