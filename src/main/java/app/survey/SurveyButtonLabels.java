/*
 * Renders one of ten fixed button labels. Each shared instance carries a switchingField from 0 to
 * 9, and the three-argument i method of bb.f_2 uses it to pick one string resource and, for some
 * cases, a TextDefaults color. It reads the string through SurveyUi.getString with the second
 * argument, then passes string, color and that same argument to w1.g6_2.b. Instances hold no
 * mutable state, so one constant can serve any number of calls. The arguments must be a k1.y0_2, a
 * z1.n_2 and a Number, in that order, or the casts throw.
 */
package app.survey;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;

import coach.tack.app.R;

public final class SurveyButtonLabels extends cb.j implements bb.f_2 {
    public static final SurveyButtonLabels SEND_AGAIN_BUTTON = new SurveyButtonLabels(3, 0);
    public static final SurveyButtonLabels NO_BUTTON = new SurveyButtonLabels(3, 1);
    public static final SurveyButtonLabels DELETE_BUTTON = new SurveyButtonLabels(3, 2);
    public static final SurveyButtonLabels CANCEL_BUTTON = new SurveyButtonLabels(3, 3);
    public static final SurveyButtonLabels CLOSE_BUTTON = new SurveyButtonLabels(3, 4);
    public static final SurveyButtonLabels EXPORT_BUTTON = new SurveyButtonLabels(3, 5);
    /**
     * DELETE_ALT_BUTTON gives the same output as DELETE_BUTTON, because case 6 repeats case 2's
     * resource, color and arguments.
     */
    public static final SurveyButtonLabels DELETE_ALT_BUTTON = new SurveyButtonLabels(3, 6);
    public static final SurveyButtonLabels SAVE_BUTTON = new SurveyButtonLabels(3, 7);
    /**
     * CANCEL_ALT_BUTTON gives the same output as CANCEL_BUTTON, because case 8 repeats case 3.
     */
    public static final SurveyButtonLabels CANCEL_ALT_BUTTON = new SurveyButtonLabels(3, 8);
    /**
     * Value 9 has no case of its own, so DELETE_DEFAULT_BUTTON goes through the default branch,
     * which repeats the delete label and color of cases 2 and 6.
     */
    public static final SurveyButtonLabels DELETE_DEFAULT_BUTTON = new SurveyButtonLabels(3, 9);
    /**
     * The same labels under the key names MapStyleKeys uses, cases 2 to 9 in the order its keys are
     * declared (cases 0 and 1 are ItemKeys').
     */
    public static final SurveyButtonLabels CONTENT_NEG_1462758226 = DELETE_BUTTON;
    public static final SurveyButtonLabels CONTENT_1093633644 = CANCEL_BUTTON;
    public static final SurveyButtonLabels CONTENT_NEG_1602184594 = CLOSE_BUTTON;
    public static final SurveyButtonLabels CONTENT_NEG_455468477 = EXPORT_BUTTON;
    public static final SurveyButtonLabels CONTENT_NEG_131095928 = DELETE_ALT_BUTTON;
    public static final SurveyButtonLabels CONTENT_1469096063 = SAVE_BUTTON;
    public static final SurveyButtonLabels CONTENT_480237805 = CANCEL_ALT_BUTTON;
    public static final SurveyButtonLabels CONTENT_NEG_1655645397 = DELETE_DEFAULT_BUTTON;
    // Selects which button label this instance renders.
    public final int switchingField;

