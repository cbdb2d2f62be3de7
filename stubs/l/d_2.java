// Stands for androidx.appcompat.view.menu.CascadingMenuPopup$2$1: the delayed hover action that closes the next
// menu and performs the hovered item.
package l;

public class d_2 implements Runnable {
    public final Object popup;
    public final e_2 next;
    public final android.view.MenuItem item;
    public final i_2 menu;

    public d_2(Object popup, e_2 next, android.view.MenuItem item, i_2 menu) {
        this.popup = popup;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) next.b.c(false);
        if (item != null && item.isEnabled() && item.hasSubMenu()) item.getSubMenu();
    }
}
