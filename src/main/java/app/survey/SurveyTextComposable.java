/*
 * Renders one of thirteen fixed texts. Each shared instance carries a switchingField from 0 to 12,
 * and the two-argument j method of bb.e_2 uses it to choose what to emit. Case 0 builds a padded
 * group of three calibration texts: two short/long pairs given to CoachScreensKt.shortLongText,
 * and one line tinted with TextDefaults.shoreColor. Every other case passes a single string
 * resource to w1.g6_2.b with no color or style. Strings are always read through SurveyUi.getString
 * with the first argument, and SurveyComposables wraps CAL_HINTS and MARK_LABEL in h2.b_2 objects
 * rather than building new instances.
 */
package app.survey;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

public final class SurveyTextComposable extends cb.j implements bb.e_2 {
    /**
     * SurveyComposables wraps this instance in helpTextLambda, so changes to case 0 reach whatever
     * uses that field.
     */
    public static final SurveyTextComposable CAL_HINTS = new SurveyTextComposable(2, 0);
    public static final SurveyTextComposable SEND_AGAIN_QUESTION = new SurveyTextComposable(2, 1);
    /** The PPK send-again question, as ItemKeys names it. */
    public static final SurveyTextComposable PPK_RESEND_QUESTION = SEND_AGAIN_QUESTION;
    public static final SurveyTextComposable EXPERIMENT_LABEL = new SurveyTextComposable(2, 2);
    public static final SurveyTextComposable DELETE_QUESTION = new SurveyTextComposable(2, 3);
    public static final SurveyTextComposable SAVE_WAYPOINT_TITLE = new SurveyTextComposable(2, 4);
    public static final SurveyTextComposable NAME_LABEL = new SurveyTextComposable(2, 5);
    public static final SurveyTextComposable MARK_LABEL = new SurveyTextComposable(2, 6);
    public static final SurveyTextComposable NONE_MARK_LABEL = new SurveyTextComposable(2, 7);
    public static final SurveyTextComposable MARK_LAT_LABEL = new SurveyTextComposable(2, 8);
    public static final SurveyTextComposable MARK_LON_LABEL = new SurveyTextComposable(2, 9);
    public static final SurveyTextComposable BL_BASE_LABEL = new SurveyTextComposable(2, 10);
    public static final SurveyTextComposable BL_ROVER_LABEL = new SurveyTextComposable(2, 11);
    public static final SurveyTextComposable BL_SPACING_LABEL = new SurveyTextComposable(2, 12);
    /**
     * The same texts under the key names MapStyleKeys uses, cases 2 to 12 in the order its keys
     * are declared (case 0 and case 1 are held elsewhere).
     */
    public static final SurveyTextComposable CONTENT_1490252990 = EXPERIMENT_LABEL;
    public static final SurveyTextComposable CONTENT_414839785 = DELETE_QUESTION;
    public static final SurveyTextComposable CONTENT_1109877602 = SAVE_WAYPOINT_TITLE;
    public static final SurveyTextComposable CONTENT_968464603 = NAME_LABEL;
    public static final SurveyTextComposable CONTENT_928190404 = MARK_LABEL;
    public static final SurveyTextComposable CONTENT_724449519 = NONE_MARK_LABEL;
    public static final SurveyTextComposable CONTENT_451153368 = MARK_LAT_LABEL;
    public static final SurveyTextComposable CONTENT_NEG_176537403 = MARK_LON_LABEL;
    public static final SurveyTextComposable CONTENT_278903027 = BL_BASE_LABEL;
    public static final SurveyTextComposable CONTENT_911082566 = BL_ROVER_LABEL;
    public static final SurveyTextComposable CONTENT_876390155 = BL_SPACING_LABEL;
    // Selects which text this instance renders.
    public final int switchingField;

