/*
 * Posts a test_step event for a session as a five-argument function. e builds a fresh
 * TestStepPoster that carries the session id, boat id and JSON text, then runs s on it. s reads
 * tag, index, label, auto and t_utc_ms from the JSON and posts them to
 * /v1/sessions/{sessionId}/events through the RaceApiClient that the stored function supplies. The
 * result is Boolean.TRUE or Boolean.FALSE depending on the post's status, or null when there is no
 * client or no status is recognised.
 */
package app.capture4;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppHelpers;
import app.dispatch.AppUtils;
import app.race2.RaceApiClient;
import bb.a_2;
import bb.Function5;
import cb.i_2;
import cb.j;
import hb.e_2;
import kb.d_2;
import kb.MatchResult;
import na.q_2;
import org.json.JSONObject;
import sa.CoroutineSingletons;

public final class TestStepPoster extends ta.i_2 implements Function5 {
    public String sessionId;
    public String boatId;
    public String json;
    public final j lambda;

    public TestStepPoster(a_2 function0, ra.d_2 continuation) {
        super(5, continuation);
        this.lambda = (j) function0;
    }

    public final Object e(Object sessionId, Object boatId, Object kind, Object json, Serializable serializable) {
        // Each call gets its own copy, so the fields set here never mix with another call's
        // values; the last argument becomes the copy's continuation.
        TestStepPoster copy = new TestStepPoster((a_2) this.lambda, (ra.d_2) serializable);
        copy.sessionId = (String) sessionId;
        copy.boatId = (String) boatId;
        copy.json = (String) json;
        return copy.s(q_2.a);
    }

    public final Object s(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpers.throwOnFailure(obj);
            String str = this.sessionId;
            String str2 = this.boatId;
            JSONObject jSONObject = new JSONObject(this.json);
            RaceApiClient raceApiClient = (RaceApiClient) ((a_2) this.lambda).b();
            if (raceApiClient == null) {
                // When the function gives no client, the call ends with null and nothing is
                // posted.
                return null;
            }
            String optString = jSONObject.optString("tag");
            i_2.e("optString(...)", optString);
            int optInt = jSONObject.optInt("index");
            String optString2 = jSONObject.optString("label");
            i_2.e("optString(...)", optString2);
            // auto defaults to true when it is absent; a missing tag or label becomes an empty
            // string, and a missing index or t_utc_ms becomes 0.
            boolean optBoolean = jSONObject.optBoolean("auto", true);
            long optLong = jSONObject.optLong("t_utc_ms");
            i_2.f("sessionId", str);
            i_2.f("boatId", str2);
            try {
                raceApiClient.postJson("/v1/sessions/" + str + "/events", new JSONObject().put("kind", (Object) "test_step").put("boat_id", (Object) str2).put("payload", (Object) new JSONObject().put("tag", (Object) optString).put("index", optInt).put("label", (Object) optString2).put("auto", optBoolean).put("t_utc_ms", optLong)));
                return Boolean.TRUE;
            } catch (Exception e) {
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                // The failure message must begin with HTTP or relay-gateway, then a space and
                // three digits. For relay-gateway 503 upstream the captured status is 503, while a
                // message with no such prefix leaves the status null and returns null.
                Matcher matcher = Pattern.compile("^(?:HTTP|relay-gateway) (\\d{3})").matcher(message);
                i_2.e("matcher(...)", matcher);
                MatchResult matchResult = AppUtils.findMatchFrom(matcher, 0, message);
                String str3;
                Integer status;
                if (matchResult != null && (str3 = (String) ((d_2) matchResult.a()).get(1)) != null) {
                    status = kb.j.toIntOrNull(str3);
                } else {
                    status = null;
                }
                if (status != null) {
                    // A status accepted by the 200 to 299 check counts as success, even though the
                    // call threw.
                    if (new e_2(200, 299, 1).d(status)) {
                        return Boolean.TRUE;
                    }
                    // 408 and 429 are kept out of the FALSE branch, so those statuses fall through
                    // to null, as does any status that matches neither check.
                    if (status.intValue() != 408 && status.intValue() != 429 && new e_2(400, 499, 1).d(status)) {
                        return Boolean.FALSE;
                    }
                }
                return null;
            }
        } catch (Throwable throwable) {
            // Errors outside the post, such as malformed JSON given to the JSONObject constructor,
            // are rethrown unchanged and not mapped to a result.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
