/*
 * Holds a model's parameters in final fields: weights, offset, scale, a kernel, a matrix and a
 * QualityMetrics config. The arrays are kept by reference, not copied.
 */
package app.capture2;

public final class PolarModel {
    public final bb.c_2 kernel;
    public final double[][] matrix;
    public final double offset;
    public final double[] weights;
    public final double scale;
    public final QualityMetrics config;

    public PolarModel(double[] weights, double offset, double scale, bb.c_2 kernel, double[][] matrix, QualityMetrics config) {
        this.weights = weights;
        this.offset = offset;
        this.scale = scale;
        this.kernel = kernel;
        this.matrix = matrix;
        this.config = config;
    }
}
