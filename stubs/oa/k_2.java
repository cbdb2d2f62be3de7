// Stands for kotlin.collections.ArraysKt (___ArraysKt, ___ArraysJvmKt), R8 names and readable names.
package oa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 {
    private k_2() {}

    /** asList / toList of an object array */
    public static List M(Object[] items) { return new ArrayList(Arrays.asList(items)); }

    public static List r0(Object[] items) { return new ArrayList(Arrays.asList(items)); }

    public static List toList(Object[] items) { return r0(items); }

    /** setOf(vararg) */
    public static Set s0(Object[] items) { return new LinkedHashSet(Arrays.asList(items)); }

    /** copyOfRange(from, to) */
    public static byte[] V(int from, int to, byte[] items) {
        if (to > items.length) throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + items.length + ").");
        return Arrays.copyOfRange(items, from, to);
    }

    /** filterNotNull */
    public static ArrayList c0(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object x : items) if (x != null) out.add(x);
        return out;
    }

    public static ArrayList filterNotNull(Object[] items) { return c0(items); }

    /** getOrNull(index) */
    public static Object d0(int index, Object[] items) { return index >= 0 && index < items.length ? items[index] : null; }

    /** joinToString() with all defaults */
    public static String f0(int defaults, Object[] items) { return m_2.u0(Arrays.asList(items), ", ", null, null, null, 0); }

    /** joinToString("", transform) of a byte array (R8's outline for a hex digest) */
    public static String g0(byte[] items, Object transform) {
        java.util.ArrayList<Byte> list = new java.util.ArrayList<>(items.length);
        for (byte b : items) list.add(b);
        return m_2.u0(list, "", null, null, transform, 0);
    }

    /** joinToString(separator, transform) of a double array */
    public static String h0(double[] items, String separator, Object transform, int defaults) {
        return m_2.u0(o0(items), separator, null, null, transform, defaults);
    }

    /** max of a double array */
    public static double j0(double[] items) {
        if (items.length == 0) throw new java.util.NoSuchElementException();
        double m = items[0];
        for (double d : items) m = Math.max(m, d);
        return m;
    }

    /** min of a double array */
    public static double k0(double[] items) {
        if (items.length == 0) throw new java.util.NoSuchElementException();
        double m = items[0];
        for (double d : items) m = Math.min(m, d);
        return m;
    }

    /** plus(byte[]) */
    public static byte[] l0(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** sortedWith(comparator) */
    public static List n0(Object[] items, Comparator comparator) {
        ArrayList out = new ArrayList(Arrays.asList(items));
        out.sort(comparator);
        return out;
    }

    /** toList of a double array */
    public static List o0(double[] items) {
        ArrayList out = new ArrayList(items.length);
        for (double d : items) out.add(d);
        return out;
    }

    public static void reverse(double[] items) {
        for (int i = 0, k = items.length - 1; i < k; i++, k--) {
            double t = items[i];
            items[i] = items[k];
            items[k] = t;
        }
    }

    public static List asList(float[] items) { return toList(items); }
    /** ArraysKt.asList(T[]) */
    public static List asList(Object[] items) { return Arrays.asList(items); }

    public static List toList(float[] items) {
        ArrayList out = new ArrayList(items.length);
        for (float f : items) out.add(f);
        return out;
    }

    public static String joinToString(float[] items) { return m_2.u0(toList(items), ", ", null, null, null, 0); }
}
