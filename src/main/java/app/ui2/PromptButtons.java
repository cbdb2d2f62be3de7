/*
 * Supplies the label content for the app's prompt buttons. Each static instance carries a fixed
 * index, and i switches on it to choose the text (a string resource read through
 * SurveyUi.getStringRes, or a literal glyph), an optional TextDefaults color and sometimes a style
 * read from the composer. It then passes these with the composer to g6_2.b. The uppercase and
 * INSTANCE_ fields are second names for the same objects, so code reading either name gets one
 * shared instance and the same label.
 */
package app.ui2;

import coach.tack.app.R;

import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import bb.f_2;
import cb.i_2;
import cb.j;
import k1.y0_2;
import l2.l_2;
import na.q_2;
import o3.a0_2;
import org.maplibre.geojson.a_2;
import t3.s_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import z1.n_2;

public final class PromptButtons extends j implements f_2 {
    /**
     * Every instance passes 3 to the superclass and differs only in index; the index, not the
     * field name, picks the case in i, so changing an index moves the instance to another label.
     */
    public static final PromptButtons forgetAllButton = new PromptButtons(3, 0);
    public static final PromptButtons cancelButton = new PromptButtons(3, 1);
    public static final PromptButtons askButton = new PromptButtons(3, 2);
    public static final PromptButtons askPlainButton = new PromptButtons(3, 3);
    public static final PromptButtons notNowButton = new PromptButtons(3, 4);
    public static final PromptButtons backButton = new PromptButtons(3, 5);
    public static final PromptButtons allowCameraButton = new PromptButtons(3, 6);
    public static final PromptButtons photoNowButton = new PromptButtons(3, 7);
    public static final PromptButtons settingsButton = new PromptButtons(3, 8);
    public static final PromptButtons closeButton = new PromptButtons(3, 9);
    /** Index 35 has no case of its own, so it draws the default "Got it" label. */
    public static final PromptButtons dialogContent35 = new PromptButtons(3, 35);
    public static final PromptButtons joinRecordButton = new PromptButtons(3, 10);
    /**
     * Both this instance and notNowTertiaryButton draw ui_not_now, which is a different resource
     * from the ui_cj_not_now that notNowButton draws.
     */
    public static final PromptButtons notNowSecondaryButton = new PromptButtons(3, 11);
    public static final PromptButtons coachEndYesButton = new PromptButtons(3, 12);
    public static final PromptButtons coachEndMineButton = new PromptButtons(3, 13);
    public static final PromptButtons minusButton = new PromptButtons(3, 14);
    public static final PromptButtons plusButton = new PromptButtons(3, 15);
    public static final PromptButtons joinItButton = new PromptButtons(3, 16);
    public static final PromptButtons notNowTertiaryButton = new PromptButtons(3, 17);
    public static final PromptButtons joinItPlainButton = new PromptButtons(3, 18);
    public static final PromptButtons staySoloButton = new PromptButtons(3, 19);
    public static final PromptButtons imOnShoreButton = new PromptButtons(3, 20);
    public static final PromptButtons ghostDeleteButton = new PromptButtons(3, 21);
    public static final PromptButtons ghostCancelButton = new PromptButtons(3, 22);
    public static final PromptButtons locAskContinueButton = new PromptButtons(3, 23);
    public static final PromptButtons locAskNotNowButton = new PromptButtons(3, 24);
    public static final PromptButtons closeXButton = new PromptButtons(3, 25);
    public static final PromptButtons locAskContinueOutlined = new PromptButtons(3, 26);
    public static final PromptButtons locAskNotNowPlain = new PromptButtons(3, 27);
    public static final PromptButtons caseOpenButton = new PromptButtons(3, 28);
    /**
     * Index 29 has no case in i, so caseGotItButton, like dialogContent35, is drawn by the default
     * branch.
     */
    public static final PromptButtons caseGotItButton = new PromptButtons(3, 29);

