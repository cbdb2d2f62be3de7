// Stands for androidx.appcompat.view.menu.MenuBuilder: f = items, d(item) = collapseItemActionView,
// o(structureChanged) = onItemsChanged, j() = getRootMenu, c(all) = close.
package l;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList<j> f = new ArrayList<>();

    public i_2() {}

    public android.view.MenuItem getItem(int index) { return f.get(index); }

    public boolean d(j item) { return item.B && item.collapseActionView(); }

    public void o(boolean structureChanged) {}

    public i_2 j() { return this; }

    public void c(boolean allMenusAreClosing) {}
}
