/*
 * Defines the app's shared colors, a six-stop vertical gradient brush, six text styles that all
 * use one five-weight font family, and a shape built with the value 28. The plain color fields are
 * set by field initializers, and the gradient, font family and styles are built in the static
 * block. Java runs that block after those initializers because it appears later in the class,
 * which is why the block can read colorSurface or dimmedDark. Three styles also have static
 * getters; the rest are read through the public fields.
 */
package lt.velroren.app.screens;

import java.util.ArrayList;

public abstract class AppStyles {
    public static final long colorAccent = r2.b0_2.c(4294245372L);
    public static final long colorSurface = r2.b0_2.c(4290767349L);
    public static final long colorGreen = r2.b0_2.c(4279875780L);
    public static final long colorRed = r2.b0_2.c(4278873231L);
    public static final long colorDark = r2.b0_2.c(4278593082L);
    public static final long colorWhite = r2.b0_2.c(4294925102L);
    /**
     * The three dimmed values are each derived from another color with a fixed factor; dimmedWhite
     * starts from r2.q_2.c rather than from colorWhite.
     */
    public static final long dimmedDark = r2.q_2.b(0.72f, colorDark);
    public static final long dimmedAccent = r2.q_2.b(0.58f, colorAccent);
    public static final long dimmedWhite = r2.q_2.b(0.75f, r2.q_2.c);
    public static final r2.w_2 brushStops;

    public static final o3.a0_2 headlineStyle;
    public static final o3.a0_2 bodyStyle;
    public static final o3.a0_2 captionStyle;
    public static final o3.a0_2 smallLabelStyle;
    public static final o3.a0_2 smallCaptionStyle;
    public static final o3.a0_2 buttonStyle;
    public static final p1.d_2 roundedShape;

    static {
        // Gradient stops as (position, color) pairs
        na.i_2[] stops = new na.i_2[]{
                new na.i_2(0.0f, new r2.q_2(r2.b0_2.c(4287616750L))),
                new na.i_2(0.34f, new r2.q_2(colorSurface)),
                new na.i_2(0.52f, new r2.q_2(colorAccent)),
                new na.i_2(0.53f, new r2.q_2(r2.b0_2.c(4284470230L))),
                new na.i_2(0.7f, new r2.q_2(colorGreen)),
                new na.i_2(1.0f, new r2.q_2(colorRed))
        };
        // Vertical gradient from the top to an infinite bottom
        long start = a.a_2.g(0.0f, 0.0f);
        long end = a.a_2.g(0.0f, Float.POSITIVE_INFINITY);
        // Colors and positions go into two parallel lists sized to the six stops and filled in
        // stop order, so index 0 of each list is the first stop (position 0.0) and index 5 is the
        // last (position 1.0).
        ArrayList<r2.q_2> colors = new ArrayList<>(stops.length);
        for (na.i_2 stop : stops) {
            colors.add(new r2.q_2(((r2.q_2) stop.L).a));
        }
        ArrayList<Float> positions = new ArrayList<>(stops.length);
        for (na.i_2 stop : stops) {
            positions.add(Float.valueOf(((Number) stop.H).floatValue()));
        }
        brushStops = new r2.w_2(colors, positions, start, end);

        // All five weights lie inside the range that createWeight checks, so building the family
        // here never throws during class initialization.
        t3.l_2 fontFamily = new t3.l_2(oa.k_2.M(new t3.w_2[]{
                createWeight(400), createWeight(500), createWeight(600), createWeight(800), createWeight(900)
        }));

        // Headline, body and caption use colorDark and a negative sc.d_2.H argument, and their
        // first sc.d_2.I value shrinks from 42 to 30 to 19; the two small styles use dimmedDark
        // with t3.s_2(500) and pass 0L in that slot.
        headlineStyle = new o3.a0_2(
                colorDark,
                sc.d_2.I(42),
                new t3.s_2(900),
                fontFamily,
                sc.d_2.H(-1.2),
                0L,
                sc.d_2.I(40),
                16645976
        );
        bodyStyle = new o3.a0_2(
                colorDark,
                sc.d_2.I(30),
                new t3.s_2(800),
                fontFamily,
                sc.d_2.H(-0.8),
                0L,
                sc.d_2.I(31),
                16645976
        );
        captionStyle = new o3.a0_2(
                colorDark,
                sc.d_2.I(19),
                new t3.s_2(800),
                fontFamily,
                sc.d_2.H(-0.3),
                0L,
                sc.d_2.I(22),
                16645976
        );
        smallLabelStyle = new o3.a0_2(
                dimmedDark,
                sc.d_2.I(16),
                new t3.s_2(500),
                fontFamily,
                0L,
                0L,
                sc.d_2.I(23),
                16646104
        );
        smallCaptionStyle = new o3.a0_2(
                dimmedDark,
                sc.d_2.I(14),
                new t3.s_2(500),
                fontFamily,
                0L,
                0L,
                sc.d_2.I(20),
                16646104
        );
        // Unlike the other styles, buttonStyle passes 0L in the seventh slot instead of an
        // sc.d_2.I value.
        buttonStyle = new o3.a0_2(
                colorDark,
                sc.d_2.I(16),
                new t3.s_2(800),
                fontFamily,
                0L,
                0L,
                0L,
                16777176
        );
        roundedShape = p1.e_2.b(28);
    }

    /** Builds a font entry for the given weight, with a matching 'wght' variation setting. */
    public static t3.w_2 createWeight(int value) {
        t3.s_2 weight = new t3.s_2(value);
        // Accepts 1 through 1000 inclusive: value 400 passes, while 0 or 1001 throws
        // IllegalArgumentException with the actual value appended to the message.
        if (1 > value || value >= 1001) {
            String message = org.maplibre.geojson.a_2.l("'wght' value must be in [1, 1000]. Actual: ", value);
            throw new IllegalArgumentException(message.toString());
        }
        // The same integer feeds both the t3.s_2 and the settings object, so the two parts of each
        // returned entry always match.
        t3.r_2 settings = new t3.r_2(new collect.core.q_2(value));
        return new t3.w_2(weight, settings);
    }

    public static o3.a0_2 getHeadlineStyle() {
        return headlineStyle;
    }

    public static o3.a0_2 getButtonStyle() {
        return buttonStyle;
    }

    public static o3.a0_2 getSmallCaptionStyle() {
        return smallCaptionStyle;
    }
}
