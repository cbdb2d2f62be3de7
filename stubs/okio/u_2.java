// Stand-in for okio.Segment: a (data), b (pos), c (limit), d (shared), e (owner), f (next),
// g (prev); a() = pop().
package okio;

public final class u_2 {
    public static final int SIZE = 8192;
    public final byte[] a;
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public u_2 f;
    public u_2 g;

    public u_2() { this.a = new byte[SIZE]; this.e = true; this.d = false; }

    public u_2(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data; this.b = pos; this.c = limit; this.d = shared; this.e = owner;
    }

    /** pop(): removes this segment from its circular list; the next one, or null if it was alone. */
    public u_2 a() {
        u_2 result = f != this ? f : null;
        g.f = f;
        f.g = g;
        f = null;
        g = null;
        return result;
    }

    /** push(segment): adds it after this one and returns it. */
    public u_2 push(u_2 segment) {
        segment.g = this;
        segment.f = f;
        f.g = segment;
        f = segment;
        return segment;
    }
}