    /**
     * The first argument goes to cb.j unchanged and the second becomes switchingField. All ten
     * constants pass 3 first, so only switchingField tells them apart.
     */
    public SurveyButtonLabels(int i, int i2) {
        super(i);
        this.switchingField = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.switchingField) {
            case 0:
                k1.y0_2 buttonScope = (k1.y0_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope);
                // The label is passed on unless intValue masked with 81 equals 16 and composer.E()
                // returns true; in that case only composer.R() runs. For example, 16 & 81 = 16
                // leads to the E() test, while 17 & 81 = 17 and 0 & 81 = 0 go straight to the
                // label.
                if ((intValue & 81) != 16 || !composer.E()) {
                    // Cases that pass a TextDefaults color (0, 2, 4, 6 and default) pass 131066 as
                    // the last argument. The colorless cases put 0L in that slot and pass 131070.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_ppk_send_again, composer), null, TextDefaults.sendAgainColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                k1.y0_2 buttonScope2 = (k1.y0_2) obj;
                z1.n_2 composer2 = (z1.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope2);
                if ((intValue2 & 81) != 16 || !composer2.E()) {
                    // Case 1 passes no color: 0L sits in the color slot and 131070 is passed last,
                    // the same shape as cases 3, 5, 7 and 8.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_ppk_no, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.R();
                    break;
                }
            case 2:
                k1.y0_2 buttonScope3 = (k1.y0_2) obj;
                z1.n_2 composer3 = (z1.n_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope3);
                if ((intValue3 & 81) != 16 || !composer3.E()) {
                    // Case 2 uses the scr_vf_delete resource, not a survey_ one, and shares it
                    // with case 6 and the default branch. Editing the label here leaves those two
                    // branches unchanged.
                    w1.g6_2.b(SurveyUi.getString(R.string.scr_vf_delete, composer3), null, TextDefaults.deleteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            case 3:
                k1.y0_2 buttonScope4 = (k1.y0_2) obj;
                z1.n_2 composer4 = (z1.n_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope4);
                if ((intValue4 & 81) != 16 || !composer4.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_cancel, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            case 4:
                k1.y0_2 buttonScope5 = (k1.y0_2) obj;
                z1.n_2 composer5 = (z1.n_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope5);
                if ((intValue5 & 81) != 16 || !composer5.E()) {
                    // Only this case uses TextDefaults.closeColor, so CLOSE_BUTTON is the only
                    // colored label that is not a delete or send-again label.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_close, composer5), null, TextDefaults.closeColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                    break;
                } else {
                    composer5.R();
                    break;
                }
            case 5:
                k1.y0_2 buttonScope6 = (k1.y0_2) obj;
                z1.n_2 composer6 = (z1.n_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope6);
                if ((intValue6 & 81) != 16 || !composer6.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_export, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    composer6.R();
                    break;
                }
            case 6:
                k1.y0_2 buttonScope7 = (k1.y0_2) obj;
                z1.n_2 composer7 = (z1.n_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope7);
                if ((intValue7 & 81) != 16 || !composer7.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.scr_vf_delete, composer7), null, TextDefaults.deleteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131066);
                    break;
                } else {
                    composer7.R();
                    break;
                }
            case 7:
                k1.y0_2 buttonScope8 = (k1.y0_2) obj;
                z1.n_2 composer8 = (z1.n_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope8);
                if ((intValue8 & 81) != 16 || !composer8.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_save, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.R();
                    break;
                }
            case 8:
                k1.y0_2 buttonScope9 = (k1.y0_2) obj;
                z1.n_2 composer9 = (z1.n_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope9);
                if ((intValue9 & 81) != 16 || !composer9.E()) {
                    // Case 8 is an exact copy of case 3, so CANCEL_BUTTON and CANCEL_ALT_BUTTON
                    // behave the same in this method.
                    w1.g6_2.b(SurveyUi.getString(R.string.survey_sv_cancel, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.R();
                    break;
                }
            // The default branch catches 9 and any other value not listed above. An out-of-range
            // switchingField, such as 42, still yields the delete label rather than an error.
            default:
                k1.y0_2 buttonScope10 = (k1.y0_2) obj;
                z1.n_2 composer10 = (z1.n_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope10);
                if ((intValue10 & 81) != 16 || !composer10.E()) {
                    w1.g6_2.b(SurveyUi.getString(R.string.scr_vf_delete, composer10), null, TextDefaults.deleteColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131066);
                    break;
                } else {
                    composer10.R();
                    break;
                }
        }
        // The label path and the R() path both break to here, so the caller gets na.q_2.a
        // whichever branch ran.
        return na.q_2.a;
    }
}
