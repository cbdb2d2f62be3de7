// Stands for: androidx.compose.foundation.layout.Arrangement.Horizontal.
package k1;

public interface d_2 {
}