    /** The names StyleTokens reads these instances by. */
    public static final PromptButtons BACK_BUTTON = backButton, MINUS_BUTTON = minusButton, PLUS_BUTTON = plusButton,
            JOIN_IT_BUTTON = joinItButton, NOT_NOW_TERTIARY_BUTTON = notNowTertiaryButton,
            JOIN_IT_PLAIN_BUTTON = joinItPlainButton, STAY_SOLO_BUTTON = staySoloButton,
            IM_ON_SHORE_BUTTON = imOnShoreButton, ALLOW_CAMERA_BUTTON = allowCameraButton,
            PHOTO_NOW_BUTTON = photoNowButton, SETTINGS_BUTTON = settingsButton, CLOSE_BUTTON = closeButton,
            JOIN_RECORD_BUTTON = joinRecordButton, NOT_NOW_SECONDARY_BUTTON = notNowSecondaryButton,
            COACH_END_YES_BUTTON = coachEndYesButton, COACH_END_MINE_BUTTON = coachEndMineButton;

    /** The names UploadComposables reads the location prompt's button labels by. */
    public static final PromptButtons INSTANCE_1 = locAskContinueButton, INSTANCE_3 = locAskNotNowButton;
    /**
     * Set once by the constructor and final, so each instance always draws the same label.
     */
    public final int index;

    public PromptButtons(int i, int i2) {
        super(i);
        this.index = i2;
    }

