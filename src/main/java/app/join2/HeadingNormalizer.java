/*
 * Normalizes a fixed heading in degrees and stores it in the given state holder each time b()
 * runs.
 */
package app.join2;

public final class HeadingNormalizer extends cb.j implements bb.a_2 {
    public final double heading;
    public final z1.r0_2 headingState;

    public HeadingNormalizer(double heading, z1.r0_2 headingState) {
        super(0);
        this.heading = heading;
        this.headingState = headingState;
    }

    @Override
    public final Object b() {
        // Wraps the heading into [0, 360), also for negative input
        double normalizedHeading = (this.heading % (double)360 + (double)360) % (double)360;
        this.headingState.setValue(normalizedHeading);
        return na.q_2.a;
    }
}
