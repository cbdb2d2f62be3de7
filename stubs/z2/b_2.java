// Stand-in for androidx.compose.ui.input.key.KeyEvent (a value class over the Android KeyEvent, field a).
package z2;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) { this.a = event; }
}
