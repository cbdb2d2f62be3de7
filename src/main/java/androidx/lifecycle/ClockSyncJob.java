package androidx.lifecycle;

import android.content.Context;

import app.buoy.AppSettings;
import app.race2.RaceAnswer;
import app.race2.RaceApiClient;
import app.race2.RaceController;
import app.race2.Snapshot;

/**
 * The race clock's sync job, started at most once at a time by RaceController.startClockSync with
 * the application context: it restores the saved clock and, when a race is known, asks the server
 * for it and feeds the answer's clock stamp to RaceController.syncClock.
 */
public final class ClockSyncJob extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final int kind;

    public ClockSyncJob(Context context, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ClockSyncJob) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new ClockSyncJob(this.context, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        RaceController controller = RaceController.INSTANCE;
        controller.loadClock(this.context);
        Snapshot snapshot = (Snapshot) RaceController.raceFlow.getValue();
        if (snapshot != null) {
            syncFromServer(this.context, snapshot.sessionId);
        }
        return na.q_2.a;
    }

    /** Asks the server for the session's race and feeds the answer's clock stamp to RaceController.syncClock. */
    public static void syncFromServer(Context context, String sessionId) {
        RaceAnswer answer = new RaceApiClient(AppSettings.serverUrl(context)).fetchRace(sessionId);
        if (answer != null) {
            RaceController.INSTANCE.syncClock(context, answer.clock);
        }
    }
}
