package app.ui2;

import android.content.Context;

import org.json.JSONObject;

import app.race2.RaceApiClient;

/**
 * Loads the club of the club screen (kind 2): GET /v1/club/{code}/info on the IO dispatcher, the
 * answer goes into the club state; a failure sets the error state instead.
 */
public final class RecalcFetchWork extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final z1.r0_2 errorState;
    public final z1.r0_2 clubState;
    public final z1.r0_2 codeState;
    public final int kind;
    public int label;

    public RecalcFetchWork(Context context, z1.r0_2 errorState, z1.r0_2 clubState, z1.r0_2 codeState,
            ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.errorState = errorState;
        this.clubState = clubState;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((RecalcFetchWork) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new RecalcFetchWork(this.context, this.errorState, this.clubState, this.codeState, continuation,
                this.kind);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.label = 1;
                result = lb.d0_2.A(lb.l0_2.b, new Load(this, null), this);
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
        if (result instanceof JSONObject) {
            this.clubState.setValue(result);
        } else {
            this.errorState.setValue(Boolean.TRUE);
        }
        return na.q_2.a;
    }

    /** The request, on the IO dispatcher; gives the club JSON or null. */
    static final class Load extends ta.i_2 implements bb.e_2 {
        final RecalcFetchWork owner;

        Load(RecalcFetchWork owner, ra.d_2 continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((Load) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Load(this.owner, continuation);
        }

        @Override
        public final Object s(Object result) {
            a.a_2.R(result);
            Object code = this.owner.codeState.getValue();
            if (code == null || String.valueOf(code).trim().isEmpty()) {
                return null;
            }
            String base = app.race2.UploadQueue.serverUrl(this.owner.context);
            try {
                RaceApiClient client = new RaceApiClient(base);
                return RaceApiClient.getJson(client, base + "/v1/club/"
                        + java.net.URLEncoder.encode(String.valueOf(code).trim(), "UTF-8").replace("+", "%20") + "/info");
            } catch (Throwable e) {
                app.race2.AppLog.warn("club", "club info: " + e.getMessage());
                return null;
            }
        }
    }
}
