// Stands for androidx.appcompat.view.menu.MenuItemImpl: z = action view, B = expanded, n = its menu.
package l;

import android.view.View;

public class j implements android.view.MenuItem {
    public View z;
    public boolean B;
    public i_2 n;
    private CharSequence title;
    private final int id;

    public j(i_2 menu, int id, CharSequence title) { this.n = menu; this.id = id; this.title = title; }

    @Override public int getItemId() { return id; }
    @Override public int getGroupId() { return 0; }
    @Override public int getOrder() { return 0; }
    @Override public android.view.MenuItem setTitle(CharSequence t) { title = t; return this; }
    @Override public android.view.MenuItem setTitle(int t) { return this; }
    @Override public CharSequence getTitle() { return title; }
    @Override public android.view.MenuItem setTitleCondensed(CharSequence t) { return this; }
    @Override public CharSequence getTitleCondensed() { return title; }
    @Override public android.view.MenuItem setIcon(android.graphics.drawable.Drawable d) { return this; }
    @Override public android.view.MenuItem setIcon(int r) { return this; }
    @Override public android.graphics.drawable.Drawable getIcon() { return null; }
    @Override public android.view.MenuItem setIntent(android.content.Intent i) { return this; }
    @Override public android.content.Intent getIntent() { return null; }
    @Override public android.view.MenuItem setShortcut(char n, char a) { return this; }
    @Override public android.view.MenuItem setNumericShortcut(char n) { return this; }
    @Override public char getNumericShortcut() { return 0; }
    @Override public android.view.MenuItem setAlphabeticShortcut(char a) { return this; }
    @Override public char getAlphabeticShortcut() { return 0; }
    @Override public android.view.MenuItem setCheckable(boolean b) { return this; }
    @Override public boolean isCheckable() { return false; }
    @Override public android.view.MenuItem setChecked(boolean b) { return this; }
    @Override public boolean isChecked() { return false; }
    @Override public android.view.MenuItem setVisible(boolean b) { return this; }
    @Override public boolean isVisible() { return true; }
    @Override public android.view.MenuItem setEnabled(boolean b) { return this; }
    @Override public boolean isEnabled() { return true; }
    @Override public boolean hasSubMenu() { return false; }
    @Override public android.view.SubMenu getSubMenu() { return null; }
    @Override public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener l) { return this; }
    @Override public android.view.ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    @Override public void setShowAsAction(int a) {}
    @Override public android.view.MenuItem setShowAsActionFlags(int a) { return this; }
    @Override public android.view.MenuItem setActionView(View v) { z = v; return this; }
    @Override public android.view.MenuItem setActionView(int r) { return this; }
    @Override public View getActionView() { return z; }
    @Override public android.view.MenuItem setActionProvider(android.view.ActionProvider p) { return this; }
    @Override public android.view.ActionProvider getActionProvider() { return null; }
    @Override public boolean expandActionView() { B = true; return true; }
    @Override public boolean collapseActionView() { B = false; return true; }
    @Override public boolean isActionViewExpanded() { return B; }
    @Override public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener l) { return this; }
}
