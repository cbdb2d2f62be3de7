/*
 * Runs one of two deferred jobs, chosen by the state field. State 0 comes from the
 * SyncCallbackHolder constructor: it stamps a race order with an id and a horn lead, may apply the
 * order to the race known for this session and queue it for the mesh, then posts a status line and
 * hands an OrderRecord to the network executor. State 1 comes from the HornLatencyMonitor
 * constructor: it POSTs a horn latency report and records it in preferences once the server
 * accepts it. Each constructor sets owner to the type that its branch of run casts it to.
 */
package app.race2;

import android.content.Context;

import java.util.Arrays;

import org.json.JSONObject;
import app.audio.capture.Clamp;
import app.camera.pipeline.HttpRequest;
import app.core.AppHelpers;
import app.horn.HornLatencyMonitor;
import app.horn.HornPattern;
import app.mesh.MeshRaceManager;
import app.mesh.MeshRelay;
import app.mesh.OfficerGrantManager;
import app.race.RaceUploader;
import app.survey2.SurveyUi;
import app.tack.task.TaskRunnable;
import c0.ToggleComposable;
import cb.i_2;
import na.k_2;
import s.OrderRecord;

public final class LatencyTask implements Runnable {

    /**
     * 0 for the order job and 1 for the latency report; run treats any value other than 0 as the
     * report job.
     */
    public final int state;
    /**
     * Cast in run to SyncCallbackHolder when state is 0 and to HornLatencyMonitor otherwise.
     */
    public final Object owner;
    public final String label;
    public final JSONObject body;
    /**
     * Event time in ms; the order id, the horn fire time and the stored report record all derive
     * from it.
     */
    public final long timeMs;

    public LatencyTask(SyncCallbackHolder syncCallbackHolder, String entry, JSONObject jSONObject, long j) {
        this.state = 0;
        this.owner = syncCallbackHolder;
        this.label = entry;
        this.body = jSONObject;
        this.timeMs = j;
    }

    public LatencyTask(HornLatencyMonitor hornLatencyMonitor, JSONObject jSONObject, long j, String str) {
        this.state = 1;
        this.owner = hornLatencyMonitor;
        this.body = jSONObject;
        this.timeMs = j;
        this.label = str;
    }

