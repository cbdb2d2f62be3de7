// Stand-in for androidx.compose.ui.text.TextLayoutResult (the members its callers use, as plain holders).
package o3;

public class TextLayout {
    /** size, packed (width in the high 32 bits, height in the low 32 bits), as TextLayoutResult.size. */
    public long c;
    public o3.LayoutInput input = new o3.LayoutInput();
    public o3.x paragraphs = new o3.x();
    public long size;
}
