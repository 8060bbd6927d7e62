/*
 * Holds one value, built once at class initialisation by f8.g_2.T.
 */
package app.privacy.ui;

import s0.c_2;

public abstract class ThirdComposableLambda {
    public static final c_2 thirdLambda = f8.g_2.T(2017636938, i2.g_2.K, false);
}
