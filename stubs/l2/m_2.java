// Stands for: androidx.compose.ui.Modifier.Element (one element of a modifier chain).
package l2;

public interface m_2 extends o_2 {
}
