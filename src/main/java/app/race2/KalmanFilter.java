/*
 * Each update predicts value and rate forward by dt, then blends in the measurement with gains
 * taken from the predicted variance and the caller's measurement noise; the first call only seeds
 * the state.
 */
package app.race2;

/**
 * One-dimensional Kalman filter tracking a value and its rate of change.
 */
public final class KalmanFilter {
    public double estimate;
    public double rate;
    public double covPosRate;
    public double covRatePos;
    /**
     * While this is false, update calls reset and returns the measurement unchanged, ignoring
     * measurementNoise and dt.
     */
    public boolean initialized;
    public double posVariance = 9.0;
    public double rateVariance = 9.0;

    public final void reset(double measurement) {
        this.estimate = measurement;
        this.rate = 0.0;
        this.posVariance = 9.0;
        this.covPosRate = 0.0;
        this.covRatePos = 0.0;
        this.rateVariance = 9.0;
        this.initialized = true;
    }

    /**
     * Example after reset(10): update(12, 9, 1) predicts 10 with value variance 18.04 and cross
     * term 9.08, so kPos = 18.04/27.04 ≈ 0.667 and kRate ≈ 0.336; the residual 2 gives estimate ≈
     * 11.33 and rate ≈ 0.67.
     */
    public final double update(double measurement, double measurementNoise, double dt) {
        if (!this.initialized) {
            reset(measurement);
            return this.estimate;
        }

        // Predict
        final double processNoise = 0.16000000000000003;
        double predictedEstimate = this.estimate + this.rate * dt;

        double dt2 = dt * dt;
        double predictedPosVariance = dt2 * dt2 * processNoise / 4.0
                + (dt2 * this.rateVariance
                + ((this.covRatePos + this.covPosRate) * dt + this.posVariance));
        double predictedRateVariance = dt2 * processNoise + this.rateVariance;
        double predictedCovPosRate = dt * this.rateVariance + this.covPosRate + dt2 * dt * processNoise / 2.0;
        double predictedCovRatePos = dt * this.rateVariance + this.covRatePos + dt2 * dt * processNoise / 2.0;

        // Update
        double innovationVariance = measurementNoise + predictedPosVariance;
        double kPos = predictedPosVariance / innovationVariance;
        double kRate = predictedCovRatePos / innovationVariance;

        // Both gains come from predicted locals computed before any field is overwritten, so the
        // assignments below must keep reading those locals.
        double residual = measurement - predictedEstimate;
        this.estimate = predictedEstimate + kPos * residual;
        this.rate += kRate * residual;
        this.posVariance = predictedPosVariance * (1 - kPos);
        this.covPosRate = predictedCovPosRate * (1 - kPos);
        this.covRatePos = predictedCovRatePos - kRate * predictedPosVariance;
        this.rateVariance = predictedRateVariance - kRate * predictedCovPosRate;

        return this.estimate;
    }
}
