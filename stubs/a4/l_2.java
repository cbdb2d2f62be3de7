// Stands for: androidx.compose.ui.unit.LayoutDirection (a = Ltr, b = Rtl).
package a4;

public enum l_2 {
    Ltr, Rtl;

    public static final l_2 a = Ltr, b = Rtl;
}
