/*
 * Holds fifteen shared h2.b_2 constants, each built once at class initialization from a distinct
 * int key, a ButtonAction or OnboardingPromptContent value and false, plus three aliases that
 * reuse some of them for pairing buttons.
 */
package app.ui2;

/**
 * Abstract and limited to static fields, so it is only read through its constants and cannot be
 * instantiated directly.
 */
public abstract class LayerStyles {
    public static final h2.b_2 styleA = new h2.b_2(954983384, ButtonAction.SHOW_CODE, false);
    public static final h2.b_2 styleB = new h2.b_2(285939454, ButtonAction.PAIR_ENTER_CODE, false);
    public static final h2.b_2 styleC = new h2.b_2(-1829772107, ButtonAction.BOW_CANCEL_B, false);
    public static final h2.b_2 styleD = new h2.b_2(1547417247, OnboardingPromptContent.PAIR_TITLE, false);
    public static final h2.b_2 styleE = new h2.b_2(-537895, ButtonAction.BOW_CANCEL_C, false);
    public static final h2.b_2 styleF = new h2.b_2(1107416417, OnboardingPromptContent.PAIR_CODE_HELP, false);
    public static final h2.b_2 styleG = new h2.b_2(-956059174, ButtonAction.BOW_SAVE_B, false);
    public static final h2.b_2 styleH = new h2.b_2(74981724, ButtonAction.BOW_CANCEL_D, false);
    public static final h2.b_2 styleI = new h2.b_2(-363625311, OnboardingPromptContent.PAIR_ENTER_CODE, false);
    public static final h2.b_2 styleJ = new h2.b_2(-1879146766, OnboardingPromptContent.PAIR_CODE_FIELD, false);
    public static final h2.b_2 styleK = new h2.b_2(-1911580453, ButtonAction.BOW_SAVE, false);
    public static final h2.b_2 styleL = new h2.b_2(1714342913, ButtonAction.PAIR_UNTIE, false);
    public static final h2.b_2 styleM = new h2.b_2(-401368648, ButtonAction.BOW_CANCEL, false);
    public static final h2.b_2 styleN = new h2.b_2(-1319146590, OnboardingPromptContent.PAIR_DIST_TITLE, false);
    public static final h2.b_2 styleO = new h2.b_2(1460299251, OnboardingPromptContent.PAIR_DIST_FIELD, false);
    /** The pairing dialogs' cancel (push.ComposeLambda 3) and enter-code (push.ComposeLambda 4) buttons. */
    public static final h2.b_2 firstButtonLabel = styleC;
    /** The pairing choice's show-code button (join2.SailContent 1, pair_show). */
    public static final h2.b_2 pairButtonContent = styleA;
    /**
     * Same instance as styleB, not a copy, so identity checks against either name agree; the
     * aliases must stay below their targets because static fields initialize in textual order.
     */
    public static final h2.b_2 secondButtonLabel = styleB;
}
