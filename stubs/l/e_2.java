// Stands for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo: b = menu.
package l;

public class e_2 {
    public final Object a;
    public final i_2 b;
    public final int c;

    public e_2(Object window, i_2 menu, int position) { this.a = window; this.b = menu; this.c = position; }
}
