// Stand-in for an R8 merge: kind 3 is androidx.compose.ui.graphics.vector.PathBuilder (a = the
// path nodes; n moveTo, l lineTo, m lineToRelative, k horizontalLineToRelative, u verticalLineToRelative,
// g curveTo, h curveToRelative, p reflectiveCurveToRelative, e close); kind 2 is a clock mapping
// (o(elapsedNanos, wallMillis) records a pair, t(sensorMs) maps an elapsed-realtime time to wall time).
package androidx.camera.core.impl;

public class f2_2 {
    /** One path command with its arguments. */
    public static final class Node {
        public final char command;
        public final float[] args;
        Node(char command, float... args) { this.command = command; this.args = args; }
        @Override public String toString() { return command + java.util.Arrays.toString(args); }
    }

    public final int kind;
    public final java.util.ArrayList a = new java.util.ArrayList();

    public f2_2(int kind) { this.kind = kind; }

    @SuppressWarnings("unchecked") private f2_2 add(char c, float... args) { a.add(new Node(c, args)); return this; }
    public f2_2 n(float x, float y) { return add('M', x, y); }
    public f2_2 l(float x, float y) { return add('L', x, y); }
    public f2_2 m(float dx, float dy) { return add('l', dx, dy); }
    public f2_2 k(float dx) { return add('h', dx); }
    public f2_2 u(float dy) { return add('v', dy); }
    public f2_2 g(float x1, float y1, float x2, float y2, float x3, float y3) { return add('C', x1, y1, x2, y2, x3, y3); }
    public f2_2 h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add('c', dx1, dy1, dx2, dy2, dx3, dy3); }
    public f2_2 p(float dx1, float dy1, float dx2, float dy2) { return add('s', dx1, dy1, dx2, dy2); }
    public f2_2 e() { return add('Z'); }

    private long lastElapsedNanos = Long.MIN_VALUE, lastWallMillis;

    /** Records that elapsedRealtimeNanos elapsedNanos was wall-clock wallMillis. */
    @SuppressWarnings("unchecked")
    public synchronized void o(long elapsedNanos, long wallMillis) {
        lastElapsedNanos = elapsedNanos;
        lastWallMillis = wallMillis;
        a.add(new long[]{elapsedNanos, wallMillis});
    }

    /** Wall-clock milliseconds for an elapsed-realtime time in milliseconds (itself before any pair). */
    public synchronized long t(long elapsedMillis) {
        if (lastElapsedNanos == Long.MIN_VALUE) return elapsedMillis;
        return lastWallMillis + (elapsedMillis - lastElapsedNanos / 1_000_000L);
    }
}
