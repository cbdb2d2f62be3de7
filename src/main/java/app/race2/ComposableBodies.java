package app.race2;

/**
 * The button labels ComposableLambdas3 wraps from DialogButtons, in DialogButtons' order: the
 * race screen's back, untick, clear, confirm yes and confirm cancel buttons.
 */
public abstract class ComposableBodies {
    public static final DialogButtons lambda1Body = DialogButtons.raceBackButton;
    public static final DialogButtons lambda3Body = DialogButtons.raceOcsUntickButton;
    public static final DialogButtons lambda4Body = DialogButtons.raceClearButton;
    public static final DialogButtons lambda5Body = DialogButtons.raceConfirmYesButton;
    public static final DialogButtons lambda6Body = DialogButtons.raceConfirmCancelButton;
}
