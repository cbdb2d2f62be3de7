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
 * for it and feeds the answer's clock stamp to RaceController.syncClock; then, while a race is known,
 * it hands the race to RaceController.handleRaceEvent every TICK_MS with one GunStartTracker (the
 * start sequence's sounds and horn cues, the wake lock, resyncs near the start).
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

    /** Under the shortest alert's duration (a tick's 500 ms), so no alert is passed over. */
    static final long TICK_MS = 250L;
    public app.race2.GunStartTracker tracker;

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.tracker == null) {
            RaceController.INSTANCE.loadClock(this.context);
            Snapshot snapshot = (Snapshot) RaceController.raceFlow.getValue();
            if (snapshot != null) {
                syncFromServer(this.context, snapshot.sessionId);
            }
            this.tracker = new app.race2.GunStartTracker(RaceController.getRaceNowMs());
        }
        while (true) {
            Snapshot snapshot = (Snapshot) RaceController.raceFlow.getValue();
            if (snapshot == null || snapshot.race == null) {
                return na.q_2.a;
            }
            try {
                RaceController.handleRaceEvent(this.context, this.tracker, snapshot, snapshot.race, RaceController.getRaceNowMs());
            } catch (org.json.JSONException e) {
                app.race2.AppLog.warn("race", "race tick: " + e);
            }
            if (lb.d0_2.g(TICK_MS, this) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    /** Asks the server for the session's race and feeds the answer's clock stamp to RaceController.syncClock. */
    public static void syncFromServer(Context context, String sessionId) {
        RaceAnswer answer = new RaceApiClient(AppSettings.serverUrl(context)).fetchRace(sessionId);
        if (answer != null) {
            RaceController.INSTANCE.syncClock(context, answer.clock);
        }
    }
}
