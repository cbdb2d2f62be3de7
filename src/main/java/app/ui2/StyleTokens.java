/*
 * Builds one h2.b_2 token per prompt label and button at class load. Each token pairs its own
 * integer key with a content object and a false flag. Three extra names, notNowLabel, token10 and
 * token13, point at tokens that already exist rather than building new ones.
 */
package app.ui2;

public abstract class StyleTokens {

    /**
     * Like every other field here, it is assigned once in the static block and never reassigned.
     */
    public static final h2.b_2 backButton;

    public static final h2.b_2 minusButton;

    public static final h2.b_2 plusButton;

    public static final h2.b_2 joinItButton;

    public static final h2.b_2 notNowTertiaryButton;
    /** The not-now button of the child join prompt. */
    public static final h2.b_2 notNowLabel;

    public static final h2.b_2 childJoinLive;

    public static final h2.b_2 joinItPlainButton;

    public static final h2.b_2 staySoloButton;

    public static final h2.b_2 imOnShoreButton;

    public static final h2.b_2 allowCameraButton;

    public static final h2.b_2 photoNowButton;

    public static final h2.b_2 settingsButton;

    public static final h2.b_2 closeButton;

    public static final h2.b_2 joinRecordButton;

    public static final h2.b_2 notNowSecondaryButton;

    public static final h2.b_2 coachEndYesButton;

    public static final h2.b_2 coachEndMineButton;

    public static final h2.b_2 coachEndAsCoachTitle;

    public static final h2.b_2 coachEndAsCoachBody;

    /** The camera-permission button label (the tenth token: allowCameraButton). */
    public static final h2.b_2 token10;

    /** The close button label (the thirteenth token: closeButton). */
    public static final h2.b_2 token13;

    static {
        // Each of the twenty constructions uses a different integer key. Most take their content
        // from PromptButtons, and only childJoinLive and the two coachEndAsCoach tokens use
        // OnboardingPromptContent.
        backButton = new h2.b_2(-769961750, PromptButtons.BACK_BUTTON, false);
        minusButton = new h2.b_2(1341184639, PromptButtons.MINUS_BUTTON, false);
        plusButton = new h2.b_2(1394600744, PromptButtons.PLUS_BUTTON, false);
        joinItButton = new h2.b_2(1612628266, PromptButtons.JOIN_IT_BUTTON, false);
        notNowTertiaryButton = new h2.b_2(1604629292, PromptButtons.NOT_NOW_TERTIARY_BUTTON, false);
        // This copies the reference, so notNowLabel == notNowTertiaryButton is true and no second
        // token exists.
        notNowLabel = notNowTertiaryButton;
        childJoinLive = new h2.b_2(-854166094, OnboardingPromptContent.CHILD_JOIN_LIVE, false);
        joinItPlainButton = new h2.b_2(-460351146, PromptButtons.JOIN_IT_PLAIN_BUTTON, false);
        staySoloButton = new h2.b_2(140477517, PromptButtons.STAY_SOLO_BUTTON, false);
        imOnShoreButton = new h2.b_2(-1991187570, PromptButtons.IM_ON_SHORE_BUTTON, false);
        allowCameraButton = new h2.b_2(1057566394, PromptButtons.ALLOW_CAMERA_BUTTON, false);
        photoNowButton = new h2.b_2(-785771415, PromptButtons.PHOTO_NOW_BUTTON, false);
        settingsButton = new h2.b_2(-63692832, PromptButtons.SETTINGS_BUTTON, false);
        closeButton = new h2.b_2(1112216150, PromptButtons.CLOSE_BUTTON, false);
        joinRecordButton = new h2.b_2(1110604783, PromptButtons.JOIN_RECORD_BUTTON, false);
        notNowSecondaryButton = new h2.b_2(-1885425448, PromptButtons.NOT_NOW_SECONDARY_BUTTON, false);
        coachEndYesButton = new h2.b_2(1036973409, PromptButtons.COACH_END_YES_BUTTON, false);
        coachEndMineButton = new h2.b_2(1730237874, PromptButtons.COACH_END_MINE_BUTTON, false);
        coachEndAsCoachTitle = new h2.b_2(-2053403699, OnboardingPromptContent.COACH_END_AS_COACH_TITLE, false);
        coachEndAsCoachBody = new h2.b_2(-1270024724, OnboardingPromptContent.COACH_END_AS_COACH_BODY, false);
        // These alias lines have to follow the assignments they copy, because Java rejects reading
        // a blank final static field before it is definitely assigned.
        token10 = allowCameraButton;
        token13 = closeButton;
    }
}
