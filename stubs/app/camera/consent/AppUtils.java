// Stands for: merged: kotlin.comparisons.ComparisonsKt, androidx.savedstate.ViewTreeSavedStateRegistryOwner (nullsFirstCompare=compareValues (72); setSavedStateOwner/findSavedStateOwner=ViewTreeSavedStateRegistryOwner.set/get; circularMean/circularStdDev are )
// skeleton (generated from call sites)
package app.camera.consent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AppUtils {
    public static java.util.List<String> buildPermissionStatusList(Object p0) { return null; }
    /** the mean of the values (Iterable<Double>.average(); NaN when empty) */
    public static Double circularMean(Iterable<?> values) {
        double sum = 0; int n = 0;
        for (Object v : values) { sum += ((Number) v).doubleValue(); n++; }
        return n == 0 ? Double.NaN : sum / n;
    }
    /** the standard deviation of the values around their mean (population) */
    public static Double circularStdDev(Iterable<?> values) {
        double mean = circularMean(values), sq = 0; int n = 0;
        for (Object v : values) { double d = ((Number) v).doubleValue() - mean; sq += d * d; n++; }
        return n == 0 ? Double.NaN : Math.sqrt(sq / n);
    }
    /** ViewTreeSavedStateRegistryOwner.get(view): the owner set on the view or a parent */
    public static <T> T findSavedStateOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object o = OWNERS.get(v);
            if (o != null) return (T) o;
        }
        return null;
    }
    /** ComparisonsKt.compareValues(a, b): null first */
    @SuppressWarnings("unchecked")
    public static int nullsFirstCompare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return ((Comparable<Object>) a).compareTo(b);
    }
    private static final java.util.Map<android.view.View, Object> OWNERS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** ViewTreeSavedStateRegistryOwner.set(view, owner) */
    public static void setSavedStateOwner(android.view.View view, Object owner) { if (owner == null) OWNERS.remove(view); else OWNERS.put(view, owner); }
}
