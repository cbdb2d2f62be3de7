// Stands for: androidx.compose.runtime.collection.MutableVector (the growing array of a lazy
// list's intervals: segments holds them, size counts them).
package app.holder;

public final class ProfileUtil {
    public Object[] segments;
    public int size;

    public ProfileUtil(Object[] segments) {
        this.segments = segments;
    }

    public boolean add(Object element) {
        if (size == segments.length) {
            segments = java.util.Arrays.copyOf(segments, Math.max(size * 2, 1));
        }
        segments[size] = element;
        size++;
        return true;
    }
}
