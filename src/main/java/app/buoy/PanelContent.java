/*
 * Wraps one string and a kind number in a two-argument callback whose j method turns the string
 * into UI according to kind. The first argument is cast to z1.n_2 and threaded through every call,
 * and the second is read as a Number. Kinds that build their output here test the second
 * argument's low bits together with E(), and call R() instead when both hold. The remaining kinds
 * hand the text to screen functions in AuthTokenStore, CoachScreensKt and OnboardingScreenKt with
 * flags from z1.o_2.U(1). Every branch returns na.q_2.a, and any kind outside 0 to 28 uses the
 * last branch.
 */
package app.buoy;

import coach.tack.app.R;

import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;
import app.race2.TextDefaults;
import app.race2.PlainText;
import app.race2.Res;
import app.race2.TextProvider;
import app.dispatch.AppUtils;
import app.survey2.SurveyUi;
import lt.velroren.app.screens.OnboardingScreenKt;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.x3_2;

/**
 * Both fields are final and set only in the constructors, so the text and the branch are fixed for
 * each instance.
 */
public final class PanelContent extends cb.j implements bb.e_2 {
    /**
     * Branch selector for j: 0 to 28 each have their own case, and every other value, negative
     * ones included, goes to default.
     */
    public final int kind;
    /**
     * Depending on kind, this is shown as given, used as a format argument, used as a key for a
     * preset label, or forwarded.
     */
    public final String text;

