// Stand-in for androidx.collection.ScatterMapKt: a = EmptyGroup (the metadata of an empty table: a sentinel, then
// empty slots) and the open-addressing helpers the scatter map (d1.q_2) and set (d1.r_2) share: 8-slot groups of
// control bytes (0x80 empty, 0xFE deleted, 0xFF sentinel, 0..0x7F the low 7 hash bits of a full slot).
package d1;

public final class t_2 {
    private t_2() {}

    public static final long[] a = {0x80808080808080FFL, -1L};

    static final long EMPTY = 0x80L, DELETED = 0xFEL, SENTINEL = 0xFFL;
    static final long ALL_EMPTY = 0x8080808080808080L, LSB = 0x0101010101010101L, MSB = 0x8080808080808080L;
    static final int GROUP = 8, CLONED = 7;

    static int hash(Object k) {
        int h = (k == null ? 0 : k.hashCode()) * -862048943;
        return h ^ (h << 16);
    }

    static int normalizeCapacity(int n) { return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0; }

    static int loadedCapacity(int capacity) { return capacity == 7 ? 6 : capacity - capacity / 8; }

    static long[] newMetadata(int capacity) {
        if (capacity == 0) return a;
        long[] m = new long[((capacity + 1 + CLONED + 7) & ~7) >> 3];
        java.util.Arrays.fill(m, ALL_EMPTY);
        writeRaw(m, capacity, SENTINEL);
        return m;
    }

    static void writeRaw(long[] m, int offset, long value) {
        int i = offset >> 3, b = (offset & 7) << 3;
        m[i] = (m[i] & ~(0xFFL << b)) | (value << b);
    }

    static void write(long[] m, int capacity, int index, long value) {
        writeRaw(m, index, value);
        writeRaw(m, ((index - CLONED) & capacity) + (CLONED & capacity), value);
    }

    static long read(long[] m, int index) { return (m[index >> 3] >>> ((index & 7) << 3)) & 0xFF; }

    static long group(long[] m, int offset) {
        int i = offset >> 3, shift = (offset & 7) << 3;
        return (m[i] >>> shift) | (m[i + 1] << (64 - shift) & (-((long) shift) >> 63));
    }

    static long match(long g, int h2) { long x = g ^ (h2 * LSB); return (x - LSB) & ~x & MSB; }

    static long maskEmpty(long g) { return g & (~g << 6) & MSB; }

    static long maskEmptyOrDeleted(long g) { return g & (~g << 7) & MSB; }

    static int firstAvailable(long[] m, int capacity, int h1) {
        int probe = h1 & capacity, step = 0;
        while (true) {
            long e = maskEmptyOrDeleted(group(m, probe));
            if (e != 0) return (probe + (Long.numberOfTrailingZeros(e) >> 3)) & capacity;
            step += GROUP;
            probe = (probe + step) & capacity;
        }
    }

    static int find(long[] m, int capacity, Object[] keys, Object key) {
        if (capacity == 0) return -1;
        int h = hash(key), h2 = h & 0x7F, probe = (h >>> 7) & capacity, step = 0;
        while (true) {
            long g = group(m, probe);
            for (long mm = match(g, h2); mm != 0; mm &= mm - 1) {
                int index = (probe + (Long.numberOfTrailingZeros(mm) >> 3)) & capacity;
                if (java.util.Objects.equals(keys[index], key)) return index;
            }
            if (maskEmpty(g) != 0) return -1;
            step += GROUP;
            probe = (probe + step) & capacity;
        }
    }
}