    /**
     * All thirteen constants pass 2 to cb.j, so switchingField alone tells them apart.
     */
    public SurveyTextComposable(int i, int i2) {
        super(i);
        this.switchingField = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // Content is emitted unless the second argument masked with 11 equals 2 and E()
                // returns true. For example, 2 & 11 = 2 and 6 & 11 = 2 both reach the E() test,
                // while 3 & 11 = 3 goes straight to the content.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    // Padded column holding the calibration hints
                    float padding = 16;
                    // The padding of 16 is applied to l2.l_2.a through a_2.i, and 10 goes to
                    // k1.i_2.g. The resulting arrangement feeds the measure policy built below.
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, padding);
                    k1.f_2 arrangement = k1.i_2.g(10);
                    // Everything from here to the a_2.z call works on modifier, measurePolicy,
                    // localMap and keyHash. The three texts of this case sit between the a_2.z
                    // call and the closing a_2.C call.
                    composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    // keyHash is read from composer.P before composer.Z() runs, and that same
                    // value is compared and passed on below.
                    int keyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(modifier);
                    composer.Z();
                    // composer.O picks one of two paths. When O is true, the factory taken from
                    // g3.i_2.b is passed to composer.n; otherwise composer.l0() runs without it.
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    // a_2.y runs only when composer.O is true or when cb.i_2.b(composer.M(),
                    // keyHash) returns false; otherwise the call is skipped.
                    if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    String shortText = SurveyUi.getString(R.string.survey_cal_more1_short, composer);
                    String longText = SurveyUi.getString(R.string.survey_cal_more1_long, composer);
                    // typographyLocal is read twice through composer.l. Its k field styles the
                    // first short/long pair and its m field styles the shore text, while the
                    // second pair takes no style from it.
                    z1.a2_2 typographyLocal = w1.j6_2.a;
                    // The first pair passes an explicit style and 12 as the last argument. The
                    // second pair passes null in the style slot and 28 instead.
                    CoachScreensKt.shortLongText(shortText, longText, null, 0L, ((w1.h6_2) composer.l(typographyLocal)).k, composer, 0, 12);
                    // The shore line is the only text in this file with a color, taken from
                    // TextDefaults.shoreColor. It passes 65530 last, where the single-text cases
                    // pass 131070.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_cal_shore, composer), null, TextDefaults.shoreColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).m, composer, 0, 0, 65530);
                    CoachScreensKt.shortLongText(SurveyUi.getString(R.string.survey_cal_more2_short, composer), SurveyUi.getString(R.string.survey_cal_more2_long, composer), null, 0L, null, composer, 0, 28);
                    // This call ends the content path, and nothing between the W call and here
                    // returns early, so every W call in this case is followed by it. The R() path
                    // never reaches it.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.E()) {
                    // Cases 1 to 12 differ only in the string resource: none passes a color, style
                    // or modifier, and all pass 131070 last.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_ppk_send_again_q, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_experiment, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            case 3:
                z1.n_2 composer4 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.E()) {
                    // This case and the next three each show one survey_sv_ string and share
                    // nothing beyond the common argument shape.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_del_q, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            case 4:
                z1.n_2 composer5 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_save_wp_title, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.R();
                    break;
                }
            case 5:
                z1.n_2 composer6 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_name, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    composer6.R();
                    break;
                }
            case 6:
                z1.n_2 composer7 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.E()) {
                    // Both markIcon and fieldLabel in SurveyComposables wrap MARK_LABEL, so this
                    // one string serves both of those fields.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_mark_label, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.R();
                    break;
                }
            case 7:
                z1.n_2 composer8 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.E()) {
                    // SurveyComposables reaches this NONE_MARK_LABEL text through noneOption
                    // rather than through this instance directly.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_none_mark, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.R();
                    break;
                }
            case 8:
                z1.n_2 composer9 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer9.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_mark_lat, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.R();
                    break;
                }
            case 9:
                z1.n_2 composer10 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer10.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_mark_lon, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    break;
                } else {
                    composer10.R();
                    break;
                }
            case 10:
                z1.n_2 composer11 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer11.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_bl_base, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                    break;
                } else {
                    composer11.R();
                    break;
                }
            case 11:
                z1.n_2 composer12 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer12.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_bl_rover, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.R();
                    break;
                }
            // The default branch catches 12 and any other unlisted value, so an out-of-range
            // switchingField, such as 20, yields the spacing label instead of failing.
            default:
                z1.n_2 composer13 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer13.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_bl_spacing, composer13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.R();
                    break;
                }
        }
        // Content path and R() path both end here with the same na.q_2.a.
        return na.q_2.a;
    }
}
