// Stand-in for okio.SegmentPool: a(segment) = recycle, b() = take.
package okio;

public final class v_2 {
    private v_2() {}
    private static final int MAX = 64;
    private static final java.util.ArrayDeque<u_2> pool = new java.util.ArrayDeque<>();

    public static u_2 b() {
        synchronized (pool) {
            u_2 s = pool.poll();
            if (s != null) { s.b = 0; s.c = 0; s.f = null; s.g = null; return s; }
        }
        return new u_2();
    }

    public static void a(u_2 segment) {
        if (segment.f != null || segment.g != null) throw new IllegalArgumentException("Failed requirement.");
        if (segment.d) return;
        synchronized (pool) { if (pool.size() < MAX) pool.push(segment); }
    }
}
