// Stand-in for androidx.compose.ui.text.AndroidParagraph (the members its callers use, as plain holders).
package o3;

public class b_2 {
}
