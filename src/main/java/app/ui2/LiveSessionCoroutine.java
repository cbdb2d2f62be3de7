package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.race2.ClubPrefs;
import app.race2.RaceApiClient;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.StationResolver;

/**
 * The live-session sync: every 30 s it asks the server for the club's live runs near the boat
 * (GET /v1/club/{club}/live, on the IO dispatcher) and puts the one to offer into
 * LiveRunStore.liveRun (null when none). The sync started from the club screen (kind 23) first
 * clears the screen's error and keeps going until its job is cancelled, like the one started
 * for the app (kind 0). Without a club nothing is asked and nothing is offered.
 */
public final class LiveSessionCoroutine extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Context context;
    public final SharedPreferences prefs;
    public final RaceApiClient client;
    public final z1.r0_2 errorState;
    public final z1.r0_2 firstState;
    public final z1.r0_2 jobState;
    public int label;

    public LiveSessionCoroutine(Context context, z1.r0_2 errorState, z1.r0_2 firstState, z1.r0_2 jobState,
            ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.prefs = app.race2.PrefsStore.getPrefs(context);
        this.client = new RaceApiClient(app.race2.UploadQueue.serverUrl(context));
        this.errorState = errorState;
        this.firstState = firstState;
        this.jobState = jobState;
    }

    public LiveSessionCoroutine(SharedPreferences prefs, Context context, RaceApiClient client, ra.d_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = context;
        this.prefs = prefs;
        this.client = client;
        this.errorState = null;
        this.firstState = null;
        this.jobState = null;
    }

    private LiveSessionCoroutine(LiveSessionCoroutine from, ra.d_2 continuation) {
        super(2, continuation);
        this.kind = from.kind;
        this.context = from.context;
        this.prefs = from.prefs;
        this.client = from.client;
        this.errorState = from.errorState;
        this.firstState = from.firstState;
        this.jobState = from.jobState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LiveSessionCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new LiveSessionCoroutine(this, continuation);
    }

    @Override
    public final Object s(Object result) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        while (true) {
            switch (this.label) {
                case 0:
                case 2: {
                    a.a_2.R(result);
                    if (this.label == 0 && this.errorState != null) {
                        this.errorState.setValue(Boolean.FALSE);
                    }
                    this.label = 1;
                    result = lb.d0_2.A(lb.l0_2.b, new Fetch(this, null), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // falls through with the offered run
                case 1: {
                    a.a_2.R(result);
                    core.LiveRunStore.liveRun.setValue(result);
                    this.label = 2;
                    if (lb.d0_2.g(30000L, this) == suspended) {
                        return suspended;
                    }
                    result = na.q_2.a;
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** One ask for the live runs, on the IO dispatcher; gives the run to offer or null. */
    static final class Fetch extends ta.i_2 implements bb.e_2 {
        final LiveSessionCoroutine owner;

        Fetch(LiveSessionCoroutine owner, ra.d_2 continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((Fetch) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Fetch(this.owner, continuation);
        }

        @Override
        public final Object s(Object result) {
            a.a_2.R(result);
            String club = ClubPrefs.readClub(this.owner.prefs);
            if (club == null || club.trim().isEmpty()) {
                return null;
            }
            SailSnapshot sail = (SailSnapshot) SailRecorder.state.getValue();
            Double lat = sail != null ? sail.lat : null;
            Double lon = sail != null ? sail.lon : null;
            try {
                List sessions = this.owner.client.clubLiveSessions(club, lat, lon);
                return StationResolver.pickCandidate(StationResolver.INSTANCE, sessions, lat != null && lon != null);
            } catch (Throwable e) {
                app.race2.AppLog.warn("live", "club live sessions: " + e.getMessage());
                return null;
            }
        }
    }
}
