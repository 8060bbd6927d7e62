/*
 * Re-entry callback that ThemedContent installs on the scope returned by w(). It keeps the five
 * arguments of one call and, when invoked with a composer, calls ThemedContent again with them.
 */
package app.theme;

import jd.e_2;

import kd.j_2;

import l0.h_2;

import xc.v_2;

public final class ThemedContentLambda extends j_2 implements e_2 {
    public final boolean $darkTheme;
    public final boolean $dynamicColor;
    public final e_2 $content;
    public final int $$changed;
    public final int $$default;

    public ThemedContentLambda(boolean darkTheme, boolean dynamicColor, e_2 content, int changed, int defaults) {
        super(2);
        this.$darkTheme = darkTheme;
        this.$dynamicColor = dynamicColor;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; the second argument is unboxed and dropped.
        h_2 composer = (h_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the saved $changed before it passes through f7.e_2.k0, while $default is
        // passed as saved.
        AppTheme.ThemedContent(this.$darkTheme, this.$dynamicColor, this.$content, composer,
                f7.e_2.k0(this.$$changed | 1), this.$$default);
        return v_2.a;
    }
}
