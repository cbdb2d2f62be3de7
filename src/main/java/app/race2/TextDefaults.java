/*
 * Supplies the app's theme for composed screens. renderSurface wraps content in a material theme
 * whose colours come mostly from MapThemes.current, whose shapes come from spacing, and whose
 * typography is built once in the static block. The colour getters read the current theme on every
 * call, so a theme switch shows up on the next read. Most getters are aliases that forward to a
 * few base getters or to TackColors. fontWeightOf builds the weighted font entries that the static
 * block combines into fontFamily, which every typography style shares.
 */
package app.race2;

import r2.i0_2;
import h2.b_2;
import o3.a0_2;
import p1.e_2;
import r2.b0_2;
import t3.l_2;
import collect.core.q_2;
import t3.r_2;
import t3.s_2;
import t3.w_2;
import w1.d1_2;
import app.capture3.e4_2;
import w1.g1_2;
import w1.h6_2;
import app.capture3.l1_2;
import y1.d_2;
import z1.a2_2;
import z1.f1_2;
import z1.n_2;

public abstract class TextDefaults {
    public static final l_2 fontFamily;
    /** fontFamily under the names some screens use. */
    public static final l_2 FONT, valueFontFamily;
    /**
     * Seven text styles built in the static block and passed unchanged to l1_2.g by every
     * renderSurface call.
     */
    public static final h6_2 typography;

    /**
     * n carries the composer's change bits: with n = 2, (2 & 0xB) is 2, so the body is skipped if
     * composer.E() agrees, while n = 3 gives 3 and always rebuilds the theme.
     */
    public static final void renderSurface(b_2 content, n_2 composer, int n) {
        composer.X(-448904629);
        // Skip when nothing changed and the composer allows it
        if ((n & 0xB) == 2 && composer.E()) {
            composer.R();
        } else {
            MapTheme paperTheme = MapThemes.PAPER_THEME;
            MapTheme theme = MapThemes.current;
            // getClass() throws if current is null, so a missing theme fails here before any
            // colours are read.
            theme.getClass();
            // spacing caps its argument at 8, so the five corner sizes come out as 4, 6, 8, 8 and
            // 8.
            e4_2 shapes = new e4_2(spacing(4), spacing(6), spacing(8), spacing(8), spacing(8));
            d1_2 colors;
            // Dark themes start from a scheme assembled from d_2 constants; light themes start
            // from g1_2.d(). Only the slots colors2 does not override survive from this base.
            if (theme.dark) {
                a2_2 colorsLocal = g1_2.a;
                colors = new d1_2(d_2.t, d_2.j, d_2.u, d_2.k, d_2.e, d_2.w, d_2.l, d_2.x, d_2.m, d_2.H, d_2.p, d_2.I, d_2.q, d_2.a, d_2.g, d_2.y, d_2.n, d_2.G, d_2.o, d_2.t, d_2.f, d_2.d, d_2.b, d_2.h, d_2.c, d_2.i, d_2.r, d_2.s, d_2.v, d_2.z, d_2.F, d_2.A, d_2.B, d_2.C, d_2.D, d_2.E);
            } else {
                colors = g1_2.d();
            }
            // Overrides most scheme slots with theme fields: primary and several others take
            // outline, background takes theme.background, and one slot is a fixed colour constant.
            // The slot after background uses secondary only in dark mode.
            d1_2 colors2 = new d1_2(theme.outline, theme.secondary, theme.outline, theme.secondary, colors.e, theme.text, theme.secondary, theme.outline, theme.secondary, colors.j, colors.k, theme.outline, theme.secondary, theme.secondary, theme.outline, theme.tertiary, theme.outline, theme.divider, theme.error, r2.q_2.f, colors.u, colors.v, theme.background, theme.dark ? theme.secondary : r2.q_2.c, colors.y, colors.z, theme.accent, b0_2.c(4287269509L), colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I, colors.J);
            l1_2.g(colors2, shapes, typography, content, composer, 3456);
        }
        // Registers a restart so recomposition calls renderSurface again with the same content and
        // n with its lowest bit set; without a scope nothing is registered.
        f1_2 recomposerScopeIfAny = composer.w();
        if (recomposerScopeIfAny != null) {
            recomposerScopeIfAny.updateScope((c, changed) -> {
                renderSurface(content, (n_2) c, n | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Values above 8 are clamped, so spacing(12) gives the same result as spacing(8); smaller and
     * negative values pass through as they are.
     */
    public static final p1.d_2 spacing(int i) {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        MapThemes.current.getClass();
        return e_2.a(Math.min(i, 8));
    }

    /**
     * Built from the value 1 and the current accent, read anew on every call.
     */
    public static final h1.o_2 accentBrush() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        MapThemes.current.getClass();
        return d0.k_2.a(1, MapThemes.current.accent);
    }

    /**
     * Each base getter returns the field of whatever theme is current at call time; none of them
     * caches a value.
     */
    public static final long backgroundColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.background;
    }

    public static final long onSurfaceColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.onSurface;
    }

    public static final long outlineColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.outline;
    }

    public static final long errorColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.error;
    }

