/*
 * A coroutine body that posts one horn signal to the race server and records how the send went. q
 * clones the body with the captured values for a new continuation, and j runs that clone through
 * s. s builds a JSON payload, picks a join token, posts through RaceApiClient and passes the
 * answer to RaceController.onAnswer. It then sets the send state on the shared RaceHorn.lastPress
 * flow to OK or FAILED and logs the elapsed time.
 */
package app.horn;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.AppLogCompanion;
import app.race2.CredentialStore;
import app.race2.RaceAnswer;
import app.race2.RaceApiClient;
import app.race2.RaceController;
import app.race2.RecordingUploader;
import org.json.JSONObject;

public final class HornPoster extends ta.i_2 implements bb.e_2 {
    public final String $clientKey;
    public final Context $context;
    public final long $fireAtMs;
    public final HornPattern $pattern;
    public final HornSignal $s;
    public final String $serverUrl;
    public final long $startMs;
    public final String $target;
    public final String $token;

    /**
     * Arguments are only stored here; nothing is built or posted until s runs.
     */
    public HornPoster(HornPattern pattern, HornSignal signal, long fireAtMs, long startMs, String target, Context context, String serverUrl, String token, String clientKey, ra.d_2 continuation) {
        super(2, continuation);
        this.$pattern = pattern;
        this.$s = signal;
        this.$fireAtMs = fireAtMs;
        this.$startMs = startMs;
        this.$target = target;
        this.$context = context;
        this.$serverUrl = serverUrl;
        this.$token = token;
        this.$clientKey = clientKey;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body, so each call
        // posts once with the captured values and returns the unit value.
        HornPoster poster = (HornPoster) q((lb.a0_2) scope, (ra.d_2) continuation);
        na.q_2 unit = na.q_2.a;
        poster.s(unit);
        return unit;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new HornPoster(this.$pattern, this.$s, this.$fireAtMs, this.$startMs, this.$target, this.$context, this.$serverUrl, this.$token, this.$clientKey, continuation);
    }

    @Override
    public final Object s(Object obj) {
        try {
            Press value2;
            sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpers.throwOnFailure(obj);
            // The payload is built outside the inner try, so an exception here skips the OK/FAILED
            // update and reaches the outer catch. For example, fire_at_ms 10500 and t_ms 10000
            // give lead_ms 500.
            JSONObject payload = new JSONObject().put("kind", "horn").put("pattern", this.$pattern.text()).put("id", this.$s.id).put("fire_at_ms", this.$fireAtMs).put("t_ms", this.$startMs).put("lead_ms", this.$fireAtMs - this.$startMs);
            String target = this.$target;
            // A non-null target marks the post as a test aimed at that target; with null, both
            // keys are left out.
            if (target != null) {
                payload.put("target", target).put("test", true);
            }
            try {
                Context applicationContext = this.$context.getApplicationContext();
                cb.i_2.e("getApplicationContext(...)", applicationContext);
                String serverUrl = this.$serverUrl;
                String sessionId = this.$token;
                cb.i_2.f("serverUrl", serverUrl);
                cb.i_2.f("sessionId", sessionId);
                RaceApiClient raceApiClient = new RaceApiClient(serverUrl);
                // The session-key lookup is tried first; only an empty result falls back to the
                // upload token saved in credential preferences, and a stored null becomes the
                // empty string.
                raceApiClient.joinToken = RecordingUploader.lookupSessionKey(sessionId);
                if (raceApiClient.joinToken.length() == 0) {
                    SharedPreferences credentialPrefs = CredentialStore.getCredentialPrefs(applicationContext);
                    String uploadTokenPrefKey = RecordingUploader.uploadTokenPrefKey(sessionId);
                    String fallback = "";
                    String string = credentialPrefs.getString(uploadTokenPrefKey, "");
                    raceApiClient.joinToken = string != null ? string : fallback;
                }
                String token = this.$token;
                cb.i_2.c(payload);
                // Any exception from the post or from onAnswer lands in the catch below and marks
                // the press FAILED instead of propagating.
                RaceAnswer postSignal = raceApiClient.postRaceSignal(token, payload);
                RaceController raceController = RaceController.INSTANCE;
                Context applicationContext2 = this.$context.getApplicationContext();
                cb.i_2.e("getApplicationContext(...)", applicationContext2);
                raceController.onAnswer(applicationContext2, this.$token, this.$clientKey, postSignal.race, postSignal.clock, postSignal.startLine);
                kotlinx.coroutines.flow.MutableStateFlow<Press> status = RaceHorn.lastPress;
                Press press = status.getValue();
                // Replaces the last press with a copy whose send state is OK; if no press is
                // stored, the flow stays null.
                status.setValue(press != null ? Press.copy$default(press, SendState.OK, 0, null, 59) : null);
                AppLogCompanion appLog = AppLog.Companion;
                AppLog.info("horn", "post " + this.$s.id + " ok in " + (RaceController.getRaceNowMs() - this.$startMs) + " ms");
            } catch (Exception e) {
                kotlinx.coroutines.flow.MutableStateFlow<Press> status2 = RaceHorn.lastPress;
                Press press2 = status2.getValue();
                if (press2 != null) {
                    // The failed copy also carries the exception, so readers of lastPress can see
                    // why the post broke.
                    value2 = Press.copy$default(press2, SendState.FAILED, 0, e, 43);
                } else {
                    value2 = null;
                }
                status2.setValue(value2);
                AppLogCompanion appLog2 = AppLog.Companion;
                String signalId = this.$s.id;
                RaceController raceController2 = RaceController.INSTANCE;
                // Elapsed time is read on the race clock, so startMs must come from that same
                // clock for the logged milliseconds to mean anything.
                long elapsedMs = RaceController.getRaceNowMs() - this.$startMs;
                String message = e.getMessage();
                AppLog.info("horn", org.maplibre.geojson.a_2.v("post ", signalId, " failed after ", elapsedMs).append(" ms: ").append(message).toString());
            }
            return na.q_2.a;
        } catch (Throwable thrown) {
            // Anything thrown outside the inner try, or any Error, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
