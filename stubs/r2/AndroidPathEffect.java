// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect (the members its callers use, as plain holders).
package r2;

public class AndroidPathEffect {
    public AndroidPathEffect() {}
    public AndroidPathEffect(Object p0) {}
}
