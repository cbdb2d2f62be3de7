// Stand-in for okhttp3.RequestBody (M/writeTo, o/contentLength, p/contentType), R8-merged with
// static members of androidx.compose.foundation.BorderKt (k = border), kotlinx.coroutines.channels.ProduceKt
// (i = awaitClose), a lazy-layout composable (c), a gzip helper (e), an upload flush trigger (K) and
// a colour helper (H).
package c8;

public class a_2 {
    public a_2() {}

    // ---- okhttp3.RequestBody ----
    /** contentType(); p() is the name R8 gave it. */
    public kc.MediaType contentType() { return null; }
    public kc.MediaType p() { return contentType(); }
    /** contentLength(): -1 when unknown. */
    public long contentLength() { return -1L; }
    public long o() { return contentLength(); }
    /** writeTo(sink) */
    public void writeTo(okio.j sink) { }
    public void M(okio.j sink) { writeTo(sink); }

    /** This body as a real okhttp3.RequestBody, writing through this one. */
    public okhttp3.RequestBody toReal() {
        final a_2 self = this;
        final kc.MediaType type = p();
        return new okhttp3.RequestBody() {
            @Override public okhttp3.MediaType contentType() { return type == null ? null : type.real; }
            @Override public long contentLength() { return self.o(); }
            @Override public void writeTo(okio.BufferedSink sink) { self.M(okio.SinkBuffers.of(sink)); }
        };
    }

    // ---- statics of the merged classes ----
    /** Modifier.border(width, color, shape): nothing is drawn here, so the modifier is returned as it is. */
    public static l2.o_2 k(l2.o_2 modifier, float width, long color, Object shape) { return modifier; }

    /** ProducerScope.awaitClose(onClose) (suspending), handed on to kotlinx.coroutines. */
    @SuppressWarnings("unchecked")
    public static Object i(Object producer, Object onClose, Object continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(
                (kotlinx.coroutines.channels.ProducerScope<?>) producer,
                (kotlin.jvm.functions.Function0<kotlin.Unit>) onClose,
                (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    /** A lazy-layout composable: nothing is laid out here. */
    public static void c(Object state, Object itemProvider, Object layoutState, Object composer, int changed) { }

    /** The bytes gzip-compressed (the outbox reads them back with GZIPInputStream). */
    public static byte[] e(byte[] bytes) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(out)) { gz.write(bytes); }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks for the queued uploads to be flushed; the app's own drain runs on its next pass. */
    public static void K(android.content.Context context) { }

    /** The colour (a Compose packed Color) with the given alpha. */
    public static long H(float alpha, long color) {
        if ((color & 0x3fL) != 0) return color;
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00ffffff) | (a << 24)) & 0xffffffffL) << 32;
    }
}
