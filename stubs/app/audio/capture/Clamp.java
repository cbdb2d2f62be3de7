// Stand-in for an R8 merge of kotlin.ranges.RangesKt (coerceIn, coerceAtLeast, until, random),
// kotlin.io.CloseableKt (closeFinally), kotlin.ExceptionsKt (addSuppressed),
// androidx.compose.ui.geometry.CornerRadiusKt (CornerRadius) and
// com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (headers, bundles); R8 also
// made it the base of the app's film states (Asked, Disabled, Filming ...), hence the open class.
package app.audio.capture;

public class Clamp implements state.RecState {
    public Clamp() {}

    static void bad(Object min, Object max) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static int coerceIn(int v, int min, int max) { if (min > max) bad(min, max); return v < min ? min : v > max ? max : v; }
    public static long coerceIn(long v, long min, long max) { if (min > max) bad(min, max); return v < min ? min : v > max ? max : v; }
    public static float coerceIn(float v, float min, float max) { if (min > max) bad(min, max); return v < min ? min : v > max ? max : v; }
    public static double coerceIn(double v, double min, double max) { if (min > max) bad(min, max); return v < min ? min : v > max ? max : v; }
    public static long coerceInLong(long v, long min, long max) { return coerceIn(v, min, max); }
    public static int coerceAtLeast(int v, int min) { return v < min ? min : v; }

    public static int clamp(int v, int min, int max) { return v < min ? min : v > max ? max : v; }
    public static long clamp(long v, long min, long max) { return v < min ? min : v > max ? max : v; }
    public static float clamp(float v, float min, float max) { return v < min ? min : v > max ? max : v; }
    public static double clamp(double v, double min, double max) { return v < min ? min : v > max ? max : v; }
    public static int clampInt(int v, int min, int max) { return clamp(v, min, max); }
    public static float clampFloat(float v, float min, float max) { return clamp(v, min, max); }
    public static double clampDouble(double v, double min, double max) { return clamp(v, min, max); }

    /** until(from, to): the range from..to-1. */
    public static hb.e_2 until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new hb.e_2(1, 0, 1) : new hb.e_2(from, to - 1, 1);
    }
    public static hb.e_2 range(int from, int to) { return until(from, to); }

    /** random(range): a random element of a non-empty int range. */
    public static int random(Object range) {
        java.util.List<Integer> all = new java.util.ArrayList<>();
        for (Object o : (Iterable<?>) range) all.add((Integer) o);
        if (all.isEmpty()) throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        return all.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(all.size()));
    }

    public static void closeFinally(AutoCloseable c, Throwable cause) {
        if (c == null) return;
        if (cause == null) {
            try { c.close(); } catch (Exception e) { sneaky(e); }
        } else {
            try { c.close(); } catch (Throwable t) { cause.addSuppressed(t); }
        }
    }
    public static void closeSuppressed(AutoCloseable c, Throwable cause) { closeFinally(c, cause); }
    public static void closeWithSuppressed(AutoCloseable c, Throwable cause) { closeFinally(c, cause); }

    public static void addSuppressed(Throwable t, Throwable exception) {
        if (t != exception) t.addSuppressed(exception);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }

    /** CornerRadius(x, y) packed as Compose packs two floats in a long. */
    public static long cornerRadius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static int beginHeader(android.os.Parcel out, int id) {
        out.writeInt(-65536 | id);
        out.writeInt(0);
        return out.dataPosition();
    }
    public static void finishHeader(android.os.Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
    public static void writeBundle(android.os.Parcel out, int id, android.os.Bundle bundle) {
        if (bundle == null) return;
        int start = beginHeader(out, id);
        out.writeBundle(bundle);
        finishHeader(out, start);
    }
}
