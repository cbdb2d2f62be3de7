package lt.velroren.app.screens;

/** The replay screen's button labels, each made once with a fixed key and shared by every caller. */
public final class ComposableSingletons {
    /** The close button of the replay header: the close text after its leading mark. */
    public static final h2.b_2 closeContent = new h2.b_2(-1386532771, ScreenButtonLambda.closeXButton, false);
    /** The retry button of the replay error. */
    public static final h2.b_2 retryContent = new h2.b_2(-1386532772, ScreenButtonLambda.retryButton, false);
    /** The close button of the replay error: the plain close text. */
    public static final h2.b_2 dismissContent = new h2.b_2(-1386532773, ScreenButtonLambda.closeButton, false);

    private ComposableSingletons() {
    }
}
