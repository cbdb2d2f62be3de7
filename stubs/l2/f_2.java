// Stands for: androidx.compose.ui.Alignment.Vertical.
package l2;

public interface f_2 {
    /** align(size, space) */
    int a(int size, int space);
}
