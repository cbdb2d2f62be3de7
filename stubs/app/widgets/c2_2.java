// Stands for androidx.appcompat.widget.Toolbar.LayoutParams: a = gravity, b = view type (2 = expanded).
package app.widgets;

public class c2_2 extends android.view.ViewGroup.MarginLayoutParams {
    public int a;
    public int b;

    public c2_2(int width, int height) { super(width, height); }
}
