/*
 * Tracks one coordinate with a constant-velocity Kalman filter: position and velocity form the
 * state, and the four variance fields form the 2x2 covariance P. reset seeds the state and must
 * run first. After that, predict advances by dt, update folds in a position measurement with its
 * variance, and correct folds in a velocity measurement. Only update reads or writes stableCount
 * and lastSign.
 */
package app.race2;

public final class ScalarKalman {
	/**
	 * Set only by reset; no method here reads it, so callers must check it themselves.
	 */
	public boolean initialized;

	public int stableCount;  // consecutive tentative outliers accepted at inflated R
	public int lastSign;     // sign of the last tentative innovation (+1 / -1), 0 if none

	public double position;
	public double velocity;

	// Covariance matrix [[positionVariance, covariance], [transposedCovariance, velocityVariance]]
	public double positionVariance = 25.0;
	public double covariance;
	public double transposedCovariance;
	public double velocityVariance = 9.0;

	// Velocity measurement with a fixed variance of 0.09.
	public final void correct(double measuredVelocity) {
		double velocityVariance = this.velocityVariance;
		// With H = [0 1], the innovation variance S is P11 + 0.09, and the gain is column 1 of P
		// divided by S.
		double measurementVariance = 0.09 + velocityVariance;
		double covariance = this.covariance;
		double k0 = covariance / measurementVariance;
		double k1 = velocityVariance / measurementVariance;
		double velocity = this.velocity;
		double f = measuredVelocity - velocity;
		this.position += k0 * f;
		// Example from reset (P11 = 9, velocity 0): a reading of 2 gives k1 = 9/9.09 ≈ 0.99,
		// velocity ≈ 1.98 and P11 ≈ 0.089.
		this.velocity = f * k1 + velocity;
		double transposedCovariance = this.transposedCovariance;
		this.positionVariance -= k0 * transposedCovariance;
		this.covariance = covariance - k0 * velocityVariance;
		double w = 1 - k1;
		this.transposedCovariance = transposedCovariance * w;
		this.velocityVariance = w * velocityVariance;
	}

	public final void predict(double dt, double accelerationNoise) {
		this.position += this.velocity * dt;

		// F = [1 dt; 0 1].
		double positionVariance = this.positionVariance;
		double covariance = this.covariance;
		double transposedCovariance = this.transposedCovariance;
		double dt2 = dt * dt;
		double velocityVariance = this.velocityVariance;
		double processNoise = accelerationNoise * accelerationNoise * dt2;
		// Computes P = F P Fᵀ + Q with Q = a²[dt⁴/4, dt³/2; dt³/2, dt²]. With dt = 1 and a = 1
		// right after reset, P00 becomes 25 + 9 + 0.25 = 34.25.
		this.positionVariance = dt2 * processNoise / 4.0 + (dt2 * velocityVariance + ((covariance + transposedCovariance) * dt + positionVariance));
		double halfNoise = processNoise * dt / 2.0;
		this.covariance = dt * velocityVariance + covariance + halfNoise;
		this.transposedCovariance = dt * velocityVariance + transposedCovariance + halfNoise;
		this.velocityVariance = velocityVariance + processNoise;
	}

	public final void reset(double position) {
		this.position = position;
		this.velocity = 0.0;
		this.positionVariance = 25.0;
		this.covariance = 0.0;
		this.transposedCovariance = 0.0;
		this.velocityVariance = 9.0;
		this.initialized = true;
		this.stableCount = 0;
		this.lastSign = 0;
	}

	// An innovation beyond 4 sigma is a tentative outlier and is weighted down by
	// inflating R; three such outliers in a row on the same side are accepted as a
	// real shift by widening the position variance instead.
	public final void update(double measuredPosition, double measurementVariance) {
		// position here holds the innovation, measurement minus estimate.
		double position = measuredPosition - this.position;
		double squared = position * position;
		// A reading is tentative when the innovation exceeds four innovation standard deviations.
		// With P00 = 4 and R = 5 the bound on its square is 16·9 = 144, so it is tentative when
		// |innovation| > 12.
		int tentative = (squared > 16.0 * (this.positionVariance + measurementVariance) ? 1 : 0);
		int sign = position > 0.0 ? 1 : -1;
		int stableCount = tentative == 0 ? 0 : (sign == this.lastSign ? this.stableCount + 1 : 1);
		this.stableCount = stableCount;
		this.lastSign = (tentative == 0 ? 0 : sign);
		if (stableCount >= 3) {
			this.positionVariance += squared;
			this.stableCount = 0;
			this.lastSign = 0;
			tentative = 0;
		}
		// In that case an innovation of 15 raises R to 230, so k0 = 4/234 ≈ 0.017. Position then
		// moves about 0.26 instead of about 6.7.
		if (tentative != 0) {
			measurementVariance += squared;
		}
		double positionVariance = this.positionVariance;
		double r = measurementVariance + positionVariance;

		// Kalman gain K = PHᵀ/S.
		double k0 = positionVariance / r;
		double transposedCovariance = this.transposedCovariance;
		double k = transposedCovariance / r;
		this.position += k0 * position;
		this.velocity += k * position;
		double covariance = this.covariance;
		double w = 1 - k0;
		this.positionVariance = w * positionVariance;
		this.covariance = w * covariance;
		this.transposedCovariance = transposedCovariance - positionVariance * k;
		this.velocityVariance -= k * covariance;
	}
}
