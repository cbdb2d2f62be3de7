// Stands for: androidx.compose.foundation.layout.PaddingValues (under its short name).
package k1;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
