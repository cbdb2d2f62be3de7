package app.race2;

/**
 * A request body of gzipped CSV bytes (sent with Content-Encoding gzip) that reports how much of
 * it has been written: after each chunk its listener gets the fraction written so far (Float,
 * 0 to 1). A null listener reports nothing. Both kinds (0 the PPK upload, 1 the experiment
 * submit) behave the same.
 */
public final class ProgressBody extends c8.a_2 {
    /** Bytes written between two progress reports (a guess: 16 KiB). */
    public static final int CHUNK = 16384;

    public final byte[] bytes;
    public final bb.c_2 listener;
    public final int kind;

    public ProgressBody(byte[] bytes, bb.c_2 listener, int kind) {
        this.bytes = bytes;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public kc.MediaType contentType() {
        return android.support.v4.media.session.b_2.F("text/csv");
    }

    @Override
    public long contentLength() {
        return this.bytes.length;
    }

    @Override
    public void writeTo(fenbelor.j sink) {
        int total = this.bytes.length;
        int offset = 0;
        while (offset < total) {
            int count = Math.min(CHUNK, total - offset);
            sink.write(offset, count, this.bytes);
            offset += count;
            if (this.listener != null) {
                this.listener.invoke(Float.valueOf(offset / (float) total));
            }
        }
    }
}
