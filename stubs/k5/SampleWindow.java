// Stands for a sample's time window: halfWidth(sample, at) = half the span a sample covers (none known: 0).
package k5;

public class SampleWindow {
    public static long halfWidth(Object sample, long at) { return 0L; }
}
