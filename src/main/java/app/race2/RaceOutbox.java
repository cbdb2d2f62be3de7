/*
 * Keeps a single pending race-order outbox as JSON in preferences under race_order_outbox_v1,
 * builds that JSON and delivers it to the server. buildRequest merges a race, a message id and a
 * horn into any stored outbox for the same session. sendOutbox loads the outbox, wraps it as a
 * mesh_state message with buildMeshState and posts it. It then clears the stored copy only if its
 * revision is unchanged and publishes a delivery status on outboxFlow. startSync launches the
 * GunOutboxSender coroutine on the shared scope unless one is still active.
 */
package app.race2;

import android.content.Context;

import na.k_2;
import oa.m_2;
import oa.v_2;
import oa.m_2;
import ra.i_2;
import app.core.AppHelpers;
import app.coroutines.Coroutines;
import lb.l0_2;
import lb.m1_2;
import lb.m1_2;
import lb.a0_2;
import ob.q0_2;
import ob.StateFlows;
import ranges.IntIterator;
import hb.e_2;
import app.audio.capture.Clamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RaceOutbox {
    /**
     * Handle of the launched sync coroutine. startSync reads it to avoid starting a second one.
     */
    public static m1_2 job;
    public static final RaceOutbox INSTANCE = new RaceOutbox();
    /** INSTANCE under the name the race uploader reads. */
    public static final RaceOutbox instance = INSTANCE;
    /**
     * Scope built from a new job plus l0_2.DEFAULT, shared by every startSync launch.
     */
    public static final a0_2 scope = Coroutines.scopeOf(i_2.plus(Coroutines.newJob(), l0_2.DEFAULT));
    /**
     * Starts as null and then holds the last RaceOrderStatus that sendOutbox emitted. sharedOutbox
     * is the same object.
     */
    public static final q0_2 outboxFlow = StateFlows.create(null);
    public static final q0_2 sharedOutbox = outboxFlow;
    public static final Object lock = new Object();

    /**
     * Returns the "ids" array as strings. A null object or a missing array gives the empty
     * v_2.INSTANCE. JSON errors are rethrown unchecked.
     */
    public static List idsFrom(JSONObject jSONObject) {
        try {
            if (jSONObject != null) {
                JSONArray optJSONArray = jSONObject.optJSONArray("ids");
                if (optJSONArray != null) {
                    e_2 until = Clamp.until(0, optJSONArray.length());
                    ArrayList arrayList = new ArrayList(m_2.collectionSizeOrDefault(until, 10));
                    Iterator it = until.iterator();
                    while (true) {
                        app.ranges.RangeIterator intIterator = (app.ranges.RangeIterator) it;
                        if (!intIterator.hasNext) {
                            return arrayList;
                        }
                        arrayList.add(optJSONArray.getString(intIterator.nextInt()));
                    }
                }
            }
            return v_2.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A stored outbox whose sid differs from the session is discarded, so orders from another
     * session are never merged. For example, with stored {sid:"s1", since_ms:1000, ids:["a"]}, a
     * call with "s1", j=5000 and str2="b" keeps since_ms 1000 and gives ids ["a","b"]. The same
     * call with "s2" gives since_ms 5000 and ids ["b"]. ids are appended without removing
     * duplicates.
     */
    public static JSONObject buildRequest(JSONObject jSONObject, String str, Race race, long j, String str2, Horn horn) throws JSONException {
        cb.i_2.checkNotNullParameter("sessionId", str);
        if (jSONObject != null && !cb.i_2.areEqual(jSONObject.optString("sid"), str)) {
            jSONObject = null;
        }
        // When no horn is passed, the horn stored in the kept outbox, if any, is carried forward.
        if (horn == null && jSONObject != null) {
            JSONObject optJSONObject = jSONObject.optJSONObject("horn");
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("id");
                cb.i_2.checkNotNullExpressionValue("optString(...)", optString);
                String optString2 = optJSONObject.optString("pattern");
                cb.i_2.checkNotNullExpressionValue("optString(...)", optString2);
                String optString3 = optJSONObject.optString("state");
                cb.i_2.checkNotNullExpressionValue("optString(...)", optString3);
                horn = new Horn(optString, optString2, optString3);
            } else {
                horn = null;
            }
        }
        long optLong = jSONObject != null ? jSONObject.optLong("since_ms") : j;
        JSONObject put2 = new JSONObject().put("sid", str).put("since_ms", optLong).put("race", RecallRules.toJSON(race));
        List ids = m_2.plusElement(idsFrom(jSONObject), str2);
        put2.put("ids", new JSONArray(ids));
        // A horn is written only when its state equals the race's state. A horn saved for another
        // state is dropped.
        if (horn != null) {
            Horn horn2 = cb.i_2.areEqual(horn.state, race.state) ? horn : null;
            if (horn2 != null) {
                JSONObject put = new JSONObject().put("id", horn2.id).put("pattern", horn2.pattern).put("state", horn2.state);
                put2.put("horn", put);
            }
        }
        cb.i_2.checkNotNullExpressionValue("apply(...)", put2);
        return put2;
    }

    public static q0_2 getOutbox() {
        return sharedOutbox;
    }

    /**
     * A missing key gives null. Unparsable JSON is caught and wrapped, and a k_2 result turns into
     * null, so corrupt data reads as no outbox.
     */
    public static JSONObject loadOutbox(Context context) {
        Object wrapException;
        try {
            String string = PrefsStore.getPrefs(context).getString("race_order_outbox_v1", null);
            if (string == null) {
                return null;
            }
            wrapException = new JSONObject(string);
        } catch (Throwable th) {
            wrapException = AppHelpers.wrapException(th);
        }
        if (wrapException instanceof k_2) {
            wrapException = null;
        }
        return (JSONObject) wrapException;
    }

    /**
     * Requires a "race" object, since getJSONObject throws without one. ids are capped to the
     * first 32, and the horn carries only its id and pattern, with horn_lead_ms added only when a
     * horn is present.
     */
    public static JSONObject buildMeshState(JSONObject outbox, long hornLeadMs) throws JSONException {
        JSONObject raceJson = outbox.getJSONObject("race");
        JSONObject meshState = new JSONObject().put("kind", "mesh_state").put("rev", raceJson.optLong("rev"))
                .put("since_ms", outbox.optLong("since_ms")).put("race", raceJson)
                .put("ids", new JSONArray(m_2.take(idsFrom(outbox), 32)));
        JSONObject hornJson = outbox.optJSONObject("horn");
        if (hornJson != null) {
            meshState.put("horn",
                    new JSONObject().put("id", hornJson.optString("id")).put("pattern", hornJson.optString("pattern")))
                    .put("horn_lead_ms", hornLeadMs);
        }
        cb.i_2.checkNotNullExpressionValue("apply(...)", meshState);
        return meshState;
    }

    /**
     * Removes the outbox only when its stored race rev equals j. An outbox rewritten with a newer
     * rev during a send survives, so sending rev 7 while rev 8 is stored keeps rev 8.
     */
    public final synchronized void clearOutboxAt(Context context, long j) {
        JSONObject loadOutbox = loadOutbox(context);
        if (loadOutbox != null) {
            JSONObject optJSONObject = loadOutbox.optJSONObject("race");
            if (optJSONObject == null) {
                return;
            }
            if (optJSONObject.optLong("rev") == j) {
                PrefsStore.getPrefs(context).edit().remove("race_order_outbox_v1").apply();
            }
        }
    }

    /**
     * Does nothing while the previous job is active. The coroutine receives the application
     * context rather than the passed one.
     */
    public final synchronized void startSync(Context context) {
        cb.i_2.checkNotNullParameter("ctx", context);
        m1_2 jobHandle = job;
        if (jobHandle != null && jobHandle.isActive()) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        job = Coroutines.launch(scope, null, null, new GunOutboxSender(applicationContext, null, 1), 3);
    }

    /**
     * Returns quietly when no outbox is stored. The join token comes from resolveToken and falls
     * back to the credential preference for the session, or to an empty string when neither is
     * set.
     */
    public final void sendOutbox(Context context, String str) throws RaceSignalException {
        try {
            JSONObject loadOutbox = loadOutbox(context);
            if (loadOutbox == null) {
                return;
            }
            String optString = loadOutbox.optString("sid");
            JSONObject raceJson = loadOutbox.getJSONObject("race");
            long optLong = raceJson.optLong("rev");
            try {
                Context applicationContext = context.getApplicationContext();
                cb.i_2.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                cb.i_2.checkNotNull(optString);
                cb.i_2.checkNotNullParameter("serverUrl", str);
                RaceApiClient raceApiClient = new RaceApiClient(str);
                int requestCounter = RaceApiClient.requestCounter;
                String resolveToken = RecordingUploader.resolveToken(optString);
                if (resolveToken.length() == 0) {
                    String string = CredentialStore.getCredentialPrefs(applicationContext).getString(RecordingUploader.uploadTokenPrefKey(optString), "");
                    if (string != null) {
                        resolveToken = string;
                    } else {
                        resolveToken = "";
                    }
                }
                raceApiClient.joinToken = resolveToken;
                RaceAnswer postRaceSignal = raceApiClient.postRaceSignal(optString,
                        buildMeshState(loadOutbox, Clamp.clamp(PrefsStore.getPrefs(context).getLong("hornLeadMs", 2000L), 500L, 10000L)));
                clearOutboxAt(context, optLong);
                RaceController raceController = RaceController.instance;
                Snapshot snapshot = (Snapshot) RaceController.raceFlowAlias.getValue();
                // The server answer is applied to RaceController only when the current snapshot
                // belongs to the same session as the outbox.
                if (cb.i_2.areEqual(snapshot != null ? snapshot.sessionId : null, optString)) {
                    Context applicationContext3 = context.getApplicationContext();
                    cb.i_2.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext3);
                    raceController.onAnswer(applicationContext3, optString, "", postRaceSignal.race, postRaceSignal.clock, postRaceSignal.startLine);
                }
                Race race = postRaceSignal.race;
                // The status is DELIVERED when the server's race state matches the state that was
                // sent. Otherwise it is SERVER_KEPT, which also covers a missing race in the
                // answer.
                outboxFlow.emit(null, new RaceOrderStatus(cb.i_2.areEqual(race != null ? race.state : null, raceJson.optString("state")) ? RaceOrderDelivery.DELIVERED : RaceOrderDelivery.SERVER_KEPT, optLong, null));
                SessionBuffer sessionBuffer = AppLog.buffer;
                Race answeredRace = postRaceSignal.race;
                Long rev = answeredRace != null ? Long.valueOf(answeredRace.rev) : null;
                Race answeredRace2 = postRaceSignal.race;
                String state = answeredRace2 != null ? answeredRace2.state : null;
                AppLog.info("race", "mesh orders up to rev " + optLong + " with the server: now rev " + rev + " " + state);
            } catch (RaceSignalException e) {
                // no status, timeouts, rate limits and server errors are passed on; other refusals drop the outbox
                Integer num = e.signal;
                // For example, a 404 clears the outbox and emits REFUSED, while a 503 or a missing
                // code rethrows and leaves the outbox stored for another attempt.
                if (num == null || num.intValue() == 408 || num.intValue() == 429 || num.intValue() >= 500) {
                    throw e;
                }
                clearOutboxAt(context, optLong);
                outboxFlow.emit(null, new RaceOrderStatus(RaceOrderDelivery.REFUSED, optLong, e));
                SessionBuffer sessionBuffer2 = AppLog.buffer;
                Integer num2 = e.signal;
                String str3 = e.detail;
                AppLog.info("race", "mesh orders refused by the server: " + num2 + " " + str3);
            }
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones, leaves the method unchanged through rethrow
            // instead of being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
