package app.ui2;

/** The labels of the coach's stop buttons (StyleTokens' PromptButtons): end it for everyone, or only mine. */
public final class SessionComposables {
    public static final h2.b_2 END_EVERYONE_CONTENT = StyleTokens.coachEndYesButton;
    public static final h2.b_2 TEXT_BUTTON_CONTENT = StyleTokens.coachEndMineButton;

    private SessionComposables() {
    }
}
