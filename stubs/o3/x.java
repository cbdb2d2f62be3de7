// Stand-in for androidx.compose.ui.text.MultiParagraph (the members its callers use, as plain holders).
package o3;

public class x {
    public float height;
    public boolean overflowed;
    public Object paragraphInfo;
    public Source source = new Source();
    /** The intrinsics the paragraphs were built from; text is the annotated string. */
    public static class Source { public Object text; }
    public float width;
    /** d = getLineBottom, f = getLineForOffset, h = getLineLeft, i = getLineRight, k = getLineTop: no laid-out text here, so one empty line at 0 */
    public float d(int p0) { return 0f; }
    public static int f(int p0) { return 0; }
    public float h(int p0) { return 0f; }
    public float i(int p0) { return 0f; }
    public float k(int p0) { return 0f; }
    public Object paintBrush(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
    public Object paintColor(Object p0, long p1, Object p2, Object p3, Object p4) { return null; }
}
