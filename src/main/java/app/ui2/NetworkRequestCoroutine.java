/*
 * Runs one network call, picked by variant, as a suspend lambda over a base URL and an id, and
 * returns its result. invoke makes a fresh instance through create, which copies baseUrl, targetId
 * and the variant into the new continuation, and then runs invokeSuspend on it. The variants cover
 * a club name lookup, a station calibrate POST, an officer check, a session merges fetch, race and
 * boat state reads, and a session access flag. Each branch first passes the resume value to
 * AppHelpers.throwOnFailure, then does its work in one pass and returns.
 */
package app.ui2;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

import app.audio.capture.Clamp;
import app.core.AppHelpers;
import app.race2.OfficerSessions;
import app.race2.RaceApiClient;
import app.race2.RecordingUploader;
import bb.e_2;
import cb.i_2;
import kb.j;
import kc.s_2;
import kc.Response;
import kc.ResponseBody;
import lb.a0_2;
import na.k_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;

public final class NetworkRequestCoroutine extends ta.i_2 implements e_2 {
    public final String baseUrl;
    public final String targetId;
    public final int variant;

    public NetworkRequestCoroutine(String baseUrl, String targetId, d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.baseUrl = baseUrl;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            // Variant 2 drops the result and returns q_2.INSTANCE; every other variant returns
            // what invokeSuspend produced.
            case 2:
                ((NetworkRequestCoroutine) create((a0_2) p1, (d_2) p2)).invokeSuspend(q_2.INSTANCE);
                return q_2.INSTANCE;
            case 6:
                return ((NetworkRequestCoroutine) create((a0_2) p1, (d_2) p2)).invokeSuspend(q_2.INSTANCE);
            default:
                return ((NetworkRequestCoroutine) create((a0_2) p1, (d_2) p2)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 completion) {
        // Each case keeps its own variant, and any value outside 0 to 8 becomes 9; obj is not
        // used.
        switch (this.variant) {
            case 0:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 0);
            case 1:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 1);
            case 2:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 2);
            case 3:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 3);
            case 4:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 4);
            case 5:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 5);
            case 6:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 6);
            case 7:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 7);
            case 8:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 8);
            default:
                return new NetworkRequestCoroutine(this.baseUrl, this.targetId, completion, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int c = this.variant;
        String url = this.baseUrl;
        String id = this.targetId;
        switch (c) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                RaceApiClient apiClient = new RaceApiClient(url);
                String name;
                try {
                    // Requests /v1/club/{id}/info with spaces in the id encoded. The name field is
                    // preferred, and code is used when name is blank.
                    JSONObject json = apiClient.getJsonWith("/v1/club/" + RaceApiClient.urlEncodeSpaces(id) + "/info", apiClient.httpClient);
                    name = json.optString("name", "");
                    if (j.isBlank(name)) {
                        name = json.optString("code", "");
                    }
                } catch (Exception unused) {
                    // Any exception, from the request or from JSON handling, becomes null instead
                    // of propagating.
                    name = null;
                }
                // Also returns null when both fields are blank, so the caller gets a non-blank
                // string or null.
                if (name != null && !j.isBlank(name)) {
                    return name;
                }
                return null;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                RaceApiClient api = new RaceApiClient(url);
                i_2.checkNotNullParameter("stationId", id);
                Object outcome;
                try {
                    // The station id is URL-encoded as UTF-8, and the body sent is
                    // {"probe":"both"}.
                    String calibratePath = "/v1/stations/" + URLEncoder.encode(id, "UTF-8") + "/calibrate";
                    JSONObject body = new JSONObject().put("probe", "both");
                    i_2.checkNotNullExpressionValue("put(...)", body);
                    outcome = api.postJson(calibratePath, body);
                } catch (Throwable th) {
                    // A throwable is wrapped rather than rethrown. The cast below returns null
                    // when the outcome is a k_2 instance and the posted JSON otherwise.
                    outcome = AppHelpers.wrapException(th);
                }
                return (JSONObject) (!(outcome instanceof k_2) ? outcome : null);
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                // Calls checkOfficer with false as the third argument; the branch always returns
                // q_2.INSTANCE.
                OfficerSessions.INSTANCE.checkOfficer(url, id, false);
                return q_2.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                String trimmedUrl;
                // The base URL is trimmed once and the result is reused for both the client and
                // the request URL.
                RaceApiClient apiClient = new RaceApiClient(trimmedUrl = j.trim(url).toString());
                i_2.checkNotNullParameter("sessionId", id);
                Response response;
                try {
                    app.camera.pipeline.HttpRequest builder = new app.camera.pipeline.HttpRequest(6);
                    builder.url(trimmedUrl + "/v1/sessions/" + id + "/merges");
                    // Auth headers for this session id go onto the builder before it is finished
                    // and built. The request then runs synchronously on the lazily created HTTP
                    // client.
                    apiClient.addAuthHeaders(builder, id);
                    builder.finish();
                    kc.Request request = builder.build();
                    response = ((s_2) apiClient.lazyHttpClient.getValue()).newCall(request).execute();
                } catch (Exception unused) {
                    // If the request cannot be built or executed, the branch returns null, and no
                    // response exists to close.
                    return null;
                }
                List merges;
                try {
                    ResponseBody body = response.body;
                    String streamableBody = body != null ? body.string() : "";
                    // A missing body is read as an empty string. A failed status gives null merges
                    // without parsing, and a successful status parses the JSON into merges.
                    merges = !response.isSuccessful() ? null : RecordingUploader.parseMerges(new JSONObject(streamableBody));
                } catch (Throwable th) {
                    // close the response, then rethrow; any exception ends in null
                    try {
                        // On a read or parse error the response is closed with the error attached,
                        // then the error is rethrown and caught, so the call returns null.
                        Clamp.closeSuppressed(response, th);
                        throw th;
                    } catch (Exception unused) {
                        return null;
                    }
                }
                try {
                    // The success path also closes the response, so each path that obtained a
                    // response closes it once.
                    response.close();
                    return merges;
                } catch (Exception unused) {
                    return null;
                }
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                // Variants 4, 6, 7 and 8 all return listBoatStates for the id; variant 5 returns
                // fetchRaceState.
                return new RaceApiClient(url).listBoatStates(id);
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                return new RaceApiClient(url).fetchRaceState(id);
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                return new RaceApiClient(url).listBoatStates(id);
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                return new RaceApiClient(url).listBoatStates(id);
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                return new RaceApiClient(url).listBoatStates(id);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(p1);
                RaceApiClient api = new RaceApiClient(url);
                i_2.checkNotNullParameter("sessionId", id);
                Object outcome;
                try {
                    // Reads can_rec from /v1/sessions/{id}/access and uses false when the key is
                    // absent. A thrown error is wrapped instead, and the cast below turns it into
                    // null.
                    JSONObject json = api.getJsonWith("/v1/sessions/" + id + "/access", api.httpClient);
                    outcome = Boolean.valueOf(json.optBoolean("can_rec", false));
                } catch (Throwable th) {
                    outcome = AppHelpers.wrapException(th);
                }
                return (Boolean) (!(outcome instanceof k_2) ? outcome : null);
            }
        }
    }
}