    @Override
    public final void run() {
        try {
            switch (this.state) {
                case 0:
                    SyncCallbackHolder syncCallbackHolder = (SyncCallbackHolder) this.owner;
                    String entry = this.label;
                    JSONObject jSONObject = this.body;
                    long j = this.timeMs;
                    i_2.f("$label", entry);
                    i_2.f("$body", jSONObject);
                    SurveyUi.checkRadix(36);
                    // Order id built from "o", the time in base 36 and a four-digit hex random
                    // suffix; for example j = 1000 gives "rs", and a draw of 255 pads to "00ff".
                    // The draw stays in 0..65534, so the suffix never exceeds "fffe".
                    String order = android.support.v4.media.session.a_2.D("o",
                            Long.toString(j, 36),
                            String.format("%04x", Arrays.copyOf(new Object[]{Integer.valueOf((int) (Math.random() * 65535))},
                                    1)));
                    // A missing kind reads as an empty string rather than null.
                    String kind = jSONObject.optString("kind");
                    // The body is modified in place, and the same object later travels in the
                    // OrderRecord, so every field added here is sent with the order.
                    jSONObject.put("id", order);
                    // Lead time from preferences, 2000 ms by default, clamped to 500..10000: a
                    // stored 200 becomes 500 and 20000 becomes 10000.
                    jSONObject.put("horn_lead_ms",
                            Clamp.clamp(AlarmHelper.prefs((Context) ((RaceUploader) syncCallbackHolder.target).context)
                                    .getLong("hornLeadMs", 2000L), 500L, 10000L));
                    Race race = null;
                    ReplayException e = null;
                    // The mesh path runs only when the kind is in RaceRules.kinds, a cached
                    // officer grant exists for this session, and the mesh relay is active with a
                    // publish session; otherwise race stays null and the order is marked SENDING.
                    if (RaceRules.kinds.contains(kind)) {
                        RaceUploader raceUploader = (RaceUploader) syncCallbackHolder.target;
                        MeshRaceManager meshRace = MeshRaceManager.INSTANCE;
                        Context context = (Context) raceUploader.context;
                        String str = (String) raceUploader.sessionId;
                        i_2.f("sid", str);
                        if (OfficerGrantManager.INSTANCE.loadCachedGrant(context, str) != null) {
                            String relaySession = MeshRelay.activeRole;
                            if (MeshRelay.active && MeshRelay.publishSession != null) {
                                try {
                                    RaceUploader raceUploader2 = (RaceUploader) syncCallbackHolder.target;
                                    Snapshot snapshot = (Snapshot) RaceController.raceFlowAlias.getValue();
                                    Race current;
                                    // The current race comes only from a snapshot of the same
                                    // session; a snapshot of another session is ignored, and the
                                    // command is then applied to null.
                                    if (snapshot != null && i_2.areEqual(snapshot.sessionId, (String) raceUploader2.sessionId)) {
                                        current = snapshot.race;
                                    } else {
                                        current = null;
                                    }
                                    // The command is applied to the current race at time j, and
                                    // the result is tagged with the order id.
                                    Race race2 = RaceRules.withOrderId(order, current, RaceRules.applyCommand(current, jSONObject, j));
                                    i_2.c(kind);
                                    RaceRules.putStartAtIfNeeded(jSONObject, kind, race2);
                                    HornPattern hornPattern = RaceRules.actionFor(kind, current, race2);
                                    if (hornPattern != null) {
                                        // When the command yields a horn pattern, the fire time is
                                        // the clamped lead added to j: a lead of 2000 and j =
                                        // 1,000,000 give fire_at_ms 1,002,000, with t_ms holding j
                                        // itself.
                                        jSONObject
                                                .put("fire_at_ms",
                                                        Clamp.clamp(
                                                                AlarmHelper
                                                                        .prefs((Context) ((RaceUploader) syncCallbackHolder.target).context)
                                                                        .getLong("hornLeadMs", 2000L),
                                                                500L, 10000L) + j)
                                                .put("t_ms", j);
                                    }
                                    ((RaceUploader) syncCallbackHolder.target).enqueueRaceOrder(race2, j, order,
                                            hornPattern);
                                    // Set only after enqueueing returns, so a failure anywhere
                                    // above leaves race null.
                                    race = race2;
                                } catch (ReplayException e2) {
                                    // A ReplayException is kept and passed along in the
                                    // OrderRecord rather than aborting the job.
                                    e = e2;
                                } catch (RuntimeException e3) {
                                    // Other runtime failures are only logged; the order still goes
                                    // out over the network below.
                                    SessionBuffer sessionBuffer = AppLog.buffer;
                                    AppLog.warn("race", "order not on the mesh: " + e3);
                                }
                            }
                        }
                    }
                    RaceUploader raceUploader3 = (RaceUploader) syncCallbackHolder.target;
                    i_2.c(kind);
                    // MESHED only when the mesh path finished; every other case, including caught
                    // exceptions, reports SENDING.
                    UploadState2 uploadState = race != null ? UploadState2.MESHED : UploadState2.SENDING;
                    raceUploader3.handleOrderError(
                            new Line(order, entry, kind, uploadState, race, null, null, 96));
                    i_2.f("label", entry);
                    i_2.f("body", jSONObject);
                    OrderRecord createOrder = new OrderRecord();
                    createOrder.id = order;
                    createOrder.label = entry;
                    createOrder.kind = kind;
                    createOrder.body = jSONObject;
                    createOrder.race = race;
                    createOrder.error = e;
                    // The network send runs off this thread as TaskRunnable mode 5, after the
                    // status line has been posted.
                    BackgroundExecutors.networkExecutor.execute(new TaskRunnable(syncCallbackHolder, 5, createOrder));
                    return;
                default:
                    HornLatencyMonitor hornLatencyMonitor = (HornLatencyMonitor) this.owner;
                    JSONObject jSONObject2 = this.body;
                    long j2 = this.timeMs;
                    String str2 = this.label;
                    RaceApiClient client = hornLatencyMonitor.createServerClient();
                    i_2.c(jSONObject2);
                    Object result;
                    try {
                        // Builds a POST of the body as JSON to the server's /v1/horn/latency
                        // endpoint.
                        HttpRequest builder = new HttpRequest(6);
                        builder.setUrl(client.baseUrl + "/v1/horn/latency");
                        String string = jSONObject2.toString();
                        i_2.e("toString(...)", string);
                        builder.setMethodAndBody("POST",
                                ToggleComposable.toRequestBody(string, client.jsonMediaType));
                        kc.Request request = builder.build();
                        kc.Response response = client.httpClient.newCall(request).execute();
                        boolean successful;
                        try {
                            // If reading the response throws, the response is closed with the
                            // error attached, and the error is rethrown into the outer catch.
                            successful = response.e();
                        } catch (Throwable th2) {
                            Clamp.closeFinally(response, th2);
                            throw th2;
                        }
                        response.close();
                        result = successful;
                    } catch (Throwable th3) {
                        // Any failure here, network errors included, is wrapped instead of
                        // propagating, so the report job does not throw from the request.
                        result = AppHelpers.wrapException(th3);
                    }

                    // A wrapped failure counts as false; only a true result records the report.
                    if ((Boolean) (result instanceof k_2 ? Boolean.FALSE : result)) {
                        // Stored as time|label|trim under sentKey, for example 5000|x|12 for j2 =
                        // 5000, label x and trimMs 12.
                        hornLatencyMonitor.prefs.edit().putString(hornLatencyMonitor.sentKey,
                                j2 + "|" + str2 + "|" + hornLatencyMonitor.trimMs).apply();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from the JSON put calls, leave run unchanged
            // through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
