/*
 * Two-argument composable content with three layouts chosen by mode. Mode 0 draws a padded row
 * with a check or cross mark, a weighted title and a subtitle. Mode 1 draws a compact row with a
 * colored dot, a small muted label and a bolder value. Any other mode hands title, subtitle and
 * selection to StatusScreen.showBanner.
 */
package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import bb.e_2;

import cb.i_2;
import cb.j;

import l2.o_2;

import na.q_2;

import app.survey3.SurveyUtils;

public final class StatusRowContent extends j implements e_2 {
    public final int mode;
    public final boolean selected;
    public final String subtitle;
    public final String title;

    public StatusRowContent(String title, String subtitle, boolean selected, int flags) {
        super(2);
        // This constructor ignores flags and fixes mode at 2, so its instances always take the
        // banner branch.
        this.mode = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    /**
     * Note the argument order differs from the other constructor: selected comes first and mode
     * last.
     */
    public StatusRowContent(boolean selected, String title, String subtitle, int mode) {
        super(2);
        this.mode = mode;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                // When the changed bits masked with 0xb equal 2 and composer.E() is true,
                // composer.R() runs and nothing is emitted; e.g. 2 or 6 qualify, 3 does not.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Mode 0 uses 14 horizontal and 10 vertical padding around the row.
                    float horizontal = 14;
                    float vertical = 10;
                    l2.l_2 base = l2.l_2.a;
                    o_2 padded = androidx.compose.foundation.layout.a_2.j(base, horizontal, vertical);
                    l2.f_2 alignment = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, alignment, composer);
                    composer.W(-1323940314);
                    int compoundKey = composer.P;
                    z1.b1_2 locals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(padded);
                    composer.Z();
                    // Branches on composer.O to either create the node through factory or call l0,
                    // then sets the measure policy and locals in that order.
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, locals, composer);
                    g3.h_2 keySetter = g3.i_2.f;
                    if (composer.O || !i_2.areEqual(composer.M(), compoundKey)) {
                        android.support.v4.media.session.a_2.y(compoundKey, composer, compoundKey, keySetter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    boolean selected = this.selected;
                    // The mark is a check when selected and a cross otherwise, drawn at size 16 in
                    // the positive or negative palette color.
                    String mark = selected ? "\u2713" : "\u2715";
                    long markColor = selected ? Palette.positive() : Palette.negative();
                    t3.s_2 markWeight = t3.s_2.Y;
                    w1.g6_2.b(mark, null, markColor, sc.d_2.I(16), markWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 131026);
                    // A spacer of width 10 separates the mark from the title.
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(base, vertical), composer);
                    long titleColor = Palette.onSurface();
                    z1.a2_2 typographyLocal = w1.j6_2.a;
                    o3.a0_2 titleStyle = ((w1.h6_2) composer.l(typographyLocal)).j;
                    float weight = 1.0F;
                    // The positive-weight guard passes for the constant 1.0, and the clamp to
                    // Float.MAX_VALUE leaves it at 1.0, so the title always gets weight 1 with
                    // fill true.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    w1.g6_2.b(title, element, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65528);
                    // The subtitle turns positive-colored when selected and muted otherwise, using
                    // the typography's k style.
                    long subtitleColor = selected ? Palette.positive() : Palette.muted();
                    t3.s_2 subtitleWeight = t3.s_2.V;
                    o3.a0_2 subtitleStyle = ((w1.h6_2) composer.l(typographyLocal)).k;
                    w1.g6_2.b(subtitle, null, subtitleColor, 0L, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, subtitleStyle, composer, 196608, 0, 65498);
                    // Closes the groups opened earlier in this branch.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return q_2.INSTANCE;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Mode 1 uses tighter padding, 12 horizontal and 8 vertical.
                    float horizontal = 12;
                    float vertical = 8;
                    l2.l_2 base = l2.l_2.a;
                    o_2 padded = androidx.compose.foundation.layout.a_2.j(base, horizontal, vertical);
                    l2.f_2 alignment = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, alignment, composer);
                    composer.W(-1323940314);
                    int compoundKey = composer.P;
                    z1.b1_2 locals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(padded);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, locals, composer);
                    g3.h_2 keySetter = g3.i_2.f;
                    if (composer.O || !i_2.areEqual(composer.M(), compoundKey)) {
                        android.support.v4.media.session.a_2.y(compoundKey, composer, compoundKey, keySetter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    // Status dot, colored by selection
                    k1.n_2.a(androidx.compose.foundation.a_2.b(SurveyUtils.clip(androidx.compose.foundation.layout.d_2.m(
                            base, 7), p1.e_2.a), selected ? app.capture2.StatusScreen.activeColor : app.capture2.StatusScreen.inactiveColor,
                            r2.b0_2.a), composer, 0);
                    // Spacers of 6 and 5 separate dot, label and value; the label is 11 in size
                    // and muted, the value 13 in size and onSurface-colored.
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(base, 6), composer);
                    long labelColor = Palette.muted();
                    long labelSize = sc.d_2.I(11);
                    w1.g6_2.b(title, null, labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(base, 5), composer);
                    long valueColor = Palette.onSurface();
                    long valueSize = sc.d_2.I(13);
                    t3.s_2 valueWeight = t3.s_2.U;
                    w1.g6_2.b(subtitle, null, valueColor, valueSize, valueWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the groups opened earlier in this branch.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return q_2.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // The second argument is only cast, not used; showBanner gets a fixed z1.o_2.U(1)
                // value in its place.
                app.capture2.StatusScreen.showBanner(z1.o_2.U(1), title, subtitle, composer, selected);
                return q_2.INSTANCE;
            }
        }
    }
}
