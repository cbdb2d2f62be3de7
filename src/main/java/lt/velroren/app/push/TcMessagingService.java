/*
 * Handles incoming FCM data messages and token refreshes. A message's string extras, minus FCM's
 * own keys, are filtered into a data map that is cached on the message. The handler works out
 * whether the message came at high priority and logs its type and id. It then routes on the type
 * entry: each kind either runs a job, enqueues the Wi-Fi upload work, or cancels a distress
 * notification and starts a follow-up task. A new token is passed to a background task on the
 * shared push scope.
 */
package lt.velroren.app.push;

import android.content.Context;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.race2.AppLog;
import app.race2.ComposeUtil;
import app.race2.SessionBuffer;

import d1.v_2;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import lb.d0_2;

import lt.velroren.app.UploadWorker;

import na.l_2;
import na.q_2;

import app.push.AppTaskCoroutine;
import app.push.DistressPush;
import app.push.InboxTrainingPush;
import pushwork.PushScopes;
import app.push.SessionJob;

import app.race.r_2;

import app.distress.SosManager;

/**
 * FCM push handler: dispatches each data push by its {@code type} entry.
 */
public final class TcMessagingService extends FirebaseMessagingService {

    @Override
    public final void c(r_2 message) {
        // Holds the raw extras; message.L is reused if it was already filled, so the filtering
        // below runs only when L is null.
        BaseBundle extras = message.H;
        qb.e_2 scope = PushScopes.scope;
        Context appContext = getApplicationContext();
        // The data map is built once from the string extras that are not FCM's own.
        if (message.L == null) {
            d1.e_2 payload = new d1.e_2(0);
            for (String key : extras.keySet()) {
                Object v = extras.get(key);
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                        || key.equals("message_type") || key.equals("collapse_key")) continue;
                // Example: extras {type="upload", google.priority="high", count=3 as Integer}
                // yield a map holding only type, because google.* keys are skipped and non-String
                // values are dropped.
                if (v instanceof String) payload.put(key, v);
            }
            message.L = payload;
        }
        v_2 data = message.L;
        // High when delivered at high priority; otherwise the requested priority counts unless FCM reduced it.
        String deliveredP = extras.getString("google.delivered_priority");
        // Example: delivered "normal" gives false even if google.priority is "high". With no
        // delivered value and priority_reduced "1" it is false. Otherwise only a google.priority
        // of "high" gives true.
        boolean highPriority;
        if (deliveredP != null) {
            highPriority = deliveredP.equals("high");
        } else if (deliveredP == null && "1".equals(extras.getString("google.priority_reduced"))) {
            highPriority = false;
        } else {
            String pStr = extras.getString("google.priority");
            highPriority = pStr != null ? pStr.equals("high") : false;
            "normal".equals(pStr);
        }
        Context ctx = appContext.getApplicationContext();
        String type = (String) data.get("type");
        String id = (String) data.get("id");
        // A missing type or id becomes "", so the switch never sees null and an absent type ends
        // in the default warning.
        if (type == null) type = "";
        if (id == null) id = "";
        SessionBuffer sessionBuffer = AppLog.buffer;
        AppLog.info("push", org.maplibre.geojson.a_2.o("push ", type, " ", kb.j.Q0(40, id), highPriority ? " (high)" : ""));
        ra.j emptyContext = ra.j.H;
        switch (type) {
            case "revive": {
                String reviveId = id;
                // A null result from d0_2.v returns at once. Because nothing follows the switch,
                // this has the same effect as break.
                if (d0_2.v(emptyContext, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> SessionJob.INSTANCE.reviveWithTimeout(ctx, reviveId, highPriority, (kotlin.coroutines.Continuation) c)) == null) {
                    return;
                }
                break;
            }
            case "race_msg": {
                // race_msg, update and training all run the same InboxTrainingPush job, which is
                // handed the type string along with the id.
                if ((q_2) d0_2.v(emptyContext, new InboxTrainingPush(ctx, type, id, null, 1)) == null) {
                    return;
                }
                break;
            }
            case "update": {
                if ((q_2) d0_2.v(emptyContext, new InboxTrainingPush(ctx, type, id, null, 1)) == null) {
                    return;
                }
                break;
            }
            case "upload": {
                Objects.requireNonNull(ctx);
                Object outcome;
                try {
                    // The request for UploadWorker carries an UNMETERED network constraint. It is
                    // submitted under the fixed name raw-upload-drain-wifi with the KEEP option.
                    k6.f0_2 builder = new k6.v_2(UploadWorker.class);
                    LinkedHashSet triggers = new LinkedHashSet<>();
                    k6.t_2 networkType = k6.t_2.UNMETERED;
                    Set contentUriTriggers = oa.m_2.Q0(triggers);
                    k6.e_2 constraints = new k6.e_2(networkType, false, false, false, false, -1L, -1L, contentUriTriggers);
                    builder.c.j = constraints;
                    k6.w_2 req = (k6.w_2) builder.a();
                    l6.p_2.T(ctx.getApplicationContext()).w("raw-upload-drain-wifi", k6.i_2.KEEP, req);
                    AppLog.info("upload", "upload queued for Wi-Fi (server push)");
                    outcome = q_2.a;
                } catch (Throwable t) {
                    // Any throw while building or submitting is caught into outcome. When a
                    // throwable is recovered from it, only its message is logged and the handler
                    // ends normally.
                    outcome = a.a_2.o(t);
                }
                Throwable failure = l_2.a(outcome);
                if (failure != null) {
                    SessionBuffer buffer = AppLog.buffer;
                    ComposeUtil.logMessage("Wi-Fi upload job not enqueued: ", failure.getMessage(), "upload");
                }
                break;
            }
            case "training": {
                if ((q_2) d0_2.v(emptyContext, new InboxTrainingPush(ctx, type, id, null, 1)) == null) {
                    return;
                }
                break;
            }
            case "distress": {
                if ((q_2) d0_2.v(emptyContext, new DistressPush(ctx, id, null, 1)) == null) {
                    return;
                }
                break;
            }
            case "distress_end": {
                SosManager sosManager = SosManager.INSTANCE;
                Objects.requireNonNull(ctx);
                String id2 = kb.j.O0(id, ':');
                String alertId = kb.j.L0(id, ':', id);
                Context applicationContext = ctx.getApplicationContext();
                Objects.requireNonNull(applicationContext);
                try {
                    // The notification id is derived from the part after ':'.
                    h4.d0_2 canceller = new h4.d0_2(applicationContext);
                    // The hash is masked to 0..16383 and then offset, so the id falls in
                    // 48100..64483 even for a negative hash. Example: a hash of 16385 gives 1 +
                    // 48100 = 48101.
                    canceller.a((alertId.hashCode() & 16383) + 48100);
                } catch (Throwable t) {
                    // A failed cancel is swallowed so that the check and task launch below still
                    // run.
                    a.a_2.o(t);
                }
                // The task on SosManager.scope starts only when kb.j.w0(id2) is false. The
                // notification cancel above happens for any id.
                if (!kb.j.w0(id2)) {
                    d0_2.r(SosManager.scope, lb.l0_2.b, null, new AppTaskCoroutine(applicationContext, id2, null, 4), 2);
                }
                break;
            }
            default: {
                // Unknown types are only logged; no job runs.
                AppLog.warn("push", "unknown push type '" + type + "'");
                break;
            }
        }
    }

    /** Hands a fresh FCM token to a background job. */
    @Override
    public final void d(String token) {
        qb.e_2 scope = PushScopes.scope;
        Context appContext = getApplicationContext();
        SessionBuffer sessionBuffer = AppLog.buffer;
        AppLog.info("push", "new FCM token");
        // The token goes to AppTaskCoroutine with 0 on PushScopes.scope. The distress_end path
        // uses the same class with 4.
        d0_2.r(PushScopes.scope, null, null, new AppTaskCoroutine(appContext, token, null, 0), 3);
    }
}
