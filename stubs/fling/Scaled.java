// Stands for: androidx.compose.animation AndroidFlingSpline.FlingResult via deriveMotion(time) (Scaled.at(fraction).velocityCoefficient)
// Plain form matching Interpolator's constant deceleration: position 1 - (1 - t)^2, velocity coefficient 2 * (1 - t), 0 past the end.
package fling;

public class Scaled {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public Scaled(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public static Scaled at(float fraction) {
        float t = Math.max(0f, Math.min(1f, fraction));
        return new Scaled(1f - (1f - t) * (1f - t), 2f * (1f - t));
    }
}
