// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (the members its callers use, as plain holders).
package t3;

public class h_2 {
}
