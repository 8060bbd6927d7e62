/*
 * Two-argument function that calls d7.a_2.b again with the captured enabled flag, click action and
 * flags, using the composer it receives as its first argument.
 */
package app.support;

import kd.j_2;

import xc.v_2;

public final class ComposeCallWrapper extends j_2 implements jd.e_2 {
    public final int flags;
    public final int modifierFlags;
    public final boolean enabled;
    public final jd.a_2 onClick;

    public ComposeCallWrapper(boolean enabled, jd.a_2 onClick, int flags, int modifierFlags) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.h_2 composer = (l0.h_2) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit whatever flags held, e.g. 6 becomes 7 and 7 stays 7.
        d7.a_2.b(this.enabled, this.onClick, composer, this.flags | 1, this.modifierFlags);
        return v_2.a;
    }
}
