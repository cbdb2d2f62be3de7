// Stands for: androidx.compose.ui.Alignment.Horizontal.
package l2;

public interface e_2 {
    /** align(size, space, layoutDirection) */
    int a(int size, int space, Object layoutDirection);
}
