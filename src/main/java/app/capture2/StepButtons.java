/*
 * Produces the label content for a set of button slots, chosen by the caseId each instance
 * carries. Every instance is a static constant built with arity 3, and the lambdaN fields are
 * second names for some of them, so both names point to one object. The i method takes a scope, a
 * composer and a changed number. In most branches it passes a string resource, a TextDefaults
 * color and further style values to g6_2.b, but when the masked changed bits equal 16 and
 * composer.E() is true it only calls composer.R(). Every branch returns q_2.a.
 */
package app.capture2;

import coach.tack.app.R;

import app.race2.TextDefaults;

import app.survey2.FilmUtils;

import app.survey2.SurveyUi;

import t3.s_2;

import k1.y0_2;

import z1.n_2;

import w1.g6_2;

import na.q_2;

import cb.i_2;

import bb.f_2;

/**
 * Instances differ only in caseId and keep no other state of their own, so the shared constants
 * can be reused wherever their label is needed.
 */
public final class StepButtons extends cb.j implements f_2 {
    /**
     * caseIds run from 0 to 24 in declaration order, and each must match a branch in i.
     * SS_SET_PARALLEL's 24 has no case of its own and is served by the default branch, which any
     * caseId outside 0 to 23 also reaches.
     */
    public static final StepButtons STEP_BACK = new StepButtons(3, 0);
    public static final StepButtons STEP_SKIP = new StepButtons(3, 1);
    public static final StepButtons BIG_SCREEN = new StepButtons(3, 2);
    public static final StepButtons STOP_IT_START = new StepButtons(3, 3);
    public static final StepButtons KEEP_OTHER = new StepButtons(3, 4);
    public static final StepButtons GOT_IT = new StepButtons(3, 5);
    public static final StepButtons ALLOW_CAMERA = new StepButtons(3, 6);
    public static final StepButtons CAMERA_CLOSE = new StepButtons(3, 7);
    public static final StepButtons ALLOW_LOCATION = new StepButtons(3, 8);
    public static final StepButtons LOCATION_GOT_IT = new StepButtons(3, 9);
    public static final StepButtons SENSORS_CAL_LINK = new StepButtons(3, 10);
    public static final StepButtons EMPTY = new StepButtons(3, 11);
    public static final StepButtons HIST_RAW_JSON = new StepButtons(3, 12);
    public static final StepButtons HIST_DELETE_SAIL = new StepButtons(3, 13);
    public static final StepButtons HIST_DELETE = new StepButtons(3, 14);
    public static final StepButtons HIST_KEEP = new StepButtons(3, 15);
    public static final StepButtons HIST_CLOSE = new StepButtons(3, 16);
    public static final StepButtons SS_RESTORE = new StepButtons(3, 17);
    public static final StepButtons SS_CAP_686 = new StepButtons(3, 18);
    public static final StepButtons SS_CAP_40 = new StepButtons(3, 19);
    public static final StepButtons SS_CAP_ZERO = new StepButtons(3, 20);
    public static final StepButtons SS_CAP_SAT = new StepButtons(3, 21);
    public static final StepButtons SS_SET_AHEAD = new StepButtons(3, 22);
    public static final StepButtons SS_CLEAR_OFFSET = new StepButtons(3, 23);
    public static final StepButtons SS_SET_PARALLEL = new StepButtons(3, 24);
    // Names under which ComposableLambdas and ComposableLambdaHolder pick their labels; lambda19
    // is the allow-location button of LocationPermissionContent, the others are a plain guess.
    public static final StepButtons lambda7 = STEP_BACK;
    /**
     * Each lambdaN is the same object as the constant it names, so lambda10 == STEP_SKIP holds.
     * Static fields initialize in text order, so these lines must stay below their targets or they
     * would read null.
     */
    public static final StepButtons lambda10 = STEP_SKIP;
    public static final StepButtons lambda11 = STOP_IT_START;
    public static final StepButtons lambda12 = GOT_IT;
    public static final StepButtons lambda13 = HIST_DELETE;
    public static final StepButtons lambda14 = HIST_KEEP;
    public static final StepButtons lambda16 = HIST_CLOSE;
    public static final StepButtons lambda17 = EMPTY;
    public static final StepButtons lambda18 = ALLOW_CAMERA;
    public static final StepButtons lambda19 = ALLOW_LOCATION;
    public static final StepButtons lambda20 = LOCATION_GOT_IT;
    public static final StepButtons lambda23 = CAMERA_CLOSE;
    // Selects which button label this instance renders
    public final int caseId;

    /**
     * arity goes straight to cb.j, and every constant here passes 3, matching the three arguments
     * i takes. caseId is not range-checked, so a value with no case falls through to the default
     * label.
     */
    public StepButtons(int arity, int caseId) {
        super(arity);
        this.caseId = caseId;
    }

