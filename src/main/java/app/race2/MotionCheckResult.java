/*
 * Three possible outcomes of a motion check: still good, still marginal, or motion failure.
 */
package app.race2;

public enum MotionCheckResult {
    STILL_GOOD,
    STILL_MARGINAL,
    MOTION_FAIL;

    private static final ua.a_2 entries = w8.b_2.x(values());
}
