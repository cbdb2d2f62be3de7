// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20.
package r4;

public class d1_2 extends a_2 {
    public d1_2(android.view.Window window) { super(window); }
}
