// Stand-in for androidx.compose.material3.TextFieldColors: the colours given (nothing is drawn).
package w1;

public final class r5_2 {
    public final long[] colors;

    public r5_2(long... colors) { this.colors = colors; }
}
