// Stand-in for androidx.compose.ui.graphics.Paint as a text node keeps it for its selection
// highlight (color as a packed Compose color, alpha); nothing is drawn here.
package kc;

public class HighlightPaint {
    public long color;
    public float alpha = 1f;
    public HighlightPaint() {}
}
