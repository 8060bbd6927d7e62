/*
 * Builds, once at class load, the typography that ThemedContent passes to e1_2.c. It is an a0_2
 * base style made from f_2.a, m_2.y, z_2.W(16), z_2.W(24) and z_2.V(0.5), wrapped in y3_2 with
 * flag 32255.
 */
package app.theme;

import a2.f_2;
import a2.m_2;

import androidx.compose.material3.y3_2;

import ud.z_2;

import v1.a0_2;

public abstract class AppTypography {

    public static final y3_2 typography;

    static {
        a2.c_2 fontFamily = f_2.a;
        m_2 fontWeight = m_2.y;
        long fontSize = z_2.W(16);
        long lineHeight = z_2.W(24);
        long letterSpacing = z_2.V(0.5);
        a0_2 typographyBaseStyle = new a0_2(0L, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight,
                16645977);
        typography = new y3_2(typographyBaseStyle, 32255);
    }
}
