// Stand-in for androidx.compose.material3.CheckDrawingCache: a = the check path, b = a path measure, c = the path
// segment drawn.
package w1;

public class l0_2 {
    public final r2.f_2 a, c;
    public final Measure b;

    public l0_2() { this(new r2.f_2(), new Measure(), new r2.f_2()); }

    public l0_2(r2.f_2 checkPath, Measure pathMeasure, r2.f_2 pathToDraw) { a = checkPath; b = pathMeasure; c = pathToDraw; }

    /** AndroidPathMeasure: a = the platform PathMeasure; a(start, stop, destination) = getSegment */
    public static final class Measure {
        public final android.graphics.PathMeasure a = new android.graphics.PathMeasure();

        public boolean a(float start, float stop, r2.f_2 destination) { return a.getSegment(start, stop, destination.a, true); }
    }
}