    /**
     * scopeArg and composerArg are cast to y0_2 and n_2, and changedArg to Number, so arguments of
     * other types throw ClassCastException before g6_2.b is reached. Each branch first hands a
     * receiver name and the scope to i_2.f; within that call, the name string is the only part
     * that varies by branch.
     */
    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0:
                y0_2 $this$OutlinedButton = (y0_2) scopeArg;
                n_2 $composer = (n_2) composerArg;
                int $changed = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton);
                // With changed masked by 0x51 equal to 16 and E() true, the label is skipped and
                // R() runs. Any other pattern, or E() false, reaches g6_2.b. For example, changed
                // 16 skips when E() is true, while 17 masks to 17 and always calls g6_2.b.
                if (($changed & 0x51) != 16 || !$composer.E()) {
                    // The trailing 3072 and 131058 appear here wherever a packInt value is set and
                    // the fifth argument is null, so change them together with those arguments.
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_step_back, $composer), null, TextDefaults.errorColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                } else {
                    $composer.R();
                }
                // q_2.a is the one value every branch returns, so callers cannot tell from it
                // whether the label was emitted or skipped.
                return q_2.a;
            // This is the same call as case 0 with cap_step_skip, so the back and skip labels
            // share errorColor and packInt(12) and differ only in text.
            case 1:
                y0_2 $this$OutlinedButton2 = (y0_2) scopeArg;
                n_2 $composer2 = (n_2) composerArg;
                int $changed2 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton2);
                if (($changed2 & 0x51) != 16 || !$composer2.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_step_skip, $composer2), null, TextDefaults.errorColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3072, 0, 131058);
                } else {
                    $composer2.R();
                }
                return q_2.a;
            // This Button branch for cap_big_screen uses secondaryColor, packInt(15) (the largest
            // in this file) and s_2.W in the fifth slot. With s_2.W set, the trailing ints become
            // 199680 and 131026, as in cases 6 and 8.
            case 2:
                y0_2 $this$Button = (y0_2) scopeArg;
                n_2 $composer3 = (n_2) composerArg;
                int $changed3 = ((Number) changedArg).intValue();
                i_2.f("$this$Button", $this$Button);
                if (($changed3 & 0x51) != 16 || !$composer3.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_big_screen, $composer3), null, TextDefaults.secondaryColor(), FilmUtils.packInt(15), s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 199680, 0, 131026);
                } else {
                    $composer3.R();
                }
                return q_2.a;
            // cap_stop_it_start uses onSurfaceColor and 0L in the fourth slot. With no packInt and
            // no fifth value, the trailing ints are 0 and 131066, the pattern every 0L branch here
            // shares.
            case 3:
                y0_2 $this$TextButton = (y0_2) scopeArg;
                n_2 $composer4 = (n_2) composerArg;
                int $changed4 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton);
                if (($changed4 & 0x51) != 16 || !$composer4.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_stop_it_start, $composer4), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131066);
                } else {
                    $composer4.R();
                }
                return q_2.a;
            // This has the same 0L shape as case 3 but uses cap_keep_other and errorColor; case 15
            // uses this exact shape for cap_hist_keep.
            case 4:
                y0_2 $this$TextButton2 = (y0_2) scopeArg;
                n_2 $composer5 = (n_2) composerArg;
                int $changed5 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton2);
                if (($changed5 & 0x51) != 16 || !$composer5.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_keep_other, $composer5), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131066);
                } else {
                    $composer5.R();
                }
                return q_2.a;
            // Case 9 (LOCATION_GOT_IT) repeats this branch argument for argument, so GOT_IT and
            // LOCATION_GOT_IT give identical content, and an edit to one must be copied to keep
            // them alike.
            case 5:
                y0_2 $this$TextButton3 = (y0_2) scopeArg;
                n_2 $composer6 = (n_2) composerArg;
                int $changed6 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton3);
                if (($changed6 & 0x51) != 16 || !$composer6.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_got_it, $composer6), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 131066);
                } else {
                    $composer6.R();
                }
                return q_2.a;
            // cap_allow_camera has the same shape as case 2 but uses packInt(13); case 8 differs
            // from it only in the string resource.
            case 6:
                y0_2 $this$Button2 = (y0_2) scopeArg;
                n_2 $composer7 = (n_2) composerArg;
                int $changed7 = ((Number) changedArg).intValue();
                i_2.f("$this$Button", $this$Button2);
                if (($changed7 & 0x51) != 16 || !$composer7.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_allow_camera, $composer7), null, TextDefaults.secondaryColor(), FilmUtils.packInt(13), s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 199680, 0, 131026);
                } else {
                    $composer7.R();
                }
                return q_2.a;
            // cap_close uses onSurfaceColor in the 0L shape; case 16 (HIST_CLOSE) is identical, so
            // CAMERA_CLOSE and HIST_CLOSE show the same text.
            case 7:
                y0_2 $this$TextButton4 = (y0_2) scopeArg;
                n_2 $composer8 = (n_2) composerArg;
                int $changed8 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton4);
                if (($changed8 & 0x51) != 16 || !$composer8.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_close, $composer8), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 131066);
                } else {
                    $composer8.R();
                }
                return q_2.a;
            // cap_allow_location is the branch lambda19 selects, and it is otherwise identical to
            // case 6.
            case 8:
                y0_2 $this$Button3 = (y0_2) scopeArg;
                n_2 $composer9 = (n_2) composerArg;
                int $changed9 = ((Number) changedArg).intValue();
                i_2.f("$this$Button", $this$Button3);
                if (($changed9 & 0x51) != 16 || !$composer9.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_allow_location, $composer9), null, TextDefaults.secondaryColor(), FilmUtils.packInt(13), s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 199680, 0, 131026);
                } else {
                    $composer9.R();
                }
                return q_2.a;
            // This duplicates case 5, reached through the caseId that LOCATION_GOT_IT carries.
            case 9:
                y0_2 $this$TextButton5 = (y0_2) scopeArg;
                n_2 $composer10 = (n_2) composerArg;
                int $changed10 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton5);
                if (($changed10 & 0x51) != 16 || !$composer10.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_got_it, $composer10), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 131066);
                } else {
                    $composer10.R();
                }
                return q_2.a;
            // This is the only branch using TextDefaults.textColor, s_2.U in the fifth slot and
            // z3.j.c in the eighth. Those values come with their own trailing pair, 100862976 and
            // 130770, which must be kept in step if any of them changes.
            case 10:
                y0_2 $this$TextButton6 = (y0_2) scopeArg;
                n_2 $composer11 = (n_2) composerArg;
                int $changed11 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton6);
                if (($changed11 & 0x51) != 16 || !$composer11.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_sensors_cal_link, $composer11), null, TextDefaults.textColor(), FilmUtils.packInt(13), s_2.U, null, 0L, z3.j.c, null, 0L, 0, false, 0, 0, null, null, $composer11, 100862976, 0, 130770);
                } else {
                    $composer11.R();
                }
                return q_2.a;
            // EMPTY and lambda17 produce no label. The test is inverted here, so composer.R() runs
            // only in the skip case and otherwise nothing happens; the scope still goes to i_2.f
            // under the name $this$null.
            case 11:
                y0_2 $this$null = (y0_2) scopeArg;
                n_2 $composer12 = (n_2) composerArg;
                int $changed12 = ((Number) changedArg).intValue();
                i_2.f("$this$null", $this$null);
                if (($changed12 & 0x51) == 16 && $composer12.E()) {
                    $composer12.R();
                }
                return q_2.a;
            // cap_hist_raw_json pairs outlineColor with packInt(13) in the 3072/131058 shape.
            case 12:
                y0_2 $this$OutlinedButton3 = (y0_2) scopeArg;
                n_2 $composer13 = (n_2) composerArg;
                int $changed13 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton3);
                if (($changed13 & 0x51) != 16 || !$composer13.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_hist_raw_json, $composer13), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 3072, 0, 131058);
                } else {
                    $composer13.R();
                }
                return q_2.a;
            // cap_hist_delete_sail carries a TextButton receiver name but uses the packInt(13)
            // shape seen in OutlinedButton branches. Its backgroundColor is shared only with case
            // 14.
            case 13:
                y0_2 $this$TextButton7 = (y0_2) scopeArg;
                n_2 $composer14 = (n_2) composerArg;
                int $changed14 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton7);
                if (($changed14 & 0x51) != 16 || !$composer14.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_hist_delete_sail, $composer14), null, TextDefaults.backgroundColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 3072, 0, 131058);
                } else {
                    $composer14.R();
                }
                return q_2.a;
            // cap_hist_delete uses backgroundColor in the 0L shape; compare case 13, which adds
            // packInt(13).
            case 14:
                y0_2 $this$TextButton8 = (y0_2) scopeArg;
                n_2 $composer15 = (n_2) composerArg;
                int $changed15 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton8);
                if (($changed15 & 0x51) != 16 || !$composer15.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_hist_delete, $composer15), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 131066);
                } else {
                    $composer15.R();
                }
                return q_2.a;
            // cap_hist_keep follows the shape described at case 4.
            case 15:
                y0_2 $this$TextButton9 = (y0_2) scopeArg;
                n_2 $composer16 = (n_2) composerArg;
                int $changed16 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton9);
                if (($changed16 & 0x51) != 16 || !$composer16.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_hist_keep, $composer16), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 131066);
                } else {
                    $composer16.R();
                }
                return q_2.a;
            // This is identical to case 7.
            case 16:
                y0_2 $this$TextButton10 = (y0_2) scopeArg;
                n_2 $composer17 = (n_2) composerArg;
                int $changed17 = ((Number) changedArg).intValue();
                i_2.f("$this$TextButton", $this$TextButton10);
                if (($changed17 & 0x51) != 16 || !$composer17.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_close, $composer17), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 0, 0, 131066);
                } else {
                    $composer17.R();
                }
                return q_2.a;
            // cap_ss_restore is an OutlinedButton with errorColor and packInt(13). Cases 17 to 24
            // are all SS_ constants, and all use the 3072/131058 shape.
            case 17:
                y0_2 $this$OutlinedButton4 = (y0_2) scopeArg;
                n_2 $composer18 = (n_2) composerArg;
                int $changed18 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton4);
                if (($changed18 & 0x51) != 16 || !$composer18.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_restore, $composer18), null, TextDefaults.errorColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer18, 3072, 0, 131058);
                } else {
                    $composer18.R();
                }
                return q_2.a;
            // Cases 18 to 21 differ only in their string resource; this one is cap_ss_cap_686.
            case 18:
                y0_2 $this$OutlinedButton5 = (y0_2) scopeArg;
                n_2 $composer19 = (n_2) composerArg;
                int $changed19 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton5);
                if (($changed19 & 0x51) != 16 || !$composer19.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_cap_686, $composer19), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 3072, 0, 131058);
                } else {
                    $composer19.R();
                }
                return q_2.a;
            // This is the same as case 18, with cap_ss_cap_40.
            case 19:
                y0_2 $this$OutlinedButton6 = (y0_2) scopeArg;
                n_2 $composer20 = (n_2) composerArg;
                int $changed20 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton6);
                if (($changed20 & 0x51) != 16 || !$composer20.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_cap_40, $composer20), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 3072, 0, 131058);
                } else {
                    $composer20.R();
                }
                return q_2.a;
            // This is the same as case 18, with cap_ss_cap_zero.
            case 20:
                y0_2 $this$OutlinedButton7 = (y0_2) scopeArg;
                n_2 $composer21 = (n_2) composerArg;
                int $changed21 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton7);
                if (($changed21 & 0x51) != 16 || !$composer21.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_cap_zero, $composer21), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer21, 3072, 0, 131058);
                } else {
                    $composer21.R();
                }
                return q_2.a;
            // This is the same as case 18, with cap_ss_cap_sat.
            case 21:
                y0_2 $this$OutlinedButton8 = (y0_2) scopeArg;
                n_2 $composer22 = (n_2) composerArg;
                int $changed22 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton8);
                if (($changed22 & 0x51) != 16 || !$composer22.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_cap_sat, $composer22), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 3072, 0, 131058);
                } else {
                    $composer22.R();
                }
                return q_2.a;
            // cap_ss_set_ahead drops to packInt(12) with outlineColor; case 23 and the default are
            // the only other SS_ branches using 12.
            case 22:
                y0_2 $this$OutlinedButton9 = (y0_2) scopeArg;
                n_2 $composer23 = (n_2) composerArg;
                int $changed23 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton9);
                if (($changed23 & 0x51) != 16 || !$composer23.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_set_ahead, $composer23), null, TextDefaults.outlineColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer23, 3072, 0, 131058);
                } else {
                    $composer23.R();
                }
                return q_2.a;
            // cap_ss_clear_offset uses packInt(12) with errorColor; besides case 17, it is the
            // only SS_ branch with that color.
            case 23:
                y0_2 $this$OutlinedButton10 = (y0_2) scopeArg;
                n_2 $composer24 = (n_2) composerArg;
                int $changed24 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton10);
                if (($changed24 & 0x51) != 16 || !$composer24.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_clear_offset, $composer24), null, TextDefaults.errorColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer24, 3072, 0, 131058);
                } else {
                    $composer24.R();
                }
                return q_2.a;
            // This serves SS_SET_PARALLEL (caseId 24) and any caseId without a case above, so an
            // unknown id shows cap_ss_set_parallel rather than failing. A new constant needs its
            // own case placed before this branch.
            default:
                y0_2 $this$OutlinedButton11 = (y0_2) scopeArg;
                n_2 $composer25 = (n_2) composerArg;
                int $changed25 = ((Number) changedArg).intValue();
                i_2.f("$this$OutlinedButton", $this$OutlinedButton11);
                if (($changed25 & 0x51) != 16 || !$composer25.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.cap_ss_set_parallel, $composer25), null, TextDefaults.outlineColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer25, 3072, 0, 131058);
                } else {
                    $composer25.R();
                }
                return q_2.a;
        }
    }
}
