/*
 * Holds one static wrapper around StepButtons.lambda23, built once when the class initialises.
 */
package app.capture2;

public abstract class ComposableLambdaHolder {
    public static final h2.b_2 composableLambda23 = new h2.b_2(1267762207, StepButtons.lambda23, false);
}
