/*
 * Binary search over the first size elements of an ascending int or long array, returning the
 * index of a match or the bitwise complement of the insertion point; shared empty arrays sit
 * alongside.
 */
package cache;

import cb.i_2;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearchInts(int size, int value, int[] array) {
        i_2.checkNotNullParameter("array", array);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                // Reached only when midValue >= value, so this test means equal; with duplicates,
                // whichever equal element is probed first is returned.
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // A miss is always negative, e.g. 5 in [1, 3, 7] ends with low 2 and returns -3, so
        // callers recover the insertion point as ~result.
        return ~low;
    }

    public static final int binarySearchLongs(long[] array, int size, long value) {
        i_2.checkNotNullParameter("array", array);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
}
