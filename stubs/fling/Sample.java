// Stands for: androidx.compose.animation FlingCalculator.FlingInfo (interp.sample(v): initial velocity, distance and duration of a fling)
package fling;

public class Sample {
    public float distance;
    public long duration;
    public float initialVelocity;

    public Sample() {}

    public Sample(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
