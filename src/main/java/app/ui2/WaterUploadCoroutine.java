package app.ui2;

import android.content.Context;

import org.json.JSONObject;

import app.race2.DeviceIdentity;
import app.race2.RaceApiClient;

/**
 * The club join buttons' request: mode 0 cancels the waiting request through ClubManager (key is the
 * server, as ClubJoinPanel hands it in; the club is the one pending), mode 2 asks to join
 * (POST /v1/club/{club}/join-request, the club code is key). Both clear the pending flag when done;
 * a failure is only logged.
 */
public final class WaterUploadCoroutine extends ta.i_2 implements bb.e_2 {
    public final int mode;
    public final Context context;
    public final String key;
    public final z1.r0_2 pendingState;
    public int label;

    public WaterUploadCoroutine(int mode, Context context, String key, ra.d_2 continuation, z1.r0_2 pendingState) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.key = key;
        this.pendingState = pendingState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((WaterUploadCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new WaterUploadCoroutine(this.mode, this.context, this.key, continuation, this.pendingState);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.label = 1;
                result = this.mode == 0 ? sa.CoroutineSingletons.fromReal(app.race2.ClubManager.INSTANCE.cancelPendingJoin(this.context,
                        this.key, this)) : lb.d0_2.A(lb.l0_2.b, new Post(this, null), this);
                if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.pendingState.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    /** The request itself, on the IO dispatcher. */
    static final class Post extends ta.i_2 implements bb.e_2 {
        final WaterUploadCoroutine owner;

        Post(WaterUploadCoroutine owner, ra.d_2 continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((Post) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Post(this.owner, continuation);
        }

        @Override
        public final Object s(Object result) {
            a.a_2.R(result);
            Context context = this.owner.context;
            try {
                RaceApiClient client = new RaceApiClient(app.race2.UploadQueue.serverUrl(context));
                String club = java.net.URLEncoder.encode(this.owner.key, "UTF-8").replace("+", "%20");
                JSONObject body = new JSONObject();
                body.put("fleet_id", DeviceIdentity.getFleetId(context));
                body.put("hardware_id", DeviceIdentity.getDeviceId(context));
                body.put("device_model", android.os.Build.MODEL);
                client.postJson("/v1/club/" + club + "/join-request", body);
            } catch (Throwable e) {
                app.race2.AppLog.warn("club", "join request: " + e.getMessage());
            }
            return na.q_2.a;
        }
    }
}
