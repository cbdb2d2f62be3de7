/*
 * Provides one single-argument function whose behavior kind selects, all acting on the same view.
 * Kind 0 queues a callback in the view's c1 collection without duplicates. Kind 1 maps a key event
 * to a numeric focus direction and asks the focus owner to move. Any other kind runs a task on the
 * view's handler thread.
 */
package app.sync;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import app.sync.v_2;

public final class KeyEventHandler extends cb.j implements bb.c_2 {
    public final int kind;
    public final v_2 view;

    public KeyEventHandler(v_2 view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object l(Object value) {
        switch (this.kind) {
            case 0:
                bb.a_2 runnable = (bb.a_2) value;
                b2.h_2 pendingTasks = this.view.c1;
                // The membership check keeps a callback from being queued twice.
                if (!pendingTasks.g(runnable)) {
                    pendingTasks.b(runnable);
                }
                return na.q_2.a;
            case 1:
                KeyEvent keyEvent = ((z2.b_2) value).a;
                long key = android.support.v4.media.session.b_2.c(keyEvent.getKeyCode());
                p2.c_2 direction;
                if (z2.a_2.a(key, z2.a_2.j)) {
                    // The first matched key gives direction 2 when Shift is held and 1 otherwise.
                    // The remaining keys map to fixed values from 3 to 8.
                    direction = new p2.c_2(keyEvent.isShiftPressed() ? 2 : 1);
                } else if (z2.a_2.a(key, z2.a_2.f)) {
                    direction = new p2.c_2(4);
                } else if (z2.a_2.a(key, z2.a_2.e)) {
                    direction = new p2.c_2(3);
                } else if (z2.a_2.a(key, z2.a_2.c) || z2.a_2.a(key, z2.a_2.m)) {
                    direction = new p2.c_2(5);
                } else if (z2.a_2.a(key, z2.a_2.d) || z2.a_2.a(key, z2.a_2.n)) {
                    direction = new p2.c_2(6);
                } else if (z2.a_2.a(key, z2.a_2.g) || z2.a_2.a(key, z2.a_2.k) || z2.a_2.a(key, z2.a_2.o)) {
                    direction = new p2.c_2(7);
                } else if (z2.a_2.a(key, z2.a_2.b) || z2.a_2.a(key, z2.a_2.l)) {
                    direction = new p2.c_2(8);
                } else {
                    direction = null;
                }
                // Returns true only when a direction was matched, z2.c_2.z reports 2 for the
                // event, and the focus owner's c accepts the move. Short-circuiting means the
                // focus owner is never asked when no key matched.
                return Boolean.valueOf(direction != null && z2.c_2.z(keyEvent) == 2 && ((p2.i_2) this.view.getFocusOwner()).c(direction.a));
            default:
                bb.a_2 task = (bb.a_2) value;
                Handler handler = this.view.getHandler();
                // The task runs inline when the current thread's Looper is the view handler's
                // Looper. If the view has no handler, inline execution happens only when the
                // current thread also has no Looper; otherwise the task is neither run nor posted.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.b();
                } else {
                    Handler postHandler = this.view.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new d4.a_2(3, task));
                    }
                }
                return na.q_2.a;
        }
    }
}
