// Stands for: kotlin stdlib helpers (R8-merged): require(message, condition) = check of an argument, listOf(x).
package common;

public final class Helpers {
    private Helpers() {}

    public static void require(Object message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static <T> java.util.List<T> listOf(T element) { return java.util.Collections.singletonList(element); }
}
