/*
 * Links a host view's lifecycle to a content lock and a view tree owner's latch. ON_CREATE
 * launches a q0_2 coroutine in scope. ON_START opens the owner's latch once and lifts the pause
 * flag on contentLock, resuming whatever contentLock.s() returns. ON_STOP sets that flag, and
 * ON_DESTROY calls contentLock.r(). Other events are ignored.
 */
package app.sync;

import android.view.View;

import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;

import app.sync.x0_2;

public final class ViewLifecycleObserver implements androidx.lifecycle.u_2 {
    public final qb.e_2 scope;
    public final cb.t_2 contentAddTransaction;
    public final z1.j1_2 contentLock;
    public final View startListeningView;
    public final x0_2 viewTreeOwner;

    public ViewLifecycleObserver(qb.e_2 scope, x0_2 viewTreeOwner, z1.j1_2 contentLock, cb.t_2 contentAddTransaction, View startListeningView) {
        this.scope = scope;
        this.viewTreeOwner = viewTreeOwner;
        this.contentLock = contentLock;
        this.contentAddTransaction = contentAddTransaction;
        this.startListeningView = startListeningView;
    }

    @Override
    public final void c(androidx.lifecycle.w_2 owner, Lifecycle.Event event) {
        lb.j pending = null;
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED starts the coroutine on the calling thread right away and runs it
                // until its first suspension, before this callback returns.
                lb.d0_2.r(this.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new androidx.lifecycle.q0_2(this.contentAddTransaction, this.contentLock, owner, this, this.startListeningView, null), 1);
                return;
            case ON_START:
                x0_2 treeOwner = this.viewTreeOwner;
                if (treeOwner != null) {
                    ia.i_2 latch = treeOwner.M;
                    // The inner block takes the same monitor again; Java locks are reentrant, so
                    // this does not deadlock.
                    synchronized (latch.b) {
                        boolean isOpen;
                        synchronized (latch.b) {
                            isOpen = latch.a;
                        }
                        // The latch opens at most once. Later ON_START events find latch.a true
                        // and skip the resume loop.
                        if (!isOpen) {
                            ArrayList waiting = (ArrayList) latch.c;
                            // Swapping the two lists lets new waiters go into a different list
                            // while this one is drained. latch.a is set true before any waiter
                            // resumes.
                            latch.c = (ArrayList) latch.d;
                            latch.d = waiting;
                            latch.a = true;
                            int size = waiting.size();
                            for (int i = 0; i < size; i++) {
                                ((ra.d_2) waiting.get(i)).m(na.q_2.a);
                            }
                            // The drained list is emptied so it can serve as the spare list on the
                            // next swap.
                            waiting.clear();
                        }
                    }
                }
                z1.j1_2 lock = this.contentLock;
                synchronized (lock.b) {
                    // Only a prior ON_STOP sets q. Clearing it here ensures s() is consulted once
                    // per stop-start pair.
                    if (lock.q) {
                        lock.q = false;
                        pending = lock.s();
                    }
                }
                // The pending continuation is resumed outside the lock, so its code does not run
                // while lock.b is held.
                if (pending != null) {
                    ((lb.k_2) pending).m(na.q_2.a);
                    return;
                }
                return;
            case ON_STOP:
                z1.j1_2 stopLock = this.contentLock;
                synchronized (stopLock.b) {
                    // Sets q under the same monitor that ON_START reads it with, so the two
                    // updates cannot interleave.
                    stopLock.q = true;
                }
                return;
            case ON_DESTROY:
                this.contentLock.r();
                return;
            default:
                return;
        }
    }
}
