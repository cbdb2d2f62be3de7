// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a shape with its corner sizes (dp, or percent).
package p1;

public class d_2 extends r2.g0_2 {
    public final float topStart, topEnd, bottomEnd, bottomStart;
    public final boolean percent;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        super("RoundedCornerShape");
        this.topStart = topStart; this.topEnd = topEnd; this.bottomEnd = bottomEnd; this.bottomStart = bottomStart; this.percent = percent;
    }

    /** corner i (0 top start, 1 top end, 2 bottom end, 3 bottom start) */
    public float get(int i) { return i == 0 ? topStart : i == 1 ? topEnd : i == 2 ? bottomEnd : bottomStart; }

    @Override public String toString() { return "RoundedCornerShape(" + topStart + (percent ? "%" : "dp") + ")"; }
}
