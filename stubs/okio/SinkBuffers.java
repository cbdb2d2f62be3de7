// Stand-in for okio.Okio: buffer(sink) = a BufferedSink (RealBufferedSink) over sink; of(real) = one
// that writes straight on to a real okio.BufferedSink.
package okio;

public final class SinkBuffers {
    private SinkBuffers() {}

    public static j buffer(x sink) { return new Buffered(sink); }

    /** A BufferedSink over a real okio.BufferedSink (the sink okhttp3 hands a request body). */
    public static j of(okio.BufferedSink real) { return new Real(real); }

    static final class Real implements j {
        final okio.BufferedSink real;
        Real(okio.BufferedSink real) { this.real = real; }
        @Override public void write(int offset, int byteCount, byte[] source) {
            try { real.write(source, offset, byteCount); } catch (java.io.IOException e) { throw b_2.sneaky(e); }
        }
        @Override public void S(long byteCount, yc.i_2 source) { byte[] b = source.q(byteCount); write(0, b.length, b); }
        @Override public void flush() { try { real.flush(); } catch (java.io.IOException e) { throw b_2.sneaky(e); } }
        @Override public void close() { try { real.close(); } catch (java.io.IOException e) { throw b_2.sneaky(e); } }
        @Override public b0_2 d() { return b0_2.NONE; }
    }

    static final class Buffered implements j {
        final x sink;
        final yc.i_2 buffer = new yc.i_2();
        boolean closed;

        Buffered(x sink) { this.sink = sink; }

        void emitCompleteSegments() {
            long n = buffer.L;
            if (buffer.H != null) {
                u_2 tail = buffer.H.g;
                if (tail.c < u_2.SIZE && tail.e) n -= tail.c - tail.b;
            }
            if (n > 0) sink.S(n, buffer);
        }

        @Override public void write(int offset, int byteCount, byte[] source) {
            if (closed) throw new IllegalStateException("closed");
            buffer.write(offset, byteCount, source);
            emitCompleteSegments();
        }
        @Override public void S(long byteCount, yc.i_2 source) {
            if (closed) throw new IllegalStateException("closed");
            buffer.S(byteCount, source);
            emitCompleteSegments();
        }
        @Override public void flush() {
            if (closed) throw new IllegalStateException("closed");
            if (buffer.L > 0) sink.S(buffer.L, buffer);
            sink.flush();
        }
        @Override public void close() {
            if (closed) return;
            Throwable thrown = null;
            try { if (buffer.L > 0) sink.S(buffer.L, buffer); } catch (Throwable e) { thrown = e; }
            try { sink.close(); } catch (Throwable e) { if (thrown == null) thrown = e; }
            closed = true;
            if (thrown != null) throw b_2.sneaky(thrown);
        }
        @Override public b0_2 d() { return sink.d(); }
        @Override public String toString() { return "buffer(" + sink + ")"; }
    }
}
