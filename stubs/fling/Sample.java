// Stands for: unclear (interp.sample(v): fling spline result (AndroidFlingSpline.FlingResult?))
// skeleton (generated from call sites)
package fling;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Sample {
    public Object distance;
    public long duration;
    public Object initialVelocity;
}
