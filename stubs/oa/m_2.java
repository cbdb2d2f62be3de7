// Stands for kotlin.collections.CollectionsKt (__CollectionsKt, __IterablesKt, ___CollectionsKt,
// MutableCollectionsKt), R8 names and the app's readable names side by side.
package oa;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    static List list(Object o) {
        if (o instanceof List) return (List) o;
        ArrayList out = new ArrayList();
        if (o instanceof Iterable) for (Object x : (Iterable) o) out.add(x);
        else if (o instanceof Object[]) Collections.addAll(out, (Object[]) o);
        else if (o instanceof kotlin.sequences.Sequence) for (Iterator it = ((kotlin.sequences.Sequence) o).iterator(); it.hasNext(); ) out.add(it.next());
        else if (o instanceof app.sequence.Sequence) for (Iterator it = ((app.sequence.Sequence) o).iterator(); it.hasNext(); ) out.add(it.next());
        return out;
    }

    /** minOrNull */
    public static Object A0(Iterable items) {
        Comparable best = null;
        for (Object x : items) if (best == null || ((Comparable) x).compareTo(best) < 0) best = (Comparable) x;
        return best;
    }

    /** min (of doubles) */
    public static double B0(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        double m = ((Number) it.next()).doubleValue();
        while (it.hasNext()) m = Math.min(m, ((Number) it.next()).doubleValue());
        return m;
    }

    /** max (of doubles) */
    public static double z0(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        double m = ((Number) it.next()).doubleValue();
        while (it.hasNext()) m = Math.max(m, ((Number) it.next()).doubleValue());
        return m;
    }

    /** maxOrNull (of doubles) */
    public static Double y0(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) return null;
        double m = ((Number) it.next()).doubleValue();
        while (it.hasNext()) m = Math.max(m, ((Number) it.next()).doubleValue());
        return m;
    }

    public static Double maxOrNull(Iterable items) { return y0(items); }

    /** average */
    public static double h0(Iterable items) {
        double sum = 0;
        int n = 0;
        for (Object x : items) { sum += ((Number) x).doubleValue(); n++; }
        return n == 0 ? Double.NaN : sum / n;
    }

    /** minus(element) */
    public static List C0(Iterable items, Object element) {
        ArrayList out = new ArrayList();
        boolean removed = false;
        for (Object x : items) {
            if (!removed && java.util.Objects.equals(x, element)) { removed = true; continue; }
            out.add(x);
        }
        return out;
    }

    /** plus(collection, iterable) / plus(collection, element) */
    public static ArrayList D0(Object a, Object b) {
        ArrayList out = new ArrayList(list(a));
        if (b instanceof Iterable) for (Object x : (Iterable) b) out.add(x);
        else out.add(b);
        return out;
    }

    public static ArrayList plus(Object a, Object b) { return D0(a, b); }

    /** plus(element) */
    public static ArrayList E0(Iterable items, Object element) {
        ArrayList out = new ArrayList(list(items));
        out.add(element);
        return out;
    }

    /** random() */
    public static Object F0(Collection items) {
        if (items.isEmpty()) throw new NoSuchElementException("Collection is empty.");
        return list(items).get(kotlin.random.Random.Default.nextInt(items.size()));
    }

    /** sorted() */
    public static List G0(Iterable items) {
        ArrayList out = new ArrayList(list(items));
        Collections.sort(out);
        return out;
    }

    public static List sorted(Iterable items) { return G0(items); }

    /** sortedWith(comparator) */
    public static List H0(Iterable items, Comparator comparator) {
        ArrayList out = new ArrayList(list(items));
        out.sort(comparator);
        return out;
    }

    public static List sortedWith(Iterable items, Comparator comparator) { return H0(items, comparator); }

    /** take(n) */
    public static List I0(Iterable items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        ArrayList out = new ArrayList();
        for (Object x : items) {
            if (out.size() >= n) break;
            out.add(x);
        }
        return out;
    }

    public static List take(Iterable items, int n) { return I0(items, n); }

    /** listOf(element) */
    public static List of(Object element) { return Collections.singletonList(element); }

    /** takeLast(n) */
    public static List J0(List items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        int size = items.size();
        return new ArrayList(items.subList(Math.max(0, size - n), size));
    }

    public static List takeLast(List items, int n) { return J0(items, n); }

    /** toCollection(destination) */
    public static Collection K0(Iterable items, Collection destination) {
        for (Object x : items) destination.add(x);
        return destination;
    }

    /** toList */
    public static List M0(Object items) { return new ArrayList(list(items)); }

    public static List toList(Object items) { return M0(items); }

    public static List copyOf(Iterable items) { return M0(items); }

    /** toMutableSet */
    public static Set P0(Iterable items) { return new LinkedHashSet(list(items)); }

    public static Set toMutableSet(Iterable items) { return P0(items); }

    /** toSet */
    public static Set Q0(Iterable items) { return new LinkedHashSet(list(items)); }

    public static Set toSet(Iterable items) { return Q0(items); }

    /** indices */
    public static hb.e_2 T(Collection items) { return new hb.e_2(0, items.size() - 1, 1); }

    /** lastIndex */
    public static int U(Object items) {
        if (items instanceof Collection) return ((Collection) items).size() - 1;
        try {
            return (Integer) items.getClass().getMethod("size").invoke(items) - 1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** listOf(vararg) */
    public static <T> List<T> V(T... items) { return items.length == 0 ? (List<T>) v_2.H : java.util.Arrays.asList(items); }

    /** mutableListOf(vararg) */
    public static <T> ArrayList<T> X(T... items) { return new ArrayList<>(java.util.Arrays.asList(items)); }

    /** throwIndexOverflow */
    public static void Z() { throw new ArithmeticException("Index overflow has happened."); }

    public static void throwIndexOverflow() { Z(); }

    /** throwCountOverflow */
    public static void a0() { throw new ArithmeticException("Count overflow has happened."); }

    public static void throwCountOverflow() { a0(); }

    /** collectionSizeOrDefault */
    public static int b0(Iterable items, int def) { return items instanceof Collection ? ((Collection) items).size() : def; }

    public static int collectionSizeOrDefault(Iterable items, int def) { return b0(items, def); }

    public static int sizeOrDefault(Iterable items, int def) { return b0(items, def); }

    /** addAll(iterable) */
    public static boolean d0(Collection target, Iterable items) {
        boolean changed = false;
        for (Object x : items) changed |= target.add(x);
        return changed;
    }

    /** removeAll(predicate) */
    public static boolean f0(Iterable items, Object predicate) {
        boolean changed = false;
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) predicate).invoke(it.next()))) { it.remove(); changed = true; }
        }
        return changed;
    }

    /** removeAll(predicate) on a list */
    public static boolean g0(List items, Object predicate) { return f0(items, predicate); }

    /** removeAll(predicate) under its real name */
    public static boolean removeAll(Iterable items, Object predicate) { return f0(items, predicate); }

    /** chunked(size) */
    public static ArrayList i0(Iterable items, int size) {
        ArrayList out = new ArrayList();
        ArrayList cur = null;
        for (Object x : items) {
            if (cur == null || cur.size() == size) { cur = new ArrayList(size); out.add(cur); }
            cur.add(x);
        }
        return out;
    }

    /** contains */
    public static boolean j0(Iterable items, Object element) {
        if (items instanceof Collection) return ((Collection) items).contains(element);
        for (Object x : items) if (java.util.Objects.equals(x, element)) return true;
        return false;
    }

    public static boolean contains(Iterable items, Object element) { return j0(items, element); }

    /** distinct */
    public static List k0(Iterable items) { return new ArrayList(new LinkedHashSet(list(items))); }

    /** drop(n) */
    public static List l0(Object items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        List all = list(items);
        return new ArrayList(all.subList(Math.min(n, all.size()), all.size()));
    }

    public static List drop(Iterable items, int n) { return l0(items, n); }

    /** dropLast(n) */
    public static List m0(List items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        return new ArrayList(items.subList(0, Math.max(0, items.size() - n)));
    }

    /** first() of an iterable */
    public static Object n0(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) throw new NoSuchElementException("Collection is empty.");
        return it.next();
    }

    /** first() of a list */
    public static Object o0(List items) {
        if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
        return items.get(0);
    }

    public static Object first(Iterable items) { return n0(items); }

    /** firstOrNull */
    public static Object q0(List items) { return items.isEmpty() ? null : items.get(0); }

    /** getOrNull(index) */
    public static Object r0(List items, int index) { return index >= 0 && index < items.size() ? items.get(index) : null; }

    public static Object getOrNull(List items, int index) { return r0(items, index); }

    /** joinToString$default(separator, prefix, postfix, transform); bit 1 = separator default, 32 = transform default */
    public static String u0(Object items, Object separator, Object prefix, Object postfix, Object transform, int defaults) {
        String sep = (defaults & 1) != 0 || separator == null ? ", " : separator.toString();
        StringBuilder b = new StringBuilder(prefix == null || (defaults & 2) != 0 ? "" : prefix.toString());
        int i = 0;
        for (Object x : list(items)) {
            if (i++ > 0) b.append(sep);
            Object v = transform != null && (defaults & 32) == 0 ? ((kotlin.jvm.functions.Function1) transform).invoke(x) : x;
            if (v instanceof Character) b.append(((Character) v).charValue());
            else b.append(v);
        }
        return b.append(postfix == null || (defaults & 4) != 0 ? "" : postfix.toString()).toString();
    }

    public static String joinToString(Object items, Object separator, Object prefix, Object postfix, Object transform, int defaults) {
        return u0(items, separator, prefix, postfix, transform, defaults);
    }

    /** last() */
    public static Object v0(List items) {
        if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
        return items.get(items.size() - 1);
    }

    public static Object last(List items) { return v0(items); }

    /** lastOrNull of a list */
    public static Object w0(List items) { return items.isEmpty() ? null : items.get(items.size() - 1); }

    /** lastOrNull of an iterable */
    public static Object x0(Iterable items) {
        List all = list(items);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    // Readable names some callers use for the same functions.
    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) { return java.util.Arrays.asList(items); }
    @SafeVarargs
    public static <T> java.util.ArrayList<T> arrayListOf(T... items) { return new java.util.ArrayList<>(java.util.Arrays.asList(items)); }
    public static <T> java.util.List<T> listOfOne(T item) { return java.util.Collections.singletonList(item); }
    public static <T> T firstOrNull(java.util.List<T> list) { return list.isEmpty() ? null : list.get(0); }
    public static <T> T lastOrNull(java.util.List<T> list) { return list.isEmpty() ? null : list.get(list.size() - 1); }
    /** toSet: the items in their order, each once (the recordings' Select publishes its file names as the selection set) */
    public static <T> java.util.Set<T> snapshot(java.util.Collection<T> items) { return new java.util.LinkedHashSet<>(items); }
    @SuppressWarnings("unchecked")
    public static boolean addAll(java.util.Collection c, Iterable items) {
        boolean changed = false;
        for (Object item : items) changed |= c.add(item);
        return changed;
    }
    public static <T> java.util.List<T> plusElement(java.util.Collection<T> items, T item) {
        java.util.ArrayList<T> out = new java.util.ArrayList<>(items);
        out.add(item);
        return out;
    }
    public static <T> java.util.List<java.util.List<T>> chunked(java.util.List<T> list, int size) {
        java.util.ArrayList<java.util.List<T>> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.size(); i += size) out.add(new java.util.ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        return out;
    }

    /** maxOrThrow / minOrThrow of numbers (Iterable<Double>.max() / min()): the largest or smallest value, NoSuchElementException when empty. */
    public static double maxOf(Iterable<?> values) {
        java.util.Iterator<?> it = values.iterator();
        if (!it.hasNext()) throw new java.util.NoSuchElementException();
        double best = ((Number) it.next()).doubleValue();
        while (it.hasNext()) best = Math.max(best, ((Number) it.next()).doubleValue());
        return best;
    }

    public static double minOf(Iterable<?> values) {
        java.util.Iterator<?> it = values.iterator();
        if (!it.hasNext()) throw new java.util.NoSuchElementException();
        double best = ((Number) it.next()).doubleValue();
        while (it.hasNext()) best = Math.min(best, ((Number) it.next()).doubleValue());
        return best;
    }
}
