package app.race2;

/**
 * The button labels FeatureFlags wraps from DialogButtons, in DialogButtons' order: the horn
 * test's go, cancel (tag horn_test_cancel) and stop buttons and the home screen's clear button.
 */
public abstract class ComposeLambdas {
    public static final DialogButtons MAP = DialogButtons.hornTestGoButton;
    public static final DialogButtons VOICE = DialogButtons.hornTestCancelButton;
    public static final DialogButtons DRILL = DialogButtons.hornStopButton;
    public static final DialogButtons RATING = DialogButtons.homeClearButton;
}
