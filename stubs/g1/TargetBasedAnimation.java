// Stands for: androidx.compose.animation.core.TargetBasedAnimation (the animation of one
// InfiniteTransition child: d = initialValue, e = targetValue, b(playTimeNanos) = getValueFromNanos,
// g(playTimeNanos) = isFinishedFromNanos). A plain stand-in: numbers move linearly from the initial
// to the target value over the duration; other values switch to the target when it has passed.
package g1;

public class TargetBasedAnimation {
    public Object d;
    public Object e;
    public long durationNanos;

    public TargetBasedAnimation(Object initialValue, Object targetValue, long durationNanos) {
        this.d = initialValue;
        this.e = targetValue;
        this.durationNanos = durationNanos;
    }

    /** getValueFromNanos(playTimeNanos) */
    public Object b(long playTimeNanos) {
        if (g(playTimeNanos)) return e;
        if (playTimeNanos <= 0) return d;
        if (d instanceof Float && e instanceof Float) {
            float f = (float) playTimeNanos / durationNanos;
            return (Float) d + ((Float) e - (Float) d) * f;
        }
        if (d instanceof Number && e instanceof Number) {
            double f = (double) playTimeNanos / durationNanos;
            return ((Number) d).doubleValue() + (((Number) e).doubleValue() - ((Number) d).doubleValue()) * f;
        }
        return d;
    }

    /** isFinishedFromNanos(playTimeNanos) */
    public boolean g(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }
}
