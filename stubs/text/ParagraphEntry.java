// Stand-in for androidx.compose.ui.text.ParagraphInfo (the members its callers use, as plain holders).
package text;

public class ParagraphEntry {
    public float bottom;
    public int endIndex;
    public int endLine;
    public int startIndex;
    public int startLine;
    public float top;
}
