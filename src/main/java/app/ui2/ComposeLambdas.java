/*
 * Builds five shared b_2 values once, when the class loads. Each pairs a fixed integer key with a
 * TestModeScreens or ButtonLambda instance and passes false, so callers reuse these objects rather
 * than creating new ones.
 */
package app.ui2;

import h2.b_2;

public abstract class ComposeLambdas {
    public static final b_2 GAME_INTRO_CONTENT;
    public static final b_2 PROMPT_DISMISS_CONTENT;
    public static final b_2 SHARE_MEMBERS_CONTENT;
    public static final b_2 ASK_TITLE_CONTENT;
    public static final b_2 ASK_BODY_CONTENT;

    static {
        TestModeScreens gameIntro = TestModeScreens.GAME_INTRO;
        GAME_INTRO_CONTENT = new b_2(-807526859, gameIntro, false);
        ButtonLambda promptDismiss = ButtonLambda.PromptDismissButton;
        PROMPT_DISMISS_CONTENT = new b_2(-1585791500, promptDismiss, false);
        ButtonLambda shareMembers = ButtonLambda.ShareMembersButton;
        SHARE_MEMBERS_CONTENT = new b_2(-1175181134, shareMembers, false);
        TestModeScreens askTitle = TestModeScreens.RS_ASK_TITLE;
        ASK_TITLE_CONTENT = new b_2(139163405, askTitle, false);
        TestModeScreens askBody = TestModeScreens.RS_ASK_BODY;
        ASK_BODY_CONTENT = new b_2(-1803015060, askBody, false);
    }
}
