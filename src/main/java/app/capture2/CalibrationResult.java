/*
 * Holds one calibration outcome, set once at construction: a score, a matrix and the polar model.
 */
package app.capture2;

public final class CalibrationResult {
    public final double score;
    public final double[][] matrix;
    public final PolarModel model;

    public CalibrationResult(double score, double[][] matrix, PolarModel model) {
        this.score = score;
        this.matrix = matrix;
        this.model = model;
    }
}
