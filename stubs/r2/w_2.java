// Stand-in for androidx.compose.ui.graphics.LinearGradient(colors, stops, start, end): a brush (nothing is drawn).
package r2;

public class w_2 extends i0_2 {
    public final java.util.List<?> colors, stops;
    public final long start, end;

    public w_2(java.util.List<?> colors, java.util.List<?> stops, long start, long end) {
        this.colors = colors; this.stops = stops; this.start = start; this.end = end;
    }
}
