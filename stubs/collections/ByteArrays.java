// Stands for: kotlin.collections.ArraysKt and CollectionsKt (R8-merged, readable name): copyInto(destOffset, start,
// end, source, destination) (R8's argument order), asList / listOf(elements), toList(array).
package collections;

import java.util.List;

public final class ByteArrays {
    private ByteArrays() {}

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** listOf(a, b) */
    public static <T> List<T> asList(T a, T b) { return java.util.Arrays.asList(a, b); }

    /** listOf(vararg) */
    public static <T> List<T> asList(T[] elements) { return ArrayUtils.listOf(elements); }

    public static <T> List<T> listOf(T[] elements) { return ArrayUtils.listOf(elements); }

    public static <T> List<T> toList(T[] elements) { return ArrayUtils.toList(elements); }
}
