package app.race2;

import h2.b_2;

public abstract class Palette {
    /**
     * Each lambda has a fixed numeric key. Keep keys distinct between lambdas.
     */
    public static final b_2 closeButtonLambda = new b_2(-384599140, DialogButtons.closeButton, false);
    public static final b_2 model3dButtonLambda = new b_2(-2131119113, DialogButtons.model3dButton, false);
}