    public PanelContent(String text, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // The mask 11 keeps bits 0, 1 and 3 of the second argument, and only a result of
                // exactly 2 lets E() decide. Example: 2 & 11 = 2, so R() runs if E() is true; 3 &
                // 11 = 3 and 10 & 11 = 10, so g6_2.b is always called.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The text is passed unchanged as the first argument, and every other position
                    // holds the same constants that kinds 3, 15, 16, 22, 23 and 26 to 28 use.
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                } else {
                    // Builds one node from the modifier padded by 16 and the measure policy from
                    // k1.x0_2.a. It then emits three children in order: x3_2.b given
                    // d_2.m(companion, 24) and TextDefaults.getOnSurfaceColor(),
                    // AppUtils.columnContent given d_2.p(companion, 12), and g6_2.b with the text.
                    l2.l_2 companion = l2.l_2.a;
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 16);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer2.W(693286680);
                    e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer2);
                    composer2.W(-1323940314);
                    // The key read here is compared with M() further down to decide whether a_2.y
                    // runs.
                    int i = composer2.P;
                    z1.b1_2 currentCompositionLocalMap = composer2.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 materialize = e3.a1_2.h(paddedModifier);
                    composer2.Z();
                    // composer2.O selects between n(nodeFactory) and l0(); when it is true, it
                    // also forces the a_2.y call below regardless of the key.
                    if (composer2.O) {
                        composer2.n(nodeFactory);
                    } else {
                        composer2.l0();
                    }
                    // The measure policy and then the composition-local map go through z1.o_2.T
                    // under g3.i_2.e and g3.i_2.d before any child is emitted.
                    z1.o_2.T(
                            g3.i_2.e,
                            measurePolicy,
                            composer2);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer2);
                    g3.h_2 composeNodeSetter = g3.i_2.f;
                    if (composer2.O || !cb.i_2.b(composer2.M(), Integer.valueOf(i))) {
                        android.support.v4.media.session.a_2.y(
                                i, composer2, i, composeNodeSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, materialize, new z1.n1_2(composer2), composer2, 2058660585);
                    x3_2.b(androidx.compose.foundation.layout.d_2.m(companion, 24), TextDefaults.getOnSurfaceColor(), 3, 0L, 0, composer2, 390, 24);
                    AppUtils.columnContent(androidx.compose.foundation.layout.d_2.p(companion, 12), composer2);
                    // Unlike the plain call of kind 0, the text here uses the style field k read
                    // from j6_2.a, the outline color and weight t3.s_2.V.
                    o3.a0_2 textStyle = ((h6_2) composer2.l(j6_2.a)).k;
                    long j = TextDefaults.getOutlineColor();
                    t3.s_2 fontWeight = t3.s_2.V;
                    g6_2.b(
                            text, null, j, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 196608, 0, 65498);
                    android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                }
                return na.q_2.a;
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2 && ((z1.n_2) obj).E()) {
                    ((z1.n_2) obj).R();
                } else {
                    // The text becomes the only format argument of R.string.solo_stop_other_body,
                    // resolved by SurveyUi.getStringWithArgs with the same composer.
                    g6_2.b(
                            SurveyUi.getStringWithArgs(R.string.solo_stop_other_body, new Object[]{text},
                                    (z1.n_2) obj), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) obj, 0, 0, 131070);
                }
                return na.q_2.a;
            case 3:
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return na.q_2.a;
            // Kinds 4, 5 and 6 are identical: each passes the text to AuthTokenStore.Title with
            // flags z1.o_2.U(1), whatever the second argument holds.
            case 4:
                ((Number) obj2).intValue();
                int updateChangedFlags = z1.o_2.U(1);
                AuthTokenStore.Title(text, (z1.n_2) obj, updateChangedFlags);
                return na.q_2.a;
            case 5:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = z1.o_2.U(1);
                AuthTokenStore.Title(text, (z1.n_2) obj, updateChangedFlags2);
                return na.q_2.a;
            case 6:
                ((Number) obj2).intValue();
                int updateChangedFlags22 = z1.o_2.U(1);
                AuthTokenStore.Title(text, (z1.n_2) obj, updateChangedFlags22);
                return na.q_2.a;
            // Kinds 7 and 8 forward the same way to AuthTokenStore.Caption.
            case 7:
                ((Number) obj2).intValue();
                int updateChangedFlags3 = z1.o_2.U(1);
                AuthTokenStore.Caption(text, (z1.n_2) obj, updateChangedFlags3);
                return na.q_2.a;
            case 8:
                ((Number) obj2).intValue();
                int updateChangedFlags32 = z1.o_2.U(1);
                AuthTokenStore.Caption(text, (z1.n_2) obj, updateChangedFlags32);
                return na.q_2.a;
            // Kinds 9 and 10 forward the same way to AuthTokenStore.Description.
            case 9:
                ((Number) obj2).intValue();
                int updateChangedFlags4 = z1.o_2.U(1);
                AuthTokenStore.Description(text, (z1.n_2) obj, updateChangedFlags4);
                return na.q_2.a;
            case 10:
                ((Number) obj2).intValue();
                int updateChangedFlags5 = z1.o_2.U(1);
                AuthTokenStore.Description(text, (z1.n_2) obj, updateChangedFlags5);
                return na.q_2.a;
            case 11:
                z1.n_2 composer4 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.E()) {
                    composer4.R();
                } else {
                    // Here the text fills the single argument of R.string.ui_cj_ask_name.
                    g6_2.b(
                            SurveyUi.getStringWithArgs(R.string.ui_cj_ask_name, new Object[]{text},
                                    composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return na.q_2.a;
            case 12:
                z1.n_2 composer5 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.E()) {
                    composer5.R();
                } else {
                    // Prepends a fixed literal that ends in a space, so the text "Crew A" becomes
                    // that literal followed by "Crew A".
                    String label = "\uD83E\uDDD1\u200D\uD83C\uDFEB ".concat(text);
                    long j2 = r2.q_2.b;
                    t3.s_2 fontWeight2 = t3.s_2.W;
                    o3.a0_2 textStyle2 = ((h6_2) composer5.l(j6_2.a)).k;
                    // Unlike the plain calls, this one supplies a modifier padded by 10, the color
                    // r2.q_2.b, the weight t3.s_2.W and the style from j6_2.a, and its two
                    // trailing integers differ accordingly.
                    g6_2.b(
                            label, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 10), j2, 0L, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 197040, 0, 65496);
                }
                return na.q_2.a;
            case 13:
                z1.n_2 composer6 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.E()) {
                    composer6.R();
                } else {
                    // The W(-606762023) and s(false) calls wrap the fallback lookup. That lookup
                    // runs only when kb.j.w0 returns true for the text, and then R.string.ui_crew
                    // replaces the text.
                    composer6.W(-606762023);
                    String title = text;
                    if (kb.j.w0(title)) {
                        title = SurveyUi.getStringRes(R.string.ui_crew, composer6);
                    }
                    composer6.s(false);
                    g6_2.b(
                            title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return na.q_2.a;
            // Forwards the text to CoachScreensKt.UppercaseLabel with flags z1.o_2.U(1).
            case 14:
                ((Number) obj2).intValue();
                int updateChangedFlags6 = z1.o_2.U(1);
                CoachScreensKt.UppercaseLabel(text, (z1.n_2) obj, updateChangedFlags6);
                return na.q_2.a;
            case 15:
                z1.n_2 composer7 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.E()) {
                    composer7.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return na.q_2.a;
            case 16:
                z1.n_2 composer8 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.E()) {
                    composer8.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return na.q_2.a;
            // Forwards the same way, but AuthTokenStore.Labeled also receives l2.l_2.a between the
            // text and the composer.
            case 17:
                ((Number) obj2).intValue();
                int updateChangedFlags7 = z1.o_2.U(1);
                AuthTokenStore.Labeled(text, l2.l_2.a, (z1.n_2) obj, updateChangedFlags7);
                return na.q_2.a;
            // Kinds 18 and 19 both call OnboardingScreenKt.showItemList, kind 20 calls
            // deleteDataButton and kind 21 calls ReadyScreen, each with the text alone.
            case 18:
                ((Number) obj2).intValue();
                int updateChangedFlags8 = z1.o_2.U(1);
                OnboardingScreenKt.showItemList(text, (z1.n_2) obj, updateChangedFlags8);
                return na.q_2.a;
            case 19:
                ((Number) obj2).intValue();
                int updateChangedFlags82 = z1.o_2.U(1);
                OnboardingScreenKt.showItemList(text, (z1.n_2) obj, updateChangedFlags82);
                return na.q_2.a;
            case 20:
                ((Number) obj2).intValue();
                int updateChangedFlags9 = z1.o_2.U(1);
                OnboardingScreenKt.deleteDataButton(text, (z1.n_2) obj, updateChangedFlags9);
                return na.q_2.a;
            case 21:
                ((Number) obj2).intValue();
                int updateChangedFlags10 = z1.o_2.U(1);
                OnboardingScreenKt.ReadyScreen(text, (z1.n_2) obj, updateChangedFlags10);
                return na.q_2.a;
            case 22:
                z1.n_2 composer9 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.E()) {
                    composer9.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return na.q_2.a;
            case 23:
                z1.n_2 composer10 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.E()) {
                    composer10.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return na.q_2.a;
            case 24:
                z1.n_2 composer11 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.E()) {
                    composer11.R();
                } else {
                    // Matching is exact and case-sensitive. "low" selects R.string.last_vis_q_low,
                    // "720p" and "1080p" become PlainText of the same string, and "LOW", "4k" or
                    // "" select R.string.last_vis_q_full.
                    String quality = text;
                    cb.i_2.f("q", quality);
                    // Known quality presets are shown by name; anything else is labelled as full quality.
                    TextProvider res = quality.equals("low") ? new Res(oa.k_2.r0(new Object[0]), R.string.last_vis_q_low) : quality.equals("720p") ? new PlainText("720p") : quality.equals("1080p") ? new PlainText("1080p") : new Res(oa.k_2.r0(new Object[0]), R.string.last_vis_q_full);
                    // The chosen TextProvider is resolved through formatValue(8, composer11) to
                    // the string that is passed on.
                    g6_2.b(
                            res.formatValue(8, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return na.q_2.a;
            case 25:
                z1.n_2 composer12 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.E()) {
                    composer12.R();
                } else {
                    String format = text;
                    cb.i_2.f("f", format);
                    // Only the exact lowercase "jpeg" yields "JPEG"; "JPEG", "png" or an empty
                    // string all yield "WebP".
                    g6_2.b(
                            (format.equals("jpeg") ? "JPEG" : "WebP"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return na.q_2.a;
            case 26:
                z1.n_2 composer13 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.E()) {
                    composer13.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return na.q_2.a;
            case 27:
                z1.n_2 composer14 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.E()) {
                    composer14.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return na.q_2.a;
            case 28:
                z1.n_2 composer15 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.E()) {
                    composer15.R();
                } else {
                    g6_2.b(
                            text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return na.q_2.a;
            default:
                z1.n_2 composer16 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.E()) {
                    composer16.R();
                } else {
                    String name = text;
                    cb.i_2.e("$z", name);
                    // What is shown is the result of kb.j.e0 on the text with the characters '_'
                    // and ' ', not the text itself.
                    g6_2.b(
                            kb.j.e0(name, '_', ' '), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return na.q_2.a;
        }
    }

    public PanelContent(String text, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
    }
}
