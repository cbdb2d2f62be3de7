// Stands for: androidx.compose.foundation.layout.Arrangement.Vertical.
package k1;

public interface b_2 {
}
