package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One refresh of the club's live runs, started on the IO dispatcher (as the club map's refresh
 * action does with the server address): asks the server at serverUrl for the selected club's
 * live runs near the boat and puts the one to offer into LiveRunStore.liveRun, the way the
 * live-session sync does on each pass. Without a club nothing is asked and nothing is offered.
 * force is the flag its caller passes (always true there); a refresh always asks.
 */
public final class StartupSyncJob extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final String serverUrl;
    public final boolean force;

    public StartupSyncJob(Context context, String serverUrl, ra.d_2 continuation, boolean force) {
        super(2, continuation);
        this.context = context;
        this.serverUrl = serverUrl;
        this.force = force;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((StartupSyncJob) q(obj, (ra.d_2) obj2)).invokeSuspend(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new StartupSyncJob(this.context, this.serverUrl, continuation, this.force);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        SharedPreferences prefs = PrefsStore.prefs(this.context);
        String club = ClubPrefs.readClub(prefs);
        if (club == null || club.trim().isEmpty()) {
            core.LiveRunStore.liveRun.setValue(null);
            return na.q_2.a;
        }
        SailSnapshot sail = SailRecorder.state.getValue();
        Double lat = sail != null ? sail.lat : null;
        Double lon = sail != null ? sail.lon : null;
        try {
            java.util.List sessions = new RaceApiClient(this.serverUrl).clubLiveSessions(club, lat, lon);
            core.LiveRunStore.liveRun.setValue(StationResolver.pickCandidate(StationResolver.INSTANCE, sessions, lat != null && lon != null));
        } catch (Throwable e) {
            AppLog.warn("live", "club live sessions: " + e.getMessage());
        }
        return na.q_2.a;
    }
}
