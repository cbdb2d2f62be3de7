/*
 * Renders one of four race-banner pieces, chosen by kind when j() runs. Kind 0 is a label built by
 * Screens.formatLabel. Kind 1 is a filled 9-unit element, a 6-unit gap and a text. Kind 2 is a
 * single text laid out through k1.n_2.c. Any other kind draws the full banner: a fixed glyph, a
 * title picked from the banner state and a large clock text. Each branch casts data, so it must be
 * a String for kinds 0 to 2 and a Banner otherwise. highlighted swaps colours and sizes, and in
 * kinds 0 to 2 the off state falls back to errorColor.
 */
package lt.velroren.app.screens;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.race2.Banner;
import app.race2.RecordingUploader;
import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

public final class RaceBannerLambda extends cb.j implements bb.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Kinds 1 and 3 draw with this colour, and kind 0 passes it to formatLabel. Kind 2 puts it in
     * the fourth text argument, the slot the other calls fill with sc.d_2.I sizes.
     */
    public final long color;
    /**
     * Holds a String for kinds 0 to 2 and a Banner for any other kind; a mismatch fails on the
     * cast inside j().
     */
    public final Object data;
    public final boolean highlighted;

    /**
     * General form where the caller picks kind; kinds 2 and higher are reachable only through this
     * constructor.
     */
    public RaceBannerLambda(boolean z, Object obj, long j, int i) {
        super(2);
        this.kind = i;
        this.highlighted = z;
        this.data = obj;
        this.color = j;
    }

    public RaceBannerLambda(String str, long j, boolean z) {
        super(2);
        this.kind = 0;
        this.data = str;
        this.color = j;
        this.highlighted = z;
    }

    public RaceBannerLambda(boolean z, long j, String str) {
        super(2);
        this.kind = 1;
        this.highlighted = z;
        this.color = j;
        this.data = str;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // Mask 11 keeps bits 0, 1 and 3. Arguments 2 and 6 both mask to 2, and with E()
                // true only R() runs; 3 masks to 3 and the body is drawn. Every kind below repeats
                // this check.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    g6_2.b(Screens.formatLabel((String) this.data, this.color, composer), androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 10, 6), this.highlighted ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                } else {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 10, 6);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    String str = (String) this.data;
                    // From W(693286680) to the closing C(...) the order matters. n(nodeFactory)
                    // runs when O is true and l0() otherwise. T then writes the measure policy and
                    // the local map. The key setter runs only when O is true or M() differs from
                    // compoundKey. z(...) comes before the child calls. Kinds 2 and 3 repeat this
                    // sequence.
                    composer2.W(693286680);
                    e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer2);
                    composer2.W(-1323940314);
                    int compoundKey = composer2.P;
                    z1.b1_2 localMap = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(modifier);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.n(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer2);
                    z1.o_2.T(g3.i_2.d, localMap, composer2);
                    g3.h_2 composeNodeSetter = g3.i_2.f;
                    if (composer2.O || !cb.i_2.b(composer2.M(), compoundKey)) {
                        android.support.v4.media.session.a_2.y(compoundKey, composer2, compoundKey, composeNodeSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer2), composer2, 2058660585);
                    l2.o_2 dotModifier = androidx.compose.foundation.layout.d_2.m(l2.l_2.a, 9);
                    boolean z = this.highlighted;
                    // The fill is this.color only when highlighted and errorColor otherwise; the
                    // text below falls back to errorColor the same way.
                    k1.n_2.a(androidx.compose.foundation.a_2.b(dotModifier, z ? this.color : TextDefaults.errorColor(), p1.e_2.a), composer2, 0);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(l2.l_2.a, 6), composer2);
                    h6_2 typography = (h6_2) composer2.l(j6_2.a);
                    long outlineColor = z ? TextDefaults.outlineColor() : TextDefaults.errorColor();
                    g6_2.b(str, null, outlineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.n, composer2, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                }
                return na.q_2.a;
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    l2.g_2 alignment = l2.b_2.T;
                    String str2 = (String) this.data;
                    composer3.W(733328855);
                    // Unlike kinds 1 and 3, this layout comes from k1.n_2.c with alignment
                    // l2.b_2.T, and its content gets no extra modifier.
                    e3.i0_2 measurePolicy2 = k1.n_2.c(alignment, false, composer3);
                    composer3.W(-1323940314);
                    int compoundKey2 = composer3.P;
                    z1.b1_2 localMap2 = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory2 = g3.i_2.b;
                    h2.b_2 content2 = e3.a1_2.h(l2.l_2.a);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(nodeFactory2);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy2, composer3);
                    z1.o_2.T(g3.i_2.d, localMap2, composer3);
                    g3.h_2 composeNodeSetter2 = g3.i_2.f;
                    if (composer3.O || !cb.i_2.b(composer3.M(), compoundKey2)) {
                        android.support.v4.media.session.a_2.y(compoundKey2, composer3, compoundKey2, composeNodeSetter2);
                    }
                    org.maplibre.geojson.a_2.z(0, content2, new z1.n1_2(composer3), composer3, 2058660585);
                    // The text colour is secondaryColor when highlighted and errorColor otherwise.
                    // This call also passes 1 as the thirteenth argument, where the other text
                    // calls here pass 0.
                    g6_2.b(str2, null, this.highlighted ? TextDefaults.secondaryColor() : TextDefaults.errorColor(), this.color, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 196608, 3456, 118738);
                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                }
                return na.q_2.a;
            default:
                z1.n_2 composer4 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.E()) {
                    composer4.R();
                } else {
                    float f = 14;
                    float f2 = 8;
                    // The second value is 10 when highlighted and 8 otherwise; the first stays 14.
                    l2.o_2 modifier2 = androidx.compose.foundation.layout.a_2.j(l2.l_2.a, f, this.highlighted ? 10 : f2);
                    l2.f_2 verticalAlignment2 = l2.b_2.Y;
                    Banner banner = (Banner) this.data;
                    composer4.W(693286680);
                    e3.i0_2 measurePolicy3 = k1.x0_2.a(k1.i_2.a, verticalAlignment2, composer4);
                    composer4.W(-1323940314);
                    int compoundKey3 = composer4.P;
                    z1.b1_2 localMap3 = composer4.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory3 = g3.i_2.b;
                    h2.b_2 content3 = e3.a1_2.h(modifier2);
                    composer4.Z();
                    if (composer4.O) {
                        composer4.n(nodeFactory3);
                    } else {
                        composer4.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy3, composer4);
                    z1.o_2.T(g3.i_2.d, localMap3, composer4);
                    g3.h_2 composeNodeSetter3 = g3.i_2.f;
                    if (composer4.O || !cb.i_2.b(composer4.M(), compoundKey3)) {
                        android.support.v4.media.session.a_2.y(compoundKey3, composer4, compoundKey3, composeNodeSetter3);
                    }
                    org.maplibre.geojson.a_2.z(0, content3, new z1.n1_2(composer4), composer4, 2058660585);
                    // The fixed glyph grows from 22 to 28 when highlighted and passes 0L as its
                    // colour instead of this.color.
                    g6_2.b("\uD83C\uDFC1", null, 0L, sc.d_2.I(this.highlighted ? 28 : 22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131062);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(l2.l_2.a, 10), composer4);
                    // titleMs may be null; only START_AT and GENERAL_RECALL read it.
                    Number number = banner.titleMs;
                    composer4.W(513396290);
                    // str3 stays "?" when titleMs is null or formatTime returns null.
                    String str3 = "?";
                    String title;
                    switch (banner.title) {
                        case START_AT:
                            // START_AT and GENERAL_RECALL open their own W call and close it with
                            // s(false); the other states pass their key and false to
                            // org.maplibre.geojson.a_2.s instead.
                            composer4.W(1975156721);
                            if (number != null) {
                                long longValue = number.longValue();
                                // The third argument is true when the time is not a whole minute:
                                // 90000 ms leaves a remainder of 30000, giving true, while 120000
                                // ms leaves 0, giving false.
                                String formatTime = RecordingUploader.formatTime(12, longValue, longValue % 60000L != 0L);
                                str3 = formatTime != null ? formatTime : "?";
                            }
                            title = sc.l_2.Q(R.string.race_banner_start_at, new Object[]{str3}, composer4);
                            composer4.s(false);
                            break;
                        case START_IN:
                            title = org.maplibre.geojson.a_2.s(composer4, 1975161387, R.string.race_banner_start_in, composer4, false);
                            break;
                        case GENERAL_RECALL:
                            composer4.W(1975164151);
                            if (number != null) {
                                long longValue2 = number.longValue();
                                String formatTime2 = RecordingUploader.formatTime(12, longValue2, longValue2 % 60000L != 0L);
                                str3 = formatTime2 != null ? formatTime2 : "?";
                            }
                            title = sc.l_2.Q(R.string.race_banner_general_recall, new Object[]{str3}, composer4);
                            composer4.s(false);
                            break;
                        case POSTPONED:
                            title = org.maplibre.geojson.a_2.s(composer4, 1975169036, R.string.race_banner_postponed, composer4, false);
                            break;
                        case RACING:
                            title = org.maplibre.geojson.a_2.s(composer4, 1975171497, R.string.race_banner_racing, composer4, false);
                            break;
                        case OCS:
                            title = org.maplibre.geojson.a_2.s(composer4, 1975173766, R.string.race_banner_ocs, composer4, false);
                            break;
                        case ABANDONED:
                            title = org.maplibre.geojson.a_2.s(composer4, 1975176140, R.string.race_banner_abandoned, composer4, false);
                            break;
                        case FINISHED:
                            title = org.maplibre.geojson.a_2.s(composer4, 1975178667, R.string.race_banner_finished, composer4, false);
                            break;
                        default:
                            composer4.W(1974983870);
                            composer4.s(false);
                            // Any enum value not listed above lands here. W and s(false) still
                            // run, then ad.c_2 is thrown, so a new Banner state needs its own
                            // case.
                            throw new ad.c_2();
                    }
                    // Closes the W(513396290) call made before the switch; every case that does
                    // not throw reaches this line.
                    composer4.s(false);
                    // With the constant 1.0 the check passes and the Float.MAX_VALUE clamp keeps
                    // 1.0. The title therefore gets LayoutWeightElement(1.0, true), while the
                    // clock text has no weight.
                    float weight = 1.0F;
                    // Inlined weight validation; the weight must be positive.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The title is size 20 when highlighted and 16 otherwise. Both texts are
                    // tagged through h3.l0_2.t, with race_banner_title and race_banner_clock.
                    g6_2.b(title, h3.l0_2.t(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), "race_banner_title"), this.color, sc.d_2.I(this.highlighted ? 20 : 16), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131024);
                    // The clock shows banner.big in this.color at size 54 when highlighted and 36
                    // otherwise. It also passes t3.i_2.M, which the title does not.
                    g6_2.b(banner.big, h3.l0_2.t(l2.l_2.a, "race_banner_clock"), this.color, sc.d_2.I(this.highlighted ? 54 : 36), t3.s_2.W, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196656, 0, 130960);
                    android.support.v4.media.session.a_2.C(composer4, false, true, false, false);
                }
                return na.q_2.a;
        }
    }
}
