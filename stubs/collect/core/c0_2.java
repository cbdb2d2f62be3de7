// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable (the members its callers use, as plain holders).
package collect.core;

public class c0_2 {
}
