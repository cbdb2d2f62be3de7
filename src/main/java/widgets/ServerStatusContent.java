package widgets;

import android.content.Context;

import coach.tack.app.R;

/**
 * Content of the server status banner: how many files are being sent, the last message, and a
 * "Send now" button that wakes the upload queue for the server (disabled while busy).
 */
public final class ServerStatusContent extends cb.j implements bb.e_2 {
    public final z1.r0_2 countsState;
    public final z1.r0_2 messageState;
    public final z1.r0_2 busyState;
    public final Context context;
    public final Object scope;
    public final String serverUrl;

    public ServerStatusContent(z1.r0_2 countsState, z1.r0_2 messageState, z1.r0_2 busyState, Context context,
            Object scope, String serverUrl) {
        super(2);
        this.countsState = countsState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.context = context;
        this.scope = scope;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        na.i_2 counts = (na.i_2) this.countsState.getValue();
        int total = ((Number) counts.H).intValue() + ((Number) counts.L).intValue();
        UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14), k1.i_2.g(6));
        w1.g6_2.b(sc.l_2.K(R.plurals.ui_up_sending_files, total, new Object[]{total}, composer),
                h3.l0_2.t(l2.l_2.a, "server_status_count"), 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 48, 0, 131064);
        String message = (String) this.messageState.getValue();
        if (message != null && message.length() > 0) {
            w1.g6_2.b(message, h3.l0_2.t(l2.l_2.a, "server_status_message"), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 48, 0, 131068);
        }
        w1.l1_2.n(new SendNow(this), h3.l0_2.t(l2.l_2.a, "btn_server_send_now"),
                !(Boolean) this.busyState.getValue(), null, null, null, null,
                h2.g_2.b(composer, 2105337829, new ButtonLabels(sc.l_2.P(R.string.ui_up_send_now, composer), 2)),
                composer, 805306416, 508);
        UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }

    /** Wakes the upload queue and says so in the message line. */
    static final class SendNow extends cb.j implements bb.a_2 {
        final ServerStatusContent owner;

        SendNow(ServerStatusContent owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object b() {
            app.race2.UploadQueue.wake(null, this.owner.context, "send now",
                    this.owner.serverUrl, 0);
            this.owner.messageState.setValue(this.owner.context.getString(R.string.ui_up_send_now));
            return na.q_2.a;
        }
    }
}
