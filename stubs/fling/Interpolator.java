// Stands for: unclear (adapter.target; sample(velocity) -> Sample (fling spline))
// skeleton (generated from call sites)
package fling;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Interpolator {
    public <T> T sample(Object p0) { return null; }
}
