package app.race2;

import compose.ComposableLambda;

public abstract class Palette {
    /**
     * Each lambda has a fixed numeric key. Keep keys distinct between lambdas.
     */
    public static final ComposableLambda closeButtonLambda = new ComposableLambda(-384599140, DialogButtons.closeButton, false);
    public static final ComposableLambda model3dButtonLambda = new ComposableLambda(-2131119113, DialogButtons.model3dButton, false);
}
