/*
 * Provides two fixed color schemes and a composable entry point that wraps content in a chosen
 * scheme plus the shared typography. ThemedContent merges the caller's $changed and $default bits
 * into dirty and resolves defaulted arguments. It then picks DarkColors or LightColors, or on API
 * 31 and up with dynamicColor a scheme read from the system palette. Next it finds the hosting
 * Window, caches a c6.a_2 and an a_2 side effect in composer slots, and passes scheme, typography
 * and content to e1_2.c. When w() returns a scope, a ThemedContentLambda holding the same
 * arguments is installed on it so the call can run again.
 */
package app.theme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.material3.k0_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.ui.platform.n0_2;

import b1.q_2;

import h8.e1_2;

import j2.g_2;

import jd.a_2;
import jd.e_2;

import l0.h_2;
import l0.m3_2;
import l0.y1_2;
import l0.y_2;

import w3.r_2;

public abstract class AppTheme {

    /**
     * Fixed dark scheme built with the l0_2 constructor from 29 values; slots without an app color
     * take k0.b_2 fields.
     */
    public static final l0_2 DarkColors;

    /**
     * Fixed light scheme built by m0_2.b from 22 color longs and a trailing int, with 0L in each
     * slot the app does not set.
     */
    public static final l0_2 LightColors;

    static {
        // DefaultTint is the primary of both schemes, and DarkColors passes it a second time as
        // its 20th argument.
        long tint = ThemeColorTokens.DefaultTint;
        long primary = tint;
        long secondary = ThemeColorTokens.LightTint;
        long tertiary = ThemeColorTokens.BrightTint;
        // These background and surface literals, and the on-background and on-surface ones below,
        // are the same as those in LightColors, so both schemes share them.
        long background = androidx.compose.ui.graphics.a_2.c(4294966270L);
        long surface = androidx.compose.ui.graphics.a_2.c(4294966270L);
        // q_2.d fills every on-primary, on-secondary and on-tertiary slot in both schemes.
        long onColor = q_2.d;
        long lightOnTertiary = onColor;
        long lightOnSecondary = onColor;
        long onSecondary = onColor;
        long onTertiary = onColor;
        long onBackground = androidx.compose.ui.graphics.a_2.c(4280032031L);
        long onSurface = androidx.compose.ui.graphics.a_2.c(4280032031L);
        m3_2 localColorScheme = m0_2.a;
        DarkColors = new l0_2(primary, onColor, k0.b_2.n, k0.b_2.h, k0.b_2.d, secondary, onSecondary, k0.b_2.p,
                k0.b_2.i, tertiary, onTertiary, k0.b_2.r, k0.b_2.k, background, onBackground, surface, onSurface,
                k0.b_2.q, k0.b_2.j, tint, k0.b_2.e, k0.b_2.c, k0.b_2.a, k0.b_2.f, k0.b_2.b, k0.b_2.g, k0.b_2.l,
                k0.b_2.m, k0.b_2.o);
        // Only secondary and tertiary differ from DarkColors: DarkTint and MidTint here against
        // LightTint and BrightTint.
        long lightSecondary = ThemeColorTokens.DarkTint;
        long lightTertiary = ThemeColorTokens.MidTint;
        long lightBackground = androidx.compose.ui.graphics.a_2.c(4294966270L);
        long lightSurface = androidx.compose.ui.graphics.a_2.c(4294966270L);
        LightColors = m0_2.b(
                tint,
                onColor,
                0L,
                0L,
                0L,
                lightSecondary,
                lightOnSecondary,
                0L,
                0L,
                lightTertiary,
                lightOnTertiary,
                0L,
                0L,
                lightBackground,
                androidx.compose.ui.graphics.a_2.c(4280032031L),
                lightSurface,
                androidx.compose.ui.graphics.a_2.c(4280032031L),
                0L,
                0L,
                0L,
                0L,
                0L,
                536746396);
    }

