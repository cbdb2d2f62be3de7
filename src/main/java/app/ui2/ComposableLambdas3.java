package app.ui2;

import composables.ComposableLambda;

/**
 * Static instances, so the same two lambdas are reused across compositions.
 */
public abstract class ComposableLambdas3 {

    public static final ComposableLambda PRIMARY = new ComposableLambda(-1757106112, CalibrationResult.PRIMARY, false);

    public static final ComposableLambda SECONDARY = new ComposableLambda(-888591362, CalibrationResult.SECONDARY, false);
}