    public static final long secondaryColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.secondary;
    }

    public static final long tertiaryColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.tertiary;
    }

    public static final long dividerColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.divider;
    }

    public static final long textColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.text;
    }

    public static final long accentColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.accent;
    }

    /** The theme's teal (tertiary), shown for a good or finished state. */
    public static final long successColor() { return tertiaryColor(); }

    public static final long accent() { return accentColor(); }

    public static final long highlightColor() { return accentColor(); }

    public static final long mutedColor() { return secondaryColor(); }

    public static final long textSecondary() { return secondaryColor(); }

    public static final long textPrimary() { return textColor(); }

    public static final long getOnSurfaceColor() { return onSurfaceColor(); }

    /** The material colour scheme's primary, which renderSurface fills from the theme's outline. */
    public static final long getPrimary() { return outlineColor(); }

    public static final long getError() { return errorColor(); }

    public static final long getText() { return textColor(); }

    public static final p1.d_2 roundedShape(int dp) { return TackColors.roundedShape(dp); }

    /** The text on accent-filled buttons. */
    public static final long buttonContentColor() {
        MapTheme paperTheme = MapThemes.PAPER_THEME;
        return MapThemes.current.onAccent;
    }

    /**
     * The aliases in this group all forward to textColor, so changing textColor changes every one
     * of them.
     */
    public static final long titleColor() { return textColor(); }
    public static final long primaryText() { return textColor(); }
    public static final long primaryColor() { return textColor(); }
    public static final long strong() { return textColor(); }
    public static final long headingColor() { return textColor(); }
    public static final long getTextColor() { return textColor(); }
    public static final long bodyColor() { return textColor(); }
    public static final long valueText() { return textColor(); }
    public static final long labelColor() { return textColor(); }

    /**
     * The aliases in this group all resolve to secondaryColor.
     */
    public static final long subtle() { return secondaryColor(); }
    public static final long mutedTextColor() { return secondaryColor(); }
    public static final long mutedText() { return secondaryColor(); }
    public static final long textMuted() { return secondaryColor(); }
    public static final long subtleTextColor() { return secondaryColor(); }
    public static final long subtleColor() { return secondaryColor(); }
    public static final long captionColor() { return secondaryColor(); }
    public static final long noteColor() { return secondaryColor(); }
    public static final long idleColor() { return secondaryColor(); }
    public static final long shoreColor() { return secondaryColor(); }

    public static final long getOutlineColor() { return outlineColor(); }

    public static final long lightDividerColor() { return dividerColor(); }

    /**
     * The aliases in this group all resolve to the theme's accent; buttonContentColor, not these,
     * gives the text drawn on an accent fill.
     */
    public static final long accentText() { return accentColor(); }
    public static final long accentTextColor() { return accentColor(); }
    public static final long highlight() { return accentColor(); }
    public static final long highlightTextColor() { return accentColor(); }
    public static final long link() { return accentColor(); }
    public static final long navigationTextColor() { return accentColor(); }
    public static final long buttonColor() { return accentColor(); }
    public static final long buttonContainerColor() { return accentColor(); }
    public static final long buttonTextColor() { return accentColor(); }
    public static final long heroGradientStart() { return accentColor(); }
    public static final long sendAgainColor() { return accentColor(); }
    public static final long closeColor() { return accentColor(); }

    public static final long getTertiaryColor() { return tertiaryColor(); }
    public static final long armedText() { return tertiaryColor(); }

    public static final long positive() { return successColor(); }
    public static final long positiveColor() { return successColor(); }

    /**
     * The aliases in this group all resolve to the theme's error colour.
     */
    public static final long getErrorColor() { return errorColor(); }
    public static final long alertColor() { return errorColor(); }
    public static final long alert() { return errorColor(); }
    public static final long negative() { return errorColor(); }
    public static final long deleteColor() { return errorColor(); }
    public static final long recordColor() { return errorColor(); }

    /**
     * Warning, surface and card colours come from TackColors rather than MapThemes.current.
     */
    public static final long warningColor() { return TackColors.warning(); }
    public static final long warnColor() { return TackColors.warning(); }
    public static final long caution() { return TackColors.warning(); }
    public static final long watchColor() { return TackColors.warning(); }

    public static final long contentColor() { return onSurfaceColor(); }

    public static final long background() { return backgroundColor(); }

    public static final long surface() { return TackColors.surfaceColor(); }
    public static final long surfaceColor() { return TackColors.surfaceColor(); }
    public static final long dialogColor() { return TackColors.surfaceColor(); }
    public static final long fieldColor() { return TackColors.surfaceColor(); }
    public static final long bannerColor() { return TackColors.surfaceColor(); }

    public static final long cardColor() { return TackColors.cardBackground(); }
    public static final long cardBackground() { return TackColors.cardBackground(); }

    public static final p1.d_2 rounded(int dp) { return roundedShape(dp); }

    public static final p1.d_2 getSpacing(int i) { return spacing(i); }

    public static final h1.o_2 getAccentBrush() { return accentBrush(); }

    public static final h1.o_2 cardBorder() { return TackColors.cardBorder(); }

    public static final h1.o_2 border() { return TackColors.cardBorder(); }

    /**
     * Accepts 1 to 1000 inclusive: w = 0 or w = 1001 throws IllegalArgumentException, while w =
     * 1000 returns an entry that pairs the weight with a settings value built from the same w.
     */
    public static final w_2 fontWeightOf(int w) {
        s_2 weight = new s_2(w);
        if (1 > w || w >= 1001) {
            String message = org.maplibre.geojson.a_2.l("'wght' value must be in [1, 1000]. Actual: ", w);
            throw new IllegalArgumentException(message.toString());
        }
        r_2 settings = new r_2(new q_2(w));
        return new w_2(weight, settings);
    }

    static {
        // One family holding the four weights 400, 500, 600 and 700.
        fontFamily = new l_2(oa.k_2.M(new w_2[]{fontWeightOf(400), fontWeightOf(500), fontWeightOf(600), fontWeightOf(700)}));
        FONT = fontFamily;
        valueFontFamily = fontFamily;
        // s_2.V is used for the display, title and two label styles, and s_2.T for the two body
        // styles.
        s_2 fontWeight = s_2.V;
        // Size 34 with line height 38, both passed through sc.d_2.I.
        a0_2 displayMedium = new a0_2(0L, sc.d_2.I(34), fontWeight, fontFamily, 0L, 0, sc.d_2.I(38), 16646105);
        a0_2 titleLarge = new a0_2(0L, sc.d_2.I(23), fontWeight, fontFamily, 0L, 0, sc.d_2.I(28), 16646105);
        a0_2 titleMedium = new a0_2(0L, sc.d_2.I(16), fontWeight, fontFamily, 0L, 0, 0, 16777177);
        s_2 fontWeight2 = s_2.T;
        // The last two styles, at sizes 14 and 11, add letter spacing of 0.4 and 1.4; the styles
        // at sizes 16 (s_2.V) and 14 (s_2.V) set no line height.
        typography = new h6_2(displayMedium, titleLarge, titleMedium, new a0_2(0L, sc.d_2.I(16), fontWeight2, fontFamily, 0L, 0, sc.d_2.I(23), 16646105), new a0_2(0L, sc.d_2.I(14), fontWeight2, fontFamily, 0L, 0, sc.d_2.I(20), 16646105), new a0_2(0L, sc.d_2.I(14), fontWeight, fontFamily, sc.d_2.H(0.4), 0, 0, 16777049), new a0_2(0L, sc.d_2.I(11), fontWeight, fontFamily, sc.d_2.H(1.4), 0, 0, 16777049), 10543);
    }
}
