// Stands for androidx.core.util.Preconditions: checkState(message, condition).
package util;

public class MathKt {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
