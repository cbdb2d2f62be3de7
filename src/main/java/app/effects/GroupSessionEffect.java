package app.effects;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import app.race2.RaceApiClient;

/**
 * Effect of the home screen, started again when group recording starts or stops: once a minute
 * it refreshes the group state from the settings (the server is the one in the server field). While this phone records the group it trusts
 * its own grpActive; otherwise a saved group session is checked with the server
 * (GET /v1/sessions/{id}/status, on the IO dispatcher): no answer keeps it but marks it
 * unconfirmed (stale), an ended session ("stopped", "gone", "ready", "processing") clears the
 * saved group (grpActive, grpName, grpSessionId, joinCode) and its pending arm, any other status
 * confirms it.
 */
public final class GroupSessionEffect extends ta.i_2 implements bb.e_2 {
    public final boolean isHost;
    public final SharedPreferences prefs;
    public final Context context;
    public final z1.r0_2 groupActive;
    public final z1.r0_2 stale;
    public final z1.r0_2 serverField;
    public int label;
    private String sessionId;

    public GroupSessionEffect(boolean isHost, SharedPreferences prefs, Context context, z1.r0_2 groupActive,
            z1.r0_2 stale, z1.r0_2 serverField, ra.d_2 continuation) {
        super(2, continuation);
        this.isHost = isHost;
        this.prefs = prefs;
        this.context = context;
        this.groupActive = groupActive;
        this.stale = stale;
        this.serverField = serverField;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((GroupSessionEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new GroupSessionEffect(this.isHost, this.prefs, this.context, this.groupActive, this.stale,
                this.serverField, continuation);
    }

    @Override
    public final Object s(Object result) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        while (true) {
            if (this.label == 1) {
                // Back from the status request.
                a.a_2.R(result);
                applyStatus((String) result);
            } else {
                a.a_2.R(result);
                if (this.isHost) {
                    this.groupActive.setValue(Boolean.valueOf(this.prefs.getBoolean("grpActive", false)));
                    this.stale.setValue(Boolean.FALSE);
                } else if (this.prefs.getBoolean("grpActive", false)) {
                    String id = this.prefs.getString("grpSessionId", "");
                    this.sessionId = id != null ? id : "";
                    if (this.sessionId.trim().isEmpty()) {
                        this.groupActive.setValue(Boolean.TRUE);
                        this.stale.setValue(Boolean.TRUE);
                    } else {
                        this.label = 1;
                        result = lb.d0_2.A(lb.l0_2.b, new FetchStatus(this.context, serverUrl(), this.sessionId, null), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        applyStatus((String) result);
                    }
                } else {
                    this.groupActive.setValue(Boolean.FALSE);
                    this.stale.setValue(Boolean.FALSE);
                }
            }
            this.label = 2;
            result = lb.d0_2.g(60000L, this);
            if (result == suspended) {
                return suspended;
            }
        }
    }

    /** The server URL as typed in the settings field, or the app's setting when the field is empty. */
    private String serverUrl() {
        Object field = this.serverField != null ? this.serverField.getValue() : null;
        String typed = field instanceof u3.u_2 ? ((u3.u_2) field).text().trim() : "";
        return typed.isEmpty() ? app.race2.UploadQueue.serverUrl(this.context) : typed;
    }

    private void applyStatus(String status) {
        if (status == null) {
            this.groupActive.setValue(Boolean.TRUE);
            this.stale.setValue(Boolean.TRUE);
        } else if (status.equals("stopped") || status.equals("gone") || status.equals("ready")
                || status.equals("processing")) {
            this.prefs.edit().putBoolean("grpActive", false).remove("grpName").remove("grpSessionId")
                    .remove("joinCode").apply();
            this.groupActive.setValue(Boolean.FALSE);
            this.stale.setValue(Boolean.FALSE);
            app.race2.AppLog.info("app", "stale group hint cleared — server says session " + this.sessionId + " is '"
                    + status + "'");
            app.race2.ArmCoachScreen.forgetPendingArm(this.context, this.sessionId, "session " + status);
        } else {
            this.groupActive.setValue(Boolean.TRUE);
            this.stale.setValue(Boolean.FALSE);
        }
    }

    /** The status request, on the IO dispatcher; null when there is no answer. */
    static final class FetchStatus extends ta.i_2 implements bb.e_2 {
        final Context context;
        final String base;
        final String sessionId;

        FetchStatus(Context context, String base, String sessionId, ra.d_2 continuation) {
            super(2, continuation);
            this.context = context;
            this.base = base;
            this.sessionId = sessionId;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((FetchStatus) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new FetchStatus(this.context, this.base, this.sessionId, continuation);
        }

        @Override
        public final Object s(Object result) {
            a.a_2.R(result);
            try {
                String base = this.base;
                JSONObject answer = RaceApiClient.getJson(new RaceApiClient(base), base + "/v1/sessions/"
                        + java.net.URLEncoder.encode(this.sessionId, "UTF-8") + "/status");
                String status = answer.optString("status", "");
                return status.isEmpty() ? null : status;
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
