/*
 * Holds two shared b_2 instances around CalibrationResult.PRIMARY and CalibrationResult.SECONDARY,
 * created once when the class loads.
 */
package app.ui2;

import h2.b_2;

public abstract class ComposableLambdas3 {

    public static final b_2 PRIMARY = new b_2(-1757106112, CalibrationResult.PRIMARY, false);

    public static final b_2 SECONDARY = new b_2(-888591362, CalibrationResult.SECONDARY, false);
}
