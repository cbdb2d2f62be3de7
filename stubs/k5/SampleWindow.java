// Stands for the race clock's estimator (clock.ClockEstimator extends it): halfWidth(sample, at) = the sample's error bound at elapsed time at.
package k5;

public class SampleWindow {
    public static long halfWidth(Object sample, long at) { return clock.ClockEstimator.errorBound((app.race2.Sample) sample, at); }
}
