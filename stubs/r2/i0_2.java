// Stand-in for androidx.compose.ui.graphics.Brush (a = the colour of a solid brush; Unspecified for gradients).
package r2;

public class i0_2 {
    public long a = q_2.g;
}
