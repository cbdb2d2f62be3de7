// Stand-in for okio.Buffer: a list of segments (H = head, a okio.u_2) holding L bytes; as a
// BufferedSink it takes writes, and q(n) = readByteArray(n) takes bytes out.
package yc;

import okio.u_2;
import okio.v_2;

public class i_2 implements okio.j {
    public u_2 H;
    public long L;

    public i_2() {}

    u_2 writableSegment(int minimumCapacity) {
        if (H == null) {
            u_2 s = v_2.b();
            H = s; s.f = s; s.g = s;
            return s;
        }
        u_2 tail = H.g;
        if (tail.c + minimumCapacity > u_2.SIZE || !tail.e) tail = tail.push(v_2.b());
        return tail;
    }

    @Override public void write(int offset, int byteCount, byte[] source) {
        okio.b_2.e(source.length, offset, byteCount);
        int limit = offset + byteCount;
        while (offset < limit) {
            u_2 tail = writableSegment(1);
            int toCopy = Math.min(limit - offset, u_2.SIZE - tail.c);
            System.arraycopy(source, offset, tail.a, tail.c, toCopy);
            offset += toCopy;
            tail.c += toCopy;
        }
        L += byteCount;
    }

    /** write(source, byteCount): moves byteCount bytes from the head of source to the end of this. */
    @Override public void S(long byteCount, i_2 source) {
        if (source == this) throw new IllegalArgumentException("source == this");
        okio.b_2.e(source.L, 0, byteCount);
        while (byteCount > 0) {
            u_2 head = source.H;
            int n = (int) Math.min(byteCount, head.c - head.b);
            write(head.b, n, head.a);
            head.b += n;
            source.L -= n;
            byteCount -= n;
            if (head.b == head.c) {
                source.H = head.a();
                v_2.a(head);
            }
        }
    }

    /** readByteArray(byteCount) */
    public byte[] q(long byteCount) {
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) throw new IllegalArgumentException("byteCount: " + byteCount);
        if (L < byteCount) throw new RuntimeException(new java.io.EOFException());
        byte[] out = new byte[(int) byteCount];
        int offset = 0;
        while (offset < out.length) {
            u_2 head = H;
            int n = Math.min(out.length - offset, head.c - head.b);
            System.arraycopy(head.a, head.b, out, offset, n);
            offset += n;
            head.b += n;
            L -= n;
            if (head.b == head.c) {
                H = head.a();
                v_2.a(head);
            }
        }
        return out;
    }
    public byte[] readByteArray() { return q(L); }
    public long size() { return L; }

    @Override public void flush() { }
    @Override public void close() { }
    @Override public okio.b0_2 d() { return okio.b0_2.NONE; }

    @Override public String toString() { return "[size=" + L + "]"; }
}
