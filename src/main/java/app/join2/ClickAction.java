package app.join2;

import android.content.Context;

import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.Session;

/**
 * The click action of ScreenContent 1's button: the coach's end of a session (3). The server call runs
 * on its own thread, like PrefsStore.sendCommand.
 */
public final class ClickAction extends cb.j implements bb.a_2 {
    /** The server the app talks to when its setting is not set. */
    static final String DEFAULT_SERVER = "https://server.sailing.example";

    public final int kind;
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /** Kind 3: closes the question (message) and ends the session on the server; busy while asking, the server's status in result, a failure in error. */
    public ClickAction(Session session, Context context, z1.r0_2 message, z1.r0_2 pending, z1.r0_2 error, z1.r0_2 busy, z1.r0_2 result) {
        super(0);
        this.kind = 3;
        this.context = context;
        this.first = session;
        this.second = message;
        this.third = pending;
        this.fourth = error;
        this.fifth = busy;
        this.sixth = result;
    }

    static String serverUrl(Context context) {
        String url = PrefsStore.prefs(context).getString("serverUrl", null);
        return url != null ? url : DEFAULT_SERVER;
    }

    @Override
    public final Object b() {
        switch (kind) {
            default: {
                Session session = (Session) first;
                z1.r0_2 error = (z1.r0_2) fourth;
                z1.r0_2 busy = (z1.r0_2) fifth;
                z1.r0_2 result = (z1.r0_2) sixth;
                ((z1.r0_2) second).setValue(Boolean.FALSE); // the question closes
                busy.setValue(Boolean.TRUE);
                error.setValue(null);
                new Thread(() -> {
                    try {
                        result.setValue(new RaceApiClient(serverUrl(context)).stopSession(session.id));
                    } catch (Throwable t) {
                        error.setValue(t.getMessage());
                    }
                    busy.setValue(Boolean.FALSE);
                }, "session-end").start();
                return na.q_2.a;
            }
        }
    }
}
