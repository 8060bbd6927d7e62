/*
 * Static value built once by d7.a_2.v from StaticFactory kind 0, whose invoke returns null.
 */
package app.support;

import l0.s0_2;

public abstract class ComposeDefaults {
    public static final s0_2 DEFAULT_STATE = d7.a_2.v(StaticFactory.FACTORY_0);
}
