/*
 * Expansion runs through f and collapse through k; expandedItem records the item currently
 * expanded and is the state g, c and k depend on. While an item is expanded, Toolbar.w0 holds the
 * children moved out of the toolbar, and k must run before another expansion empties it correctly.
 */
package app.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import l.i_2;
import l.j;
import l.p_2;
import l.t_2;

import app.widgets.c2_2;

/**
 * Menu presenter that shows an expanded menu item's action view inside the
 * Toolbar: expanding adds the collapse button and the action view and moves
 * the other children into `Toolbar.w0`; collapsing reverses the swap.
 */
public final class ToolbarMenuPresenter implements p_2 {

  public final Toolbar toolbar;
  public i_2 menu;
  public j expandedItem;

  public ToolbarMenuPresenter(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void g(Context cx, i_2 menu) {
    // Acts only when both an old menu and an expanded item exist; expandedItem stays set here and
    // is not cleared.
    if (this.menu != null && expandedItem != null) {
      this.menu.d(expandedItem);
    }
    this.menu = menu;
  }

  @Override
  public void c() {
    // Collapses the expanded item only when it is no longer among the menu's items; finding it
    // leaves it expanded, and with no menu any expanded item is collapsed.
    if (expandedItem == null) {
      return;
    }
    if (menu != null) {
      int count = menu.f.size();
      for (int i = 0; i < count; i++) {
        if (menu.getItem(i) == expandedItem) {
          return;
        }
      }
    }
    k(expandedItem);
  }

  @Override
  public void b(i_2 menu, boolean allMenusAreClosing) {
    /* no-op */
  }

  @Override
  public boolean i(t_2 subMenu) {
    return false;
  }

  @Override
  public boolean h() {
    return false;
  }

  @Override
  public boolean f(j item) {
    Toolbar t = this.toolbar;
    t.c();
    // W is moved into the toolbar only when its parent is elsewhere, so repeated expansion does
    // not add it twice.
    ViewParent parent = t.W.getParent();
    if (parent != t) {
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(t.W);
      }
      t.addView(t.W);
    }
    View actionView = item.z;
    t.a0 = actionView;
    expandedItem = item;
    ViewParent avParent = actionView.getParent();
    if (avParent != t) {
      if (avParent instanceof ViewGroup) ((ViewGroup) avParent).removeView(t.a0);
      c2_2 params = Toolbar.g();
      // Keeps only f0's bits under mask 0x70 and merges them with the fixed horizontal value.
      params.a = 8388611 | (t.f0 & 0x70);
      // b set to 2 is what lets the loop below keep the action view in place.
      params.b = 2;
      t.a0.setLayoutParams(params);
      t.addView(t.a0);
    }
    // Walks from the last child down so removeViewAt never shifts a child not yet visited; views
    // with b equal to 2 and H stay, the rest go into w0.
    for (int i = t.getChildCount() - 1; i >= 0; i--) {
      View v = t.getChildAt(i);
      c2_2 p = (c2_2) v.getLayoutParams();
      if (p.b != 2 && v != t.H) {
        t.removeViewAt(i);
        t.w0.add(v);
      }
    }
    t.requestLayout();
    item.B = true;
    item.n.o(false);
    View actionView2 = t.a0;
    if (actionView2 instanceof k.a_2) {
      SearchView sv = (SearchView) actionView2;
      // Expand the search view in place and clear its query.
      TextView search = sv.h0;
      // O0 guards against a second expansion overwriting P0, which keeps the original IME options
      // for k to restore.
      if (!sv.O0) {
        sv.O0 = true;
        sv.P0 = search.getImeOptions();
        search.setImeOptions(sv.P0 | 33554432);
        search.setText("");
        sv.setIconified(false);
      }
    }
    t.s();
    return true;
  }

  /**
   * Re-adding w0 from its end restores the original relative order: children A, B, C are stored as
   * C, B, A in f and come back as A, B, C.
   */
  @Override
  public boolean k(j item) {
    Toolbar t = this.toolbar;
    View actionView = t.a0;
    if (actionView instanceof k.a_2) {
      SearchView sv = (SearchView) actionView;
      android.widget.EditText edt = sv.h0;
      edt.setText("");
      edt.setSelection(edt.length());
      sv.N0 = "";
      sv.clearFocus();
      sv.t(true);
      edt.setImeOptions(sv.P0);
      // Clearing O0 lets the next expansion save the IME options again.
      sv.O0 = false;
    }
    t.removeView(t.a0);
    t.removeView(t.W);
    t.a0 = null;
    ArrayList<View> hidden = t.w0;
    for (int i = hidden.size() - 1; i >= 0; i--) {
      t.addView(hidden.get(i));
    }
    // w0 is emptied so a later expansion starts with no leftover views.
    hidden.clear();
    expandedItem = null;
    t.requestLayout();
    item.B = false;
    item.n.o(false);
    t.s();
    return true;
  }
}
