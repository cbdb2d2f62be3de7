/*
 * Suspendable job that runs one of four tasks, chosen by variant and built from the same three
 * captured values. Variant 0 posts a close for a distress alert; on success it marks the alert
 * closed in SosManager, refreshes state and queues a fetch. Variant 1 cancels a club join request
 * and variant 2 reads its status, and both return the server's status string. Any other variant
 * restores a race and starts the gun queue watcher and the outbox sync. invoke makes a fresh copy
 * through create and runs invokeSuspend on it.
 */
package app.distress;

import android.content.Context;
import app.audio.capture.Clamp;
import app.camera.pipeline.HttpRequest;
import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.AuthManager;
import app.race2.DeviceIdentity;
import app.race2.MemberInfo;
import app.race2.RaceApiClient;
import app.race2.RaceController;
import app.race2.RaceGunQueue;
import app.race2.RaceOutbox;
import app.race2.SessionBuffer;
import bb.e_2;
import cb.i_2;
import kc.Response;
import kc.ResponseBody;
import lb.a0_2;
import na.k_2;
import na.l_2;
import na.q_2;
import org.json.JSONObject;
import ra.d_2;
import sa.CoroutineSingletons;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public final class SosActionCoroutine extends ta.i_2 implements e_2 {
    public final String $alertId;
    public final Context $app;
    public final String $sessionId;
    /**
     * Selects the task in invoke, create and invokeSuspend; create passes it unchanged to the new
     * instance.
     */
    public final int variant;

    public SosActionCoroutine(Context context, String sessionId, String alertId, d_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$app = context;
        this.$sessionId = sessionId;
        this.$alertId = alertId;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 3 discard what invokeSuspend returns and always give unit. Variants 1 and
        // 2 hand its value back, which is the status string.
        switch (this.variant) {
            case 0: {
                SosActionCoroutine coroutine = (SosActionCoroutine) create((a0_2) obj, (d_2) obj2);
                q_2 unit = q_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SosActionCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.a);
            case 2:
                return ((SosActionCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.a);
            default: {
                SosActionCoroutine coroutine = (SosActionCoroutine) create((a0_2) obj, (d_2) obj2);
                q_2 unit = q_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // ta.SuspendLambda
    public final d_2 create(Object obj, d_2 continuation) {
        // Each copy binds the new continuation. Variants 1 and 2 go through the constructor that
        // takes the strings first, but both constructors fill the same fields, so the copy holds
        // the same values.
        switch (this.variant) {
            case 0:
                return new SosActionCoroutine(this.$app, this.$sessionId, this.$alertId, continuation, 0);
            case 1:
                return new SosActionCoroutine(this.$sessionId, this.$alertId, this.$app, continuation, 1);
            case 2:
                return new SosActionCoroutine(this.$sessionId, this.$alertId, this.$app, continuation, 2);
            default:
                return new SosActionCoroutine(this.$app, this.$sessionId, this.$alertId, continuation, 3);
        }
    }

    @Override // ta.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    SosManager sosManager = SosManager.INSTANCE;
                    Context context = this.$app;
                    i_2.e("$app", context);
                    // A client for this session; its join token, base URL and HTTP client serve
                    // the close request.
                    RaceApiClient raceApiClient = SosManager.clientFor(context, this.$sessionId);
                    String sessionId = this.$sessionId;
                    String alertId = this.$alertId;
                    i_2.f("sessionId", sessionId);
                    i_2.f("alertId", alertId);
                    Object result;
                    try {
                        String token = raceApiClient.joinTokenForSession(sessionId);
                        HttpRequest request = new HttpRequest(6);
                        // Only the alert id is URL-encoded: sessionId s1 and alertId a b give
                        // …/v1/sessions/s1/distress/a+b/close under the client's base URL.
                        request.url(raceApiClient.baseUrl + "/v1/sessions/" + sessionId + "/distress/"
                                + URLEncoder.encode(alertId, "UTF-8") + "/close");
                        // The join token header is sent only when the client returns a non-empty
                        // token for the session.
                        if (token.length() > 0) {
                            request.header("X-Join-Token", token);
                        }
                        String cachedFleetId = DeviceIdentity.cachedFleetId;
                        // An empty cached fleet id is treated as absent, so no X-Fleet-Id header
                        // is sent.
                        if (cachedFleetId.length() <= 0) {
                            cachedFleetId = null;
                        }
                        if (cachedFleetId != null) {
                            request.header("X-Fleet-Id", cachedFleetId);
                        }
                        String authToken = RaceApiClient.bearerToken;
                        // Authorization is added only when a bearer token is set, as "Bearer "
                        // followed by the token.
                        if (authToken.length() > 0) {
                            request.header("Authorization", "Bearer ".concat(authToken));
                        }
                        // The close is a POST with an empty body; the path alone carries the alert
                        // id.
                        byte[] body = new byte[0];
                        lc.b_2.c(0L, 0L, 0L);
                        request.method("POST", new kc.w_2(null, 0, body));
                        // The response is closed on both paths: by response.close() after a normal
                        // read, or by Clamp.closeFinally before the throwable propagates.
                        Response response = raceApiClient.httpClient.b(request.build()).f();
                        try {
                            if (response.e()) {
                                // A null result stands for success in the rest of this branch.
                                result = null;
                            } else {
                                Object detail;
                                try {
                                    ResponseBody responseBody = response.V;
                                    // The error text comes from the JSON detail field of the body;
                                    // a missing body parses as {} and so yields an empty detail.
                                    detail = new JSONObject(responseBody != null ? responseBody.j() : "{}")
                                            .optString("detail", "");
                                } catch (Throwable th) {
                                    detail = AppHelpers.wrapException(th);
                                }
                                CharSequence charSequence = (CharSequence) (detail instanceof k_2 ? "" : detail);
                                // An empty detail falls back to "HTTP " followed by response.Q, so
                                // a failed request always carries a non-empty message.
                                result = (String) (charSequence.length() == 0 ? "HTTP " + response.Q : charSequence);
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } catch (Throwable th3) {
                                Clamp.closeFinally(response, th2);
                                throw th3;
                            }
                        }
                        response.close();
                    } catch (Throwable th4) {
                        // Any throw while building, sending or reading is caught here and stored
                        // in result through AppHelpers.wrapException.
                        result = AppHelpers.wrapException(th4);
                    }
                    Throwable failure = l_2.a(result);
                    // A caught failure becomes its message, or "no answer" when it has none. So
                    // error below is null on success and a string otherwise.
                    if (failure != null) {
                        String message = failure.getMessage();
                        result = message == null ? "no answer" : message;
                    }
                    String error = (String) result;
                    // The outcome, null or error text, goes to SosManager.spareFlow before the
                    // early return, so failures are published too.
                    SosManager.spareFlow.j(error);
                    SessionBuffer sessionBuffer = AppLog.buffer;
                    AppLog.info("sos", "close " + this.$alertId + ": " + (error == null ? "ok" : error));
                    // On error nothing local changes: the alert stays open and its sent-time entry
                    // stays.
                    if (error != null) {
                        return q_2.a;
                    }
                    Iterable<DistressAlert> alerts = SosManager.alerts;
                    String closedId = this.$alertId;
                    // Builds a new list in the same order, swapping only the alert with the closed
                    // id for its closed copy. It then replaces SosManager.alerts with that list
                    // instead of editing the old one.
                    ArrayList<DistressAlert> arrayList = new ArrayList<>(oa.m_2.b0(alerts, 10));
                    for (DistressAlert distressAlert : alerts) {
                        if (i_2.b(distressAlert.id, closedId)) {
                            distressAlert = DistressAlert.copyClosed$default(distressAlert, null, 524255);
                        }
                        arrayList.add(distressAlert);
                    }
                    SosManager.alerts = arrayList;
                    HashMap map = SosManager.alertSentTimes;
                    String removedId = this.$alertId;
                    // The shared map is edited under its own lock, dropping the closed alert's
                    // entry.
                    synchronized (map) {
                        map.remove(removedId);
                    }
                    SosManager manager = SosManager.INSTANCE;
                    Context refreshContext = this.$app;
                    i_2.e("$app", refreshContext);
                    // State is refreshed only after the list and map are updated, so the refresh
                    // sees the alert as closed.
                    SosManager.refreshState(refreshContext);
                    Context fetchContext = this.$app;
                    i_2.e("$app", fetchContext);
                    String fetchSessionId = this.$sessionId;
                    String fetchAlertId = this.$alertId;
                    String name = AuthManager.sessionState.getValue().name;
                    // The fetch is labelled with the session's name, or with "coach boat " and
                    // SosManager.boatName when kb.j.w0 holds for that name.
                    SosManager.queueAlertFetch(fetchContext, fetchSessionId, fetchAlertId,
                            kb.j.w0(name) ? org.maplibre.geojson.a_2.m("coach boat ", SosManager.boatName) : name);
                    return q_2.a;
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    // In this branch $sessionId goes to the RaceApiClient constructor and $alertId
                    // holds the club id.
                    RaceApiClient raceApiClient = new RaceApiClient(this.$sessionId);
                    String clubId = this.$alertId;
                    String cachedFleetId = DeviceIdentity.cachedFleetId;
                    Context context = this.$app;
                    String fleetId = DeviceIdentity.getFleetId(context);
                    String deviceId = DeviceIdentity.getDeviceId(context);
                    i_2.f("fleetId", fleetId);
                    i_2.f("hardwareId", deviceId);
                    // Posts fleet_id and hardware_id as JSON to /v1/club/<club
                    // id>/join-request/cancel, with the club id passed through
                    // RaceApiClient.urlEncodeSpaces.
                    String path = android.support.v4.media.session.a_2.D("/v1/club/",
                            RaceApiClient.urlEncodeSpaces(clubId), "/join-request/cancel");
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("fleet_id", fleetId);
                    jSONObject.put("hardware_id", deviceId);
                    // A reply without a status field yields "none", so the caller always gets a
                    // string.
                    String status = raceApiClient.postJson(path, jSONObject).optString("status", "none");
                    i_2.e("optString(...)", status);
                    return status;
                }
                case 2: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    // Uses the same captured values as the cancel branch, but reads through
                    // getJsonWith and names the device in the query instead of a JSON body.
                    RaceApiClient raceApiClient = new RaceApiClient(this.$sessionId);
                    String clubId = this.$alertId;
                    String cachedFleetId = DeviceIdentity.cachedFleetId;
                    Context context = this.$app;
                    String fleetId = DeviceIdentity.getFleetId(context);
                    String deviceId = DeviceIdentity.getDeviceId(context);
                    i_2.f("fleetId", fleetId);
                    i_2.f("hardwareId", deviceId);
                    String encodedClubId = RaceApiClient.urlEncodeSpaces(clubId);
                    // The fleet and device ids are URL-encoded so a character such as & cannot
                    // split the query; fleet id a&b becomes a%26b.
                    String encodedFleetId = URLEncoder.encode(fleetId, "UTF-8");
                    String encodedDeviceId = URLEncoder.encode(deviceId, "UTF-8");
                    String status = raceApiClient.getJsonWith(org.maplibre.geojson.a_2.w("/v1/club/", encodedClubId,
                            "/join-request?fleet_id=", encodedFleetId, "&hardware_id=").append(encodedDeviceId).toString(),
                            raceApiClient.httpClient).optString("status", "none");
                    i_2.e("optString(...)", status);
                    return status;
                }
                default: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceController raceController = RaceController.INSTANCE;
                    Context context = this.$app;
                    // Restores the race from the session id and $alertId, then starts the gun
                    // queue watcher and then the outbox sync, all on the same context.
                    raceController.restoreRace(context, this.$sessionId, this.$alertId);
                    RaceGunQueue.INSTANCE.startWatcher(context);
                    RaceOutbox.INSTANCE.startSync(context);
                    return q_2.a;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the same fields as the first constructor but takes the two strings before the context;
     * create uses it for variants 1 and 2.
     */
    public SosActionCoroutine(String sessionId, String alertId, Context context, d_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$sessionId = sessionId;
        this.$alertId = alertId;
        this.$app = context;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
