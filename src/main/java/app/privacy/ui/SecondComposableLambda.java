/*
 * Holds one value, built once at class initialisation by f8.g_2.T.
 */
package app.privacy.ui;

import s0.c_2;

public abstract class SecondComposableLambda {
    public static final c_2 secondLambda = f8.g_2.T(-658009703, u.l_2.P, false);
}
