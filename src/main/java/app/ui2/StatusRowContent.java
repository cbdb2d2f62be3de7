/*
 * Draws a status block from a title, subtitle, tagged value and highlight flag. Variant 0 lays
 * them out itself in a spaced column, colouring subtitle and value with the current map theme's
 * accent when highlighted. Any other variant passes all five to CoachScreensKt.SessionHeader. The
 * variant comes only from which constructor is used.
 */
package app.ui2;

import app.race2.MapTheme;
import app.race2.MapThemes;
import app.race2.TextDefaults;

public final class StatusRowContent extends cb.j implements bb.e_2 {

    public final int variant;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final String tagKey;
    public final String value;

    /**
     * The int is not stored; this constructor always selects the SessionHeader variant.
     */
    public StatusRowContent(int i, String title, String subtitle, String tagKey, String value, boolean highlighted) {
        super(2);
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.tagKey = tagKey;
        this.value = value;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                // Skips drawing through composer.R() when the changed bits masked with 0xb equal 2
                // and composer.E() is true.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Title, subtitle and tagged value stacked in a column
                    l2.l_2 base = l2.l_2.a;
                    l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(base, 12);
                    k1.f_2 spacing = k1.i_2.g(4);
                    composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int keyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);

                    // The title uses size sc.d_2.I(26) with the default colour and style.
                    w1.g6_2.b(this.title, null, 0L, sc.d_2.I(26), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131062);

                    long subtitleSize = sc.d_2.I(18);
                    t3.s_2 subtitleWeight = t3.s_2.X;
                    long subtitleColor;
                    // Highlighting picks the accent of MapThemes.current, read at draw time;
                    // otherwise the outline colour is used.
                    if (this.highlighted) {
                        t3.l_2 fontFamily = TextDefaults.fontFamily;
                        MapTheme theme = MapThemes.current;
                        subtitleColor = theme.accent;
                    } else {
                        subtitleColor = TextDefaults.outlineColor();
                    }
                    // The subtitle is drawn at size 18 with weight X, with sc.d_2.I(21) passed in
                    // the tenth position.
                    w1.g6_2.b(this.subtitle, null, subtitleColor, subtitleSize, subtitleWeight, null, 0L, null, null,
                            sc.d_2.I(21), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);

                    o3.a0_2 valueStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).l;
                    t3.s_2 valueWeight = t3.s_2.V;
                    long valueColor;
                    // The value also takes the accent when highlighted and the error colour
                    // otherwise, so subtitle and value change colour together.
                    if (this.highlighted) {
                        MapTheme theme = MapThemes.current;
                        valueColor = theme.accent;
                    } else {
                        valueColor = TextDefaults.errorColor();
                    }
                    // tagKey goes into the value's modifier through h3.l0_2.t, with weight V
                    // applied over the typography's l style.
                    w1.g6_2.b(this.value, h3.l0_2.t(base, this.tagKey), valueColor, 0L, valueWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, valueStyle, composer, 196608, 0, 65496);
                    // Closes the groups opened at the start of the column.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;

                // Flags are fixed at z1.o_2.U(1), and the second argument is not read.
                CoachScreensKt.SessionHeader(
                        this.title, this.subtitle, this.highlighted, this.tagKey,
                        this.value, composer, z1.o_2.U(1));
                return na.q_2.a;
            }
        }
    }

    /**
     * Selects variant 0, the self-drawn column.
     */
    public StatusRowContent(String title, String subtitle, String tagKey, String value, boolean highlighted) {
        super(2);
        this.variant = 0;
        this.title = title;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.tagKey = tagKey;
        this.value = value;
    }
}
