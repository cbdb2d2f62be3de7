// Stand-in for androidx.compose.ui.text.ParagraphInfo (the members its callers use, as plain holders).
package text;

public class ParagraphEntry {
    public Object bottom;
    public Object endIndex;
    public Object endLine;
    public Object startIndex;
    public Object startLine;
    public Object top;
}