    /**
     * The first argument is cast to y0_2 and checked through i_2.f under a receiver name, the
     * second is the composer n_2, and the third is a Number whose int value holds the flags tested
     * in each case; every path returns q_2.a.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Each instance draws one button label; when nothing changed and the composer can skip, it skips.
        switch (this.index) {
            case 0:
                y0_2 textButton = (y0_2) obj;
                n_2 c = (n_2) obj2;
                int number = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton);
                // The label is drawn unless the flags masked with 81 equal exactly 16 and c.E()
                // returns true; 81 keeps bits 0, 4 and 6, so 16 means bit 4 set and the other two
                // clear: flags 16 or 48 can reach c.R(), while 17 or 80 always draw.
                if ((number & 81) != 16 || !c.E()) {
                    // Among cases that pass only a label and a TextDefaults color, the last int is
                    // 131066; cases passing only a label end with 131070 instead.
                    g6_2.b(SurveyUi.getStringRes(R.string.cam_set_forget_all, c), null, TextDefaults.mutedTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
                    return q_2.a;
                }
                // This branch only calls c.R() and draws nothing, yet it returns the same q_2.a as
                // the drawing branch.
                c.R();
                return q_2.a;
            case 1:
                y0_2 textButton2 = (y0_2) obj;
                n_2 c2 = (n_2) obj2;
                int number2 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton2);
                // The cancel label shares the muted color and the trailing ints of case 0.
                if ((number2 & 81) != 16 || !c2.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_cj_cancel, c2), null, TextDefaults.mutedTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 131066);
                    return q_2.a;
                }
                c2.R();
                return q_2.a;
            case 2:
                y0_2 textButton3 = (y0_2) obj;
                n_2 c3 = (n_2) obj2;
                int number3 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton3);
                if ((number3 & 81) != 16 || !c3.E()) {
                    // highlightTextColor sets this ask label apart from the muted cancel label of
                    // case 1.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_cj_ask, c3), null, TextDefaults.highlightTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 0, 0, 131066);
                    return q_2.a;
                }
                c3.R();
                return q_2.a;
            case 3:
                y0_2 textButton4 = (y0_2) obj;
                n_2 c4 = (n_2) obj2;
                int number4 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton4);
                if ((number4 & 81) != 16 || !c4.E()) {
                    // Uses the same ui_cj_ask text as case 2, but has 0L where case 2 passes a
                    // color and 131070 where case 2 has 131066.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_cj_ask, c4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c4, 0, 0, 131070);
                    return q_2.a;
                }
                c4.R();
                return q_2.a;
            case 4:
                y0_2 textButton5 = (y0_2) obj;
                n_2 c5 = (n_2) obj2;
                int number5 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton5);
                if ((number5 & 81) != 16 || !c5.E()) {
                    // Reads ui_cj_not_now, a different resource from the ui_not_now used by cases
                    // 11 and 17.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_cj_not_now, c5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c5, 0, 0, 131070);
                    return q_2.a;
                }
                c5.R();
                return q_2.a;
            case 5:
                y0_2 textButton6 = (y0_2) obj;
                n_2 c6 = (n_2) obj2;
                int number6 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton6);
                if ((number6 & 81) != 16 || !c6.E()) {
                    // The label is whatever a_2.m returns for the "‹ " glyph and the scr_back
                    // string, colored with TextDefaults.navigationTextColor().
                    g6_2.b(a_2.m("‹ ", SurveyUi.getStringRes(R.string.scr_back, c6)), null, TextDefaults.navigationTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c6, 0, 0, 131066);
                    return q_2.a;
                }
                c6.R();
                return q_2.a;
            case 6:
                y0_2 textButton7 = (y0_2) obj;
                n_2 c7 = (n_2) obj2;
                int number7 = ((Number) obj3).intValue();
                // Cases 6 and 12 pass "$this$Button" to i_2.f, and case 28 passes
                // "$this$OutlinedButton"; every other case passes "$this$TextButton", though all
                // of them cast to the same y0_2.
                i_2.f("$this$Button", textButton7);
                if ((number7 & 81) != 16 || !c7.E()) {
                    // Besides a color, this call passes s_2.W as the fifth argument, and its last
                    // three ints become 196608, 0 and 131034 rather than 0, 0 and 131066.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_allow_camera, c7), null, TextDefaults.buttonTextColor(), 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c7, 196608, 0, 131034);
                    return q_2.a;
                }
                c7.R();
                return q_2.a;
            case 7:
                y0_2 textButton8 = (y0_2) obj;
                n_2 c8 = (n_2) obj2;
                int number8 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton8);
                if ((number8 & 81) != 16 || !c8.E()) {
                    // The style is field n of the h6_2 returned by c8.l(j6_2.a) and fills the
                    // sixteenth argument; with it, the last int drops to 65530.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_cam_photo_now, c8), null, TextDefaults.accentTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) c8.l(j6_2.a)).n, c8, 0, 0, 65530);
                    return q_2.a;
                }
                c8.R();
                return q_2.a;
            case 8:
                y0_2 textButton9 = (y0_2) obj;
                n_2 c9 = (n_2) obj2;
                int number9 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton9);
                if ((number9 & 81) != 16 || !c9.E()) {
                    // Here the shown label is the literal "⚙", and the looked-up string goes
                    // elsewhere.
                    long color = TextDefaults.navigationTextColor();
                    a0_2 textStyle = ((h6_2) c9.l(j6_2.a)).n;
                    // The ui_cd_cam_settings string does not go into the first argument; instead
                    // CoachScreensKt.withContentText takes it together with l_2.a, and the result
                    // fills the second argument.
                    String description = SurveyUi.getStringRes(R.string.ui_cd_cam_settings, c9);
                    // The eighteenth argument is 0 in every resource-label case without s_2.W and
                    // nonzero in every literal-label case: 6 here and in case 25, and 3078 in
                    // cases 14 and 15.
                    g6_2.b("⚙", CoachScreensKt.withContentText(l_2.a, description), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, c9, 6, 0, 65528);
                    return q_2.a;
                }
                c9.R();
                return q_2.a;
            case 9:
                y0_2 textButton10 = (y0_2) obj;
                n_2 c10 = (n_2) obj2;
                int number10 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton10);
                if ((number10 & 81) != 16 || !c10.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_close, c10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c10, 0, 0, 131070);
                    return q_2.a;
                }
                c10.R();
                return q_2.a;
            case 10:
                y0_2 textButton11 = (y0_2) obj;
                n_2 c11 = (n_2) obj2;
                int number11 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton11);
                if ((number11 & 81) != 16 || !c11.E()) {
                    // joinRecordButton is a plain label: resource text only, with every other
                    // argument left null, 0, false or 0L, and 131070 last.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_join_record, c11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c11, 0, 0, 131070);
                    return q_2.a;
                }
                c11.R();
                return q_2.a;
            case 11:
                y0_2 textButton12 = (y0_2) obj;
                n_2 c12 = (n_2) obj2;
                int number12 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton12);
                if ((number12 & 81) != 16 || !c12.E()) {
                    // Cases 11 and 17 make the identical call, so notNowSecondaryButton and
                    // notNowTertiaryButton look the same.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_not_now, c12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c12, 0, 0, 131070);
                    return q_2.a;
                }
                c12.R();
                return q_2.a;
            case 12:
                y0_2 button = (y0_2) obj;
                n_2 c13 = (n_2) obj2;
                int number13 = ((Number) obj3).intValue();
                i_2.f("$this$Button", button);
                if ((number13 & 81) != 16 || !c13.E()) {
                    // Takes s_2.W like case 6 but no color, so its last three ints are 196608, 0
                    // and 131038.
                    g6_2.b(SurveyUi.getStringRes(R.string.coach_end_as_coach_yes, c13), null, 0L, 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c13, 196608, 0, 131038);
                    return q_2.a;
                }
                c13.R();
                return q_2.a;
            case 13:
                y0_2 textButton13 = (y0_2) obj;
                n_2 c14 = (n_2) obj2;
                int number14 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton13);
                if ((number14 & 81) != 16 || !c14.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.coach_end_as_coach_mine, c14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c14, 0, 0, 131070);
                    return q_2.a;
                }
                c14.R();
                return q_2.a;
            case 14:
                y0_2 textButton14 = (y0_2) obj;
                n_2 c15 = (n_2) obj2;
                int number15 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton14);
                if ((number15 & 81) != 16 || !c15.E()) {
                    // The glyph is the minus-sign character, not a hyphen; FilmUtils.packInt(22)
                    // fills the fourth argument, and 3078 and 131062 go with it.
                    g6_2.b("−", null, 0L, FilmUtils.packInt(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c15, 3078, 0, 131062);
                    return q_2.a;
                }
                c15.R();
                return q_2.a;
            case 15:
                y0_2 textButton15 = (y0_2) obj;
                n_2 c16 = (n_2) obj2;
                int number16 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton15);
                if ((number16 & 81) != 16 || !c16.E()) {
                    // Mirrors case 14 with "+" in place of "−"; the packInt(22) argument and all
                    // the trailing ints match.
                    g6_2.b("+", null, 0L, FilmUtils.packInt(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c16, 3078, 0, 131062);
                    return q_2.a;
                }
                c16.R();
                return q_2.a;
            case 16:
                y0_2 textButton16 = (y0_2) obj;
                n_2 c17 = (n_2) obj2;
                int number17 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton16);
                if ((number17 & 81) != 16 || !c17.E()) {
                    // Case 18 repeats this call exactly, so joinItButton and joinItPlainButton
                    // differ only in index.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_join_it, c17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c17, 0, 0, 131070);
                    return q_2.a;
                }
                c17.R();
                return q_2.a;
            case 17:
                y0_2 textButton17 = (y0_2) obj;
                n_2 c18 = (n_2) obj2;
                int number18 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton17);
                if ((number18 & 81) != 16 || !c18.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_not_now, c18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c18, 0, 0, 131070);
                    return q_2.a;
                }
                c18.R();
                return q_2.a;
            case 18:
                y0_2 textButton18 = (y0_2) obj;
                n_2 c19 = (n_2) obj2;
                int number19 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton18);
                if ((number19 & 81) != 16 || !c19.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_join_it, c19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c19, 0, 0, 131070);
                    return q_2.a;
                }
                c19.R();
                return q_2.a;
            case 19:
                y0_2 textButton19 = (y0_2) obj;
                n_2 c20 = (n_2) obj2;
                int number20 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton19);
                if ((number20 & 81) != 16 || !c20.E()) {
                    // staySoloButton here and imOnShoreButton in case 20 are plain labels that end
                    // with 131070.
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_stay_solo, c20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c20, 0, 0, 131070);
                    return q_2.a;
                }
                c20.R();
                return q_2.a;
            case 20:
                y0_2 textButton20 = (y0_2) obj;
                n_2 c21 = (n_2) obj2;
                int number21 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton20);
                if ((number21 & 81) != 16 || !c21.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.ui_im_on_shore, c21), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c21, 0, 0, 131070);
                    return q_2.a;
                }
                c21.R();
                return q_2.a;
            case 21:
                y0_2 textButton21 = (y0_2) obj;
                n_2 c22 = (n_2) obj2;
                int number22 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton21);
                if ((number22 & 81) != 16 || !c22.E()) {
                    // Shares accentTextColor with case 7 but passes no style, so it ends with
                    // 131066 rather than 65530.
                    g6_2.b(SurveyUi.getStringRes(R.string.ghost_delete, c22), null, TextDefaults.accentTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c22, 0, 0, 131066);
                    return q_2.a;
                }
                c22.R();
                return q_2.a;
            case 22:
                y0_2 textButton22 = (y0_2) obj;
                n_2 c23 = (n_2) obj2;
                int number23 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton22);
                if ((number23 & 81) != 16 || !c23.E()) {
                    // ghostCancelButton stays uncolored next to the accent-colored delete label of
                    // case 21.
                    g6_2.b(SurveyUi.getStringRes(R.string.ghost_cancel, c23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c23, 0, 0, 131070);
                    return q_2.a;
                }
                c23.R();
                return q_2.a;
            case 23:
                y0_2 textButton23 = (y0_2) obj;
                n_2 c24 = (n_2) obj2;
                int number24 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton23);
                if ((number24 & 81) != 16 || !c24.E()) {
                    // Cases 23 and 26 draw loc_ask_continue with identical calls, and so do cases
                    // 24 and 27 with loc_ask_not_now; INSTANCE_1 and INSTANCE_3 point at 23 and
                    // 24.
                    g6_2.b(SurveyUi.getStringRes(R.string.loc_ask_continue, c24), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c24, 0, 0, 131070);
                    return q_2.a;
                }
                c24.R();
                return q_2.a;
            case 24:
                y0_2 textButton24 = (y0_2) obj;
                n_2 c25 = (n_2) obj2;
                int number25 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton24);
                if ((number25 & 81) != 16 || !c25.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.loc_ask_not_now, c25), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c25, 0, 0, 131070);
                    return q_2.a;
                }
                c25.R();
                return q_2.a;
            case 25:
                y0_2 textButton25 = (y0_2) obj;
                n_2 c26 = (n_2) obj2;
                int number26 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton25);
                if ((number26 & 81) != 16 || !c26.E()) {
                    // The "✕" glyph takes field h of the h6_2 from c26.l(j6_2.a), where cases 7
                    // and 8 take field n, plus the navigation color; it ends with 65530 as in case
                    // 7, and its eighteenth argument is 6 as in case 8.
                    g6_2.b("✕", null, TextDefaults.navigationTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) c26.l(j6_2.a)).h, c26, 6, 0, 65530);
                    return q_2.a;
                }
                c26.R();
                return q_2.a;
            case 26:
                y0_2 textButton26 = (y0_2) obj;
                n_2 c27 = (n_2) obj2;
                int number27 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton26);
                if ((number27 & 81) != 16 || !c27.E()) {
                    // Same call as case 23, reached only through locAskContinueOutlined.
                    g6_2.b(SurveyUi.getStringRes(R.string.loc_ask_continue, c27), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c27, 0, 0, 131070);
                    return q_2.a;
                }
                c27.R();
                return q_2.a;
            case 27:
                y0_2 textButton27 = (y0_2) obj;
                n_2 c28 = (n_2) obj2;
                int number28 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton27);
                if ((number28 & 81) != 16 || !c28.E()) {
                    // Same call as case 24, reached only through locAskNotNowPlain.
                    g6_2.b(SurveyUi.getStringRes(R.string.loc_ask_not_now, c28), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c28, 0, 0, 131070);
                    return q_2.a;
                }
                c28.R();
                return q_2.a;
            case 28:
                y0_2 outlinedButton = (y0_2) obj;
                n_2 c29 = (n_2) obj2;
                int number29 = ((Number) obj3).intValue();
                i_2.f("$this$OutlinedButton", outlinedButton);
                if ((number29 & 81) != 16 || !c29.E()) {
                    // case_open is the last label with a case of its own, as a plain label ending
                    // in 131070.
                    g6_2.b(SurveyUi.getStringRes(R.string.case_open, c29), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c29, 0, 0, 131070);
                    return q_2.a;
                }
                c29.R();
                return q_2.a;
            // Besides 29 and 35, any index outside 0 to 28, such as -1 or 30, also lands here, so
            // a new instance with an unused index gets case_got_it without any error.
            default:
                y0_2 textButton28 = (y0_2) obj;
                n_2 c30 = (n_2) obj2;
                int number30 = ((Number) obj3).intValue();
                i_2.f("$this$TextButton", textButton28);
                // Draws case_got_it as a plain label, like the other cases that pass only resource
                // text.
                if ((number30 & 81) != 16 || !c30.E()) {
                    g6_2.b(SurveyUi.getStringRes(R.string.case_got_it, c30), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c30, 0, 0, 131070);
                    return q_2.a;
                }
                // The skip path here matches every other case: c.R() and then q_2.a.
                c30.R();
                return q_2.a;
        }
    }
}
