// Stands for androidx.appcompat.view.menu.SubMenuBuilder: w = parent menu, x = the item it belongs to.
package l;

public class t_2 extends i_2 {
    public i_2 w;
    public j x;

    public t_2(i_2 parent, j item) { this.w = parent; this.x = item; }

    @Override
    public i_2 j() { return w.j(); }
}
