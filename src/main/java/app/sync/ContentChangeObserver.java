/*
 * Wraps a ContentObserver around one of two targets, chosen by constructor and recorded in kind.
 * With kind 0, each change notification that carries a Uri sends na.q_2.a to a channel. With kind
 * 1, the observer accepts its own notifications and asks an adapter to requery its cursor.
 */
package app.sync;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 handles changes only in the Uri overload. The other overload falls through to the
     * base class.
     */
    public ContentChangeObserver(nb.e_2 channel, Handler handler) {
        super(handler);
        this.kind = 0;
        this.target = channel;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 0:
                ((nb.e_2) this.target).o(na.q_2.a);
                return;
            default:
                // For kind 1, the platform's default Uri overload calls onChange(boolean), so
                // changes for this kind reach the requery branch below.
                super.onChange(selfChange, uri);
                return;
        }
    }

    public ContentChangeObserver(m.u1 adapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 1;
        this.target = adapter;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 1:
                h5.b_2 adapter = (m.u1) this.target;
                // A requery happens only when adapter.L is set and adapter.M is non-null and still
                // open; the result replaces adapter.H. Otherwise the notification is ignored.
                if (adapter.L && adapter.M != null && !adapter.M.isClosed()) {
                    adapter.H = adapter.M.requery();
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }
}
