// Stand-in for androidx.compose.ui.graphics.Path.
package r2;

public interface a0_2 {
}
