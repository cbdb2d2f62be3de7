// Stands for kotlin.math.MathKt (roundToInt).
package math;

public final class MathKt {
    private MathKt() {}

    public static int roundToInt(double x) {
        if (Double.isNaN(x)) throw new IllegalArgumentException("Cannot round NaN value.");
        return x > Integer.MAX_VALUE ? Integer.MAX_VALUE : x < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(x);
    }

    public static int roundToInt(float x) {
        if (Float.isNaN(x)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(x);
    }
}
