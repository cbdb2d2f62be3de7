/*
 * Holds an ActionMode slot, the owning view, a helper object and a visibility state. The
 * constructor builds the s.j1_2 helper with an a3.b_2 callback that points back at this instance.
 * The state starts as Hidden, and actionMode stays null until it is assigned.
 */
package app.sync;

import android.view.ActionMode;

import app.sync.a2_2;
import app.sync.c2_2;
import app.sync.v_2;

public final class ActionModeCallback implements a2_2 {
    public ActionMode actionMode;
    public final v_2 view;
    public final s.j1_2 helper;
    public c2_2 state;

    public ActionModeCallback(v_2 view) {
        this.view = view;
        a3.b_2 callback = new a3.b_2(20, this);
        s.j1_2 toolbarHelper = new s.j1_2();
        toolbarHelper.a_3 = callback;
        toolbarHelper.b = q2.d_2.e;
        toolbarHelper.c = null;
        toolbarHelper.d = null;
        toolbarHelper.e = null;
        toolbarHelper.f = null;
        this.helper = toolbarHelper;
        // Every new instance starts Hidden, whatever the view's condition.
        this.state = c2_2.Hidden;
    }
}
