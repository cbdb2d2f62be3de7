// Stands for: androidx.compose.ui.graphics.painter.Painter (what Image / Icon draw; nothing is drawn here).
package u2;

public abstract class b_2 {
}
