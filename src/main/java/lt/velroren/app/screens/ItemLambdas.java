package lt.velroren.app.screens;

/** Composable lambdas that list items pass to their surfaces, each made once with a fixed key. */
public final class ItemLambdas {
    /**
     * What sits inside the card item of ScreenButtonLambda case 11, the recordings list's card when it has no
     * recording files: "No recordings" (ScreenContentLambda2 11).
     */
    public static final h2.b_2 surfaceContent = new h2.b_2(-1203884811, ScreenContentLambda2.recordNoneContent, false);

    private ItemLambdas() {
    }
}
