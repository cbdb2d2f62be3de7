// Stands for: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package k1;

public interface c_2 extends b_2, d_2 {
}
