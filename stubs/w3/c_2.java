// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (the members its callers use):
// T = fontFamilyResolver, Y = resolvedTypefaces (the head of the typeface dirty-tracker list).
package w3;

public class c_2 {
    public Object T;
    public Object Y;
}
