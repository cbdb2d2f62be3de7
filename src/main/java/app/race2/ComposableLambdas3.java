package app.race2;

/** Shared instances of constant composable lambdas. */
public abstract class ComposableLambdas3 {
    /**
     * Each instance is created once at class initialization, so every use shares the same object.
     * The int argument differs per lambda and is left as given.
     */
    public static final h2.b_2 lambda1 = new h2.b_2(437398283, ComposableBodies.lambda1Body, false);
    public static final h2.b_2 lambda2 = new h2.b_2(1854759812, ComposableBlocks.lambda2Body, false);
    public static final h2.b_2 lambda3 = new h2.b_2(-2063583464, ComposableBodies.lambda3Body, false);
    public static final h2.b_2 lambda4 = new h2.b_2(1748397159, ComposableBodies.lambda4Body, false);
    public static final h2.b_2 lambda5 = new h2.b_2(1945387619, ComposableBodies.lambda5Body, false);
    public static final h2.b_2 lambda6 = new h2.b_2(1255556129, ComposableBodies.lambda6Body, false);
    public static final h2.b_2 lambda7 = new h2.b_2(1202899964, ComposableBlocks.lambda7Body, false);
    /** lambda6 under the name the screen lambdas' button takes it by. */
    public static final h2.b_2 composableLambda6 = lambda6;

    /** lambda5 (DialogButtons.raceConfirmYesButton, Yes) under the name the race confirm button takes it by. */
    public static final h2.b_2 raceConfirmLabel = lambda5;
}
