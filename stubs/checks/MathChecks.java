// Stands for: androidx.core.util.Preconditions.checkArgument (require(message, condition)) and kotlin.math.MathKt.roundToInt.
package checks;

public final class MathChecks {
    private MathChecks() {}

    public static void require(Object message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static int roundToInt(double v) {
        if (Double.isNaN(v)) throw new IllegalArgumentException("Cannot round NaN value.");
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : v < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(v);
    }
}
