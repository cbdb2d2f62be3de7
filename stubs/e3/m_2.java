// Stands for: androidx.compose.ui.layout.IntrinsicMeasureScope (a Density with a layout direction).
package e3;

public interface m_2 extends a4.b_2 {
    @Override a4.l_2 getLayoutDirection();
}
