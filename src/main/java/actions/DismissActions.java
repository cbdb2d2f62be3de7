package actions;

import android.content.Context;

import app.race2.Invite;
import app.race2.InviteAutoJoin;

/**
 * "Not now" of the invite banner (kind 25): the invite is marked acted on, which clears the
 * banner, and its notification (4721) is removed.
 */
public final class DismissActions extends cb.j implements bb.a_2 {
    public final Context context;
    public final Invite invite;
    public final int kind;

    public DismissActions(Context context, Invite invite, int kind) {
        super(0);
        this.context = context;
        this.invite = invite;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        InviteAutoJoin.markActed(this.context, this.invite);
        try {
            android.app.NotificationManager manager = (android.app.NotificationManager)
                    this.context.getSystemService("notification");
            if (manager != null) {
                manager.cancel(4721);
            }
        } catch (Exception ignored) {
        }
        return na.q_2.a;
    }
}
