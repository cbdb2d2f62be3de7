// Stand-in for androidx.compose.ui.graphics.PathEffect (the members its callers use, as plain holders).
package graphics;

public class Effect {
}
