// Stands for: androidx.compose.animation FlingCalculator (adapter.target; sample(velocity) -> Sample (fling info))
// Plain form: a constant deceleration, so distance = v^2 / (2 * DECELERATION) and duration = |v| / DECELERATION.
package fling;

public class Interpolator {
    /** Deceleration in units per second squared. */
    public static final float DECELERATION = 2000f;

    public Sample sample(float velocity) {
        float speed = Math.abs(velocity);
        long durationMs = (long) (speed / DECELERATION * 1000f);
        float distance = speed * speed / (2f * DECELERATION);
        return new Sample(velocity, distance, durationMs);
    }
}
