/*
 * Holds the packed color values that AppTheme's fixed schemes draw on; each is converted once at
 * class load by androidx.compose.ui.graphics.a_2.c.
 */
package app.theme;

public abstract class ThemeColorTokens {
    public static final long DefaultTint;
    public static final long LightTint;
    public static final long BrightTint;
    public static final long MidTint;
    public static final long DarkTint;
    public static final long NeutralTint;

    static {
        androidx.compose.ui.graphics.a_2.c(4291869951L);
        LightTint = androidx.compose.ui.graphics.a_2.c(4291609308L);
        BrightTint = androidx.compose.ui.graphics.a_2.c(4293900488L);
        androidx.compose.ui.graphics.a_2.c(4284895396L);
        DarkTint = androidx.compose.ui.graphics.a_2.c(4284636017L);
        MidTint = androidx.compose.ui.graphics.a_2.c(4286403168L);
        NeutralTint = androidx.compose.ui.graphics.a_2.c(4283346124L);
        // DefaultTint copies NeutralTint, so this line has to come after NeutralTint is assigned;
        // AppTheme uses it as the primary of both fixed schemes.
        DefaultTint = NeutralTint;
    }
}
