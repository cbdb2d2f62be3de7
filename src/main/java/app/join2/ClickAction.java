package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.AppLog;
import app.race2.PrefsStore;
import app.race2.Race;
import app.race2.RaceApiClient;
import app.race2.RaceSession;
import app.race2.Session;

/**
 * The click actions of ScreenContent's buttons, one per constructor: the race officer's confirm
 * (1), a dialog's confirm (2) and the coach's end of a session (3). The server one runs on its own
 * thread, like PrefsStore.sendCommand.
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

    /** Kind 1: closes the confirm and sends the race command label for race raceKey (raceName is logged). */
    public ClickAction(RaceSession session, Context context, String label, Race race, z1.r0_2 confirmState, String raceName, String raceKey) {
        super(0);
        this.kind = 1;
        this.context = context;
        this.first = session;
        this.second = label;
        this.third = race;
        this.fourth = confirmState;
        this.fifth = raceName;
        this.sixth = raceKey;
    }

    /** Kind 2: closes the dialog and runs onConfirm. */
    public ClickAction(Context context, z1.r0_2 dialogState, bb.a_2 onConfirm, bb.a_2 onDismiss, lb.a0_2 scope, SharedPreferences prefs, String label) {
        super(0);
        this.kind = 2;
        this.context = context;
        this.first = dialogState;
        this.second = onConfirm;
        this.third = onDismiss;
        this.fourth = scope;
        this.fifth = prefs;
        this.sixth = label;
    }

    /** Kind 3: ends the session on the server; busy while asking, the server's status in result, a failure in error. */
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
            case 1: {
                RaceSession session = (RaceSession) first;
                ((z1.r0_2) fourth).setValue(Boolean.FALSE);
                AppLog.info("race", "confirmed " + second + " for " + fifth);
                PrefsStore.sendCommand(context, (String) sixth, session.deviceId, session.token, session.sessionId, PrefsStore.kind((String) second));
                return na.q_2.a;
            }
            case 2:
                ((z1.r0_2) first).setValue(Boolean.FALSE);
                ((bb.a_2) second).invoke();
                return na.q_2.a;
            default: {
                Session session = (Session) first;
                z1.r0_2 error = (z1.r0_2) fourth;
                z1.r0_2 busy = (z1.r0_2) fifth;
                z1.r0_2 result = (z1.r0_2) sixth;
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
