// Stands for: unclear (Scaled.at(fraction).velocityCoefficient: fling spline (AndroidFlingSpline.deriveMotion?))
// skeleton (generated from call sites)
package fling;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Scaled {
    public static <T> T at(Object p0) { return null; }
}
