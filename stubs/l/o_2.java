// Stands for androidx.appcompat.view.menu.MenuPresenter.Callback: b = onCloseMenu, h = onOpenSubMenu.
package l;

public interface o_2 {
    void b(i_2 menu, boolean allMenusAreClosing);

    boolean h(i_2 subMenu);
}
