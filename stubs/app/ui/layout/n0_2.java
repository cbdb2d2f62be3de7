// Stands for: androidx.compose.ui.layout.ContentScale (its values are e3.i_2's).
package app.ui.layout;

public interface n0_2 {
}
