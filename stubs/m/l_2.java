// Stands for androidx.appcompat.widget.MenuItemHoverListener: f = onItemHoverEnter, i = onItemHoverExit.
package m;

public interface l_2 {
    void f(l.i_2 menu, l.j item);

    void i(l.i_2 menu, android.view.MenuItem item);
}
