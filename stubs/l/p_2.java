// Stands for androidx.appcompat.view.menu.MenuPresenter: g = initForMenu, c = updateMenuView, b = onCloseMenu,
// i = onSubMenuSelected, h = flagActionItems, f = expandItemActionView, k = collapseItemActionView.
package l;

public interface p_2 {
    void g(android.content.Context context, i_2 menu);

    void c();

    void b(i_2 menu, boolean allMenusAreClosing);

    boolean i(t_2 subMenu);

    boolean h();

    boolean f(j item);

    boolean k(j item);
}
