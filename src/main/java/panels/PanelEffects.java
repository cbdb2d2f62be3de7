package panels;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.race2.RaceApiClient;

/**
 * Two effects of CoachScreensKt. The camera row's effect (variant 0) ticks the row's clock every
 * second and keeps the vision switch and the camera grant up to date. The crew card's effect
 * (variant 1) loads the session's boats from the server into the roster state every 10 s, the
 * download running on the IO dispatcher; a session without an id gets an empty roster.
 */
public final class PanelEffects extends ta.i_2 implements bb.e_2 {
    public final int variant;
    public final SharedPreferences prefs;
    public final Context context;
    public final z1.r0_2 visionState;
    public final z1.r0_2 cameraGranted;
    public final z1.w0_2 clock;
    public final String sessionId;
    public final RaceApiClient client;
    public final z1.r0_2 rosterState;
    public int label;

    public PanelEffects(SharedPreferences prefs, Context context, z1.r0_2 visionState, z1.r0_2 cameraGranted,
            z1.w0_2 clock, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.prefs = prefs;
        this.context = context;
        this.visionState = visionState;
        this.cameraGranted = cameraGranted;
        this.clock = clock;
        this.sessionId = null;
        this.client = null;
        this.rosterState = null;
    }

    public PanelEffects(String sessionId, RaceApiClient client, z1.r0_2 rosterState, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.prefs = null;
        this.context = null;
        this.visionState = null;
        this.cameraGranted = null;
        this.clock = null;
        this.sessionId = sessionId;
        this.client = client;
        this.rosterState = rosterState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PanelEffects) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        if (this.variant == 0) {
            return new PanelEffects(this.prefs, this.context, this.visionState, this.cameraGranted, this.clock,
                    continuation);
        }
        return new PanelEffects(this.sessionId, this.client, this.rosterState, continuation);
    }

    @Override
    public final Object s(Object result) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.R(result);
        while (true) {
            if (this.variant == 0) {
                this.clock.i(System.currentTimeMillis());
                this.cameraGranted.setValue(Boolean.valueOf(
                        i4.g_2.a(this.context, "android.permission.CAMERA") == 0));
                this.visionState.setValue(Boolean.valueOf(this.prefs.getBoolean("vision_enabled",
                        (Boolean) this.visionState.getValue())));
                this.label = 1;
                if (lb.d0_2.g(1000L, this) == suspended) {
                    return suspended;
                }
                continue;
            }
            switch (this.label) {
                case 0:
                case 2: {
                    if (this.sessionId == null || this.sessionId.trim().isEmpty()) {
                        this.rosterState.setValue(oa.v_2.H);
                        return na.q_2.a;
                    }
                    this.label = 1;
                    Object boats = lb.d0_2.A(lb.l0_2.b, new LoadBoats(this.client, this.sessionId, null), this);
                    if (boats == suspended) {
                        return suspended;
                    }
                    result = boats;
                }
                // falls through with the boats
                case 1: {
                    if (result instanceof List) {
                        this.rosterState.setValue(result);
                    }
                    this.label = 2;
                    if (lb.d0_2.g(10000L, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** The download of the boats, run with withContext on the IO dispatcher. */
    static final class LoadBoats extends ta.i_2 implements bb.e_2 {
        final RaceApiClient client;
        final String sessionId;

        LoadBoats(RaceApiClient client, String sessionId, ra.d_2 continuation) {
            super(2, continuation);
            this.client = client;
            this.sessionId = sessionId;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((LoadBoats) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new LoadBoats(this.client, this.sessionId, continuation);
        }

        @Override
        public final Object s(Object result) {
            a.a_2.R(result);
            return this.client.listBoats(this.sessionId);
        }
    }
}