    /**
     * Bits of $default mark defaulted arguments: 1 for darkTheme, 2 for dynamicColor, 4 for
     * content. $changed has a three-bit slot per argument at masks 14, 112 and 896, and dirty
     * merges those slots with fresh values for the empty ones.
     */
    public static void ThemedContent(boolean darkTheme, boolean dynamicColor, final e_2 content, h_2 composer, final int $changed, final int $default) {
        int dirty;
        int darkThemeFlag;
        bd.e_2.B(content, "content");
        y_2 $composer = (y_2) composer;
        $composer.d0(199454000);
        // An empty darkTheme slot gets 4 when the argument is supplied and g returns true,
        // otherwise 2; a defaulted darkTheme therefore always gets 2.
        if (($changed & 14) == 0) {
            if (($default & 1) == 0 && $composer.g(darkTheme)) {
                darkThemeFlag = 4;
            } else {
                darkThemeFlag = 2;
            }
            dirty = darkThemeFlag | $changed;
        } else {
            dirty = $changed;
        }
        // A defaulted argument gets both of its slot values (48 = 16|32, 384 = 128|256); otherwise
        // an empty slot gets the higher value when g or h returns true and the lower value when
        // not.
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= $composer.g(dynamicColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= $composer.h(content) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and each slot's lower value but drops 4, 32 and 256; 146 is
        // 2|16|128. Example: defaulted darkTheme (2), defaulted dynamicColor (48, masked to 16)
        // and content at 128 give 146, so if C() returns true X() runs instead of the body. Any
        // slot holding only 4, 32 or 256 masks to 0 and forces the body.
        if ((dirty & 731) == 146 && $composer.C()) {
            $composer.X();
        } else {
            $composer.Z();
            // Defaults are resolved only when bit 0 of $changed is clear or B() returns true.
            // darkTheme then follows the Configuration night-mode bits: uiMode 0x21 & 48 gives 32,
            // so true.
            if (($changed & 1) == 0 || $composer.B()) {
                if (($default & 1) != 0) {
                    darkTheme = (((Configuration) $composer.l(n0_2.a)).uiMode & 48) == 32;
                    // -15 is ~14, so this clears darkTheme's three slot bits once its value is
                    // computed here.
                    dirty &= -15;
                }
                if (($default & 2) != 0) {
                    dynamicColor = true;
                }
            } else {
                // On this path X() is called and the defaulted darkTheme slot is still cleared,
                // but the argument values stay as passed.
                $composer.X();
                if (($default & 1) != 0) {
                    dirty &= -15;
                }
            }
            $composer.v();
            $composer.c0(1080433596);
            final l0_2 colorScheme;
            // The android.R.color.system_* palette resources exist only from API 31, so below
            // that, or with dynamicColor false, the fixed scheme chosen by darkTheme is used.
            if (!dynamicColor || Build.VERSION.SDK_INT < 31) {

                colorScheme = darkTheme ? DarkColors : LightColors;
            } else {
                // The palette is read through k0_2.a using the Context returned by l(n0_2.b).
                Context context = (Context) $composer.l(n0_2.b);
                bd.e_2.B(context, "context");
                // Every palette tone is resolved in order, only some are used by the scheme.
                k0_2 colorHelper = k0_2.a;
                colorHelper.a(context, android.R.color.system_neutral1_0);
                long neutral1_10 = colorHelper.a(context, android.R.color.system_neutral1_10);
                long neutral1_50 = colorHelper.a(context, android.R.color.system_neutral1_50);
                colorHelper.a(context, android.R.color.system_neutral1_100);
                colorHelper.a(context, android.R.color.system_neutral1_200);
                colorHelper.a(context, android.R.color.system_neutral1_300);
                colorHelper.a(context, android.R.color.system_neutral1_400);
                colorHelper.a(context, android.R.color.system_neutral1_500);
                colorHelper.a(context, android.R.color.system_neutral1_600);
                colorHelper.a(context, android.R.color.system_neutral1_700);
                long neutral1_800 = colorHelper.a(context, android.R.color.system_neutral1_800);
                long neutral1_900 = colorHelper.a(context, android.R.color.system_neutral1_900);
                colorHelper.a(context, android.R.color.system_neutral1_1000);
                colorHelper.a(context, android.R.color.system_neutral2_0);
                colorHelper.a(context, android.R.color.system_neutral2_10);
                colorHelper.a(context, android.R.color.system_neutral2_50);
                long neutral2_100 = colorHelper.a(context, android.R.color.system_neutral2_100);
                colorHelper.a(context, android.R.color.system_neutral2_200);
                colorHelper.a(context, android.R.color.system_neutral2_300);
                colorHelper.a(context, android.R.color.system_neutral2_400);
                long neutral2_500 = colorHelper.a(context, android.R.color.system_neutral2_500);
                colorHelper.a(context, android.R.color.system_neutral2_600);
                long neutral2_700 = colorHelper.a(context, android.R.color.system_neutral2_700);
                colorHelper.a(context, android.R.color.system_neutral2_800);
                colorHelper.a(context, android.R.color.system_neutral2_900);
                colorHelper.a(context, android.R.color.system_neutral2_1000);
                long accent1_0 = colorHelper.a(context, android.R.color.system_accent1_0);
                colorHelper.a(context, android.R.color.system_accent1_10);
                colorHelper.a(context, android.R.color.system_accent1_50);
                long accent1_100 = colorHelper.a(context, android.R.color.system_accent1_100);
                long accent1_200 = colorHelper.a(context, android.R.color.system_accent1_200);
                colorHelper.a(context, android.R.color.system_accent1_300);
                colorHelper.a(context, android.R.color.system_accent1_400);
                colorHelper.a(context, android.R.color.system_accent1_500);
                long accent1_600 = colorHelper.a(context, android.R.color.system_accent1_600);
                colorHelper.a(context, android.R.color.system_accent1_700);
                colorHelper.a(context, android.R.color.system_accent1_800);
                long accent1_900 = colorHelper.a(context, android.R.color.system_accent1_900);
                colorHelper.a(context, android.R.color.system_accent1_1000);
                long accent2_0 = colorHelper.a(context, android.R.color.system_accent2_0);
                colorHelper.a(context, android.R.color.system_accent2_10);
                colorHelper.a(context, android.R.color.system_accent2_50);
                long accent2_100 = colorHelper.a(context, android.R.color.system_accent2_100);
                colorHelper.a(context, android.R.color.system_accent2_200);
                colorHelper.a(context, android.R.color.system_accent2_300);
                colorHelper.a(context, android.R.color.system_accent2_400);
                colorHelper.a(context, android.R.color.system_accent2_500);
                long accent2_600 = colorHelper.a(context, android.R.color.system_accent2_600);
                colorHelper.a(context, android.R.color.system_accent2_700);
                colorHelper.a(context, android.R.color.system_accent2_800);
                long accent2_900 = colorHelper.a(context, android.R.color.system_accent2_900);
                colorHelper.a(context, android.R.color.system_accent2_1000);
                long accent3_0 = colorHelper.a(context, android.R.color.system_accent3_0);
                colorHelper.a(context, android.R.color.system_accent3_10);
                colorHelper.a(context, android.R.color.system_accent3_50);
                long accent3_100 = colorHelper.a(context, android.R.color.system_accent3_100);
                colorHelper.a(context, android.R.color.system_accent3_200);
                colorHelper.a(context, android.R.color.system_accent3_300);
                colorHelper.a(context, android.R.color.system_accent3_400);
                colorHelper.a(context, android.R.color.system_accent3_500);
                long accent3_600 = colorHelper.a(context, android.R.color.system_accent3_600);
                colorHelper.a(context, android.R.color.system_accent3_700);
                colorHelper.a(context, android.R.color.system_accent3_800);
                long accent3_900 = colorHelper.a(context, android.R.color.system_accent3_900);
                colorHelper.a(context, android.R.color.system_accent3_1000);
                // Arguments match by position. Each accent group gives tones 600, 0, 100 and 900,
                // and accent1 adds 200 as a fifth. neutral1_10 and neutral1_900 each appear twice,
                // at the places where LightColors passes its background and surface pairs.
                // darkTheme is not read on this branch, so both modes get the same dynamic scheme.
                l0_2 dynamicScheme = m0_2.b(
                        accent1_600,
                        accent1_0,
                        accent1_100,
                        accent1_900,
                        accent1_200,
                        accent2_600,
                        accent2_0,
                        accent2_100,
                        accent2_900,
                        accent3_600,
                        accent3_0,
                        accent3_100,
                        accent3_900,
                        neutral1_10,
                        neutral1_900,
                        neutral1_10,
                        neutral1_900,
                        neutral2_100,
                        neutral2_700,
                        neutral1_800,
                        neutral1_50,
                        neutral2_500,
                        466092032);
                colorScheme = dynamicScheme;
            }
            $composer.u(false);
            View view = (View) $composer.l(n0_2.f);
            w4.e_2 systemUiController = c6.b_2.b;
            $composer.c0(-715745933);
            $composer.c0(1009281237);
            // Use the dialog's window when hosted in one, otherwise the enclosing activity's window.
            ViewParent parent = ((View) $composer.l(n0_2.f)).getParent();
            g_2 parentCompositionContext = parent instanceof g_2 ? (g_2) parent : null;
            Window window = parentCompositionContext != null ? ((j2.e_2) parentCompositionContext).E : null;
            // With no window from the parent, the view's Context is unwrapped until an Activity is
            // found.
            if (window == null) {
                Context context2 = ((View) $composer.l(n0_2.f)).getContext();
                bd.e_2.A(context2, "getContext(...)");
                Context context3 = context2;
                // Each ContextWrapper step moves to its base context; a Context that is neither an
                // Activity nor a wrapper ends the search with a null window.
                while (true) {
                    if (context3 instanceof Activity) {
                        window = ((Activity) context3).getWindow();
                        break;
                    } else if (context3 instanceof ContextWrapper) {
                        Context baseContext = ((ContextWrapper) context3).getBaseContext();
                        bd.e_2.A(baseContext, "getBaseContext(...)");
                        context3 = baseContext;
                    } else {
                        window = null;

                        break;
                    }
                }
            }
            $composer.u(false);
            View view2 = (View) $composer.l(n0_2.f);
            $composer.c0(511388516);
            // A new c6.a_2 is built and stored with p0 when f returns true for view2 or window, or
            // when F() returns the ze.a_2.H marker. Otherwise the instance from F() is reused, so
            // the controller is kept while the view and window stay the same.
            boolean invalid$iv = $composer.f(view2) | $composer.f(window);
            Object it$iv = $composer.F();
            u8.e_2 emptyMarker = ze.a_2.H;
            if (invalid$iv || it$iv == emptyMarker) {
                it$iv = new c6.a_2(view2, window);
                $composer.p0(it$iv);
            }
            $composer.u(false);
            final c6.a_2 uiController = (c6.a_2) it$iv;
            $composer.u(false);
            $composer.c0(1080457278);
            // The r_2 side effect is cached the same way but depends on uiController alone, then
            // goes to d7.a_2.p as an a_2.
            boolean invalid$iv2 = $composer.f(uiController);
            Object it$iv2 = $composer.F();
            if (invalid$iv2 || it$iv2 == emptyMarker) {
                r_2 sideEffect = new r_2(4, uiController);
                $composer.p0(sideEffect);
                it$iv2 = sideEffect;
            }
            a_2 applyColors = (a_2) it$iv2;
            $composer.u(false);
            d7.a_2.p(applyColors, $composer);

            // (dirty << 3) & 7168 moves content's slot from bits 7-9 up to bits 10-12, matching
            // content's fourth position here; for example 256 becomes 2048. 384 sets bits 7 and 8.
            e1_2.c(colorScheme, null, AppTypography.typography, content, $composer, (dirty << 3)&7168 | 384, 2);

        }
        // The lambda keeps darkTheme and dynamicColor as resolved above, together with the
        // original $changed and $default flags.
        y1_2 scopeUpdate = $composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ThemedContentLambda(darkTheme, dynamicColor, content, $changed, $default);
        }
    }
}
