package app.race2;

/**
 * A request body written through to the one it wraps, telling the stall watch each time bytes
 * go out, so a moving upload is never taken for a stalled one.
 */
public final class WatchedBody extends c8.a_2 {
    public final c8.a_2 body;
    public final int kind;
    public final StallWatch watch;

    public WatchedBody(c8.a_2 body, int kind, StallWatch watch) {
        this.body = body;
        this.kind = kind;
        this.watch = watch;
    }

    @Override
    public kc.MediaType contentType() {
        return this.body.p();
    }

    @Override
    public long contentLength() {
        return this.body.o();
    }

    @Override
    public void writeTo(final fenbelor.j sink) {
        final StallWatch watch = this.watch;
        this.body.M(new fenbelor.j() {
            @Override
            public void write(int offset, int byteCount, byte[] source) {
                sink.write(offset, byteCount, source);
                watch.progress.lastAckMs = System.currentTimeMillis();
            }

            @Override
            public void S(long byteCount, yc.i_2 source) {
                sink.S(byteCount, source);
                watch.progress.lastAckMs = System.currentTimeMillis();
            }

            @Override
            public void flush() {
                sink.flush();
            }

            @Override
            public void close() {
                sink.close();
            }

            @Override
            public fenbelor.b0_2 d() {
                return sink.d();
            }
        });
    }
}
