package app.capture2;

/** Fitted model of a compass/tilt calibration: kind and coefficients. */
public final class CalibrationModel {
    public final String kind;
    public final double[] coefficients;

    public CalibrationModel(String kind, double[] coefficients) {
        this.kind = kind;
        this.coefficients = coefficients;
    }
}
