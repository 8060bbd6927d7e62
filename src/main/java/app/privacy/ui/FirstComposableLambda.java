/*
 * Holds one value, built once at class initialisation by f8.g_2.T.
 */
package app.privacy.ui;

import s0.c_2;

public abstract class FirstComposableLambda {
    public static final c_2 firstLambda = f8.g_2.T(1371645933, i2.g_2.J, false);
}
