/*
 * Runs race-endpoint HTTP calls synchronously on a dedicated client and turns each outcome into a
 * ChunkReply. execute schedules a watchdog task for timeoutMs before starting the call and keeps
 * it in the volatile watch field, so reads from other threads see the current task. It always
 * cancels and clears that task afterwards. If the task is marked cancelled when an IOException
 * arrives, the reply reports a stall instead of the exception text.
 */
package app.race2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import na.k_2;
import org.json.JSONObject;

/**
 * Client for the race endpoint: its own HTTP client and timeouts, the
 * join token header, and a watchdog on every call.
 */
public final class RaceClient {
    public final RaceApiClient session;
    public final UploadStats tracker;
    public final kc.s_2 httpClient;
    public final kc.MediaType jsonType;
    public volatile ScheduledTask watch;

    public RaceClient(RaceApiClient session, UploadStats tracker) {
        this.session = session;
        this.tracker = tracker;
        this.jsonType = android.support.v4.media.session.b_2.F("application/json");

        kc.r_2 builder = RecordingUploader.sharedAuthClient().a();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(90L, unit);
        builder.b(15L, unit);
        builder.d(60L);
        builder.c(60L);
        this.httpClient = new kc.s_2(builder);
    }

    /**
     * Adds X-Join-Token only when the session's token is non-empty, so an empty token sends no
     * header at all.
     */
    public final void addJoinToken(a0.o_2 builder) {
        RaceApiClient session = this.session;
        if (session.currentJoinToken().length() > 0) {
            builder.j("X-Join-Token", session.currentJoinToken());
        }
    }

    public final ChunkReply execute(kc.Request request, long timeoutMs) {
        oc.i_2 call = this.httpClient.b(request);
        // The watchdog is scheduled before the call runs, so a call that never returns is still
        // covered for timeoutMs.
        ScheduledTask task = TaskRegistry.scheduleTask(new app.ui2.DispatchLambda(19, call), timeoutMs);
        this.watch = task;

        ChunkReply reply;
        try {
            // Blocks on the call; an IOException from here or from reading the body below lands in
            // the outer catch.
            kc.Response response = call.f();
            try {
                task.executor.endMs = System.currentTimeMillis();
                kc.ResponseBody body = response.V;
                String text;
                if (body != null) {
                    text = body.j();
                } else {
                    text = "";
                }

                JSONObject json;
                // JSON parsing is tried only when the check against "{" passes. A parse exception
                // is caught, and the outcome becomes json only if it is not a k_2, so a malformed
                // body leaves json null.
                if (kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                    Object parsed;
                    try {
                        parsed = new JSONObject(text);
                    } catch (Throwable e) {
                        parsed = a.a_2.o(e);
                    }
                    json = (JSONObject) (parsed instanceof k_2 ? null : parsed);
                } else {
                    json = null;
                }

                int code = response.Q;
                String failure;
                if (response.e()) {
                    failure = null;
                } else {
                    String error;
                    if (json != null) {
                        error = json.optString("error", null);
                    } else {
                        error = null;
                    }
                    // Null on success; otherwise the body's "error" text, or "HTTP <code>" when
                    // the body gave no JSON or no "error" field, e.g. "HTTP 503".
                    failure = error == null ? "HTTP " + response.Q : error;
                }

                String retryAfter = kc.Response.c("Retry-After", response);
                Long retryAfterValue;
                long retryAfterS;
                // A missing Retry-After header, or one for which kb.j.k0 gives null, yields 0.
                if (retryAfter != null && (retryAfterValue = kb.j.k0(retryAfter)) != null) {
                    retryAfterS = retryAfterValue;
                } else {
                    retryAfterS = 0L;
                }

                reply = new ChunkReply(code, json, failure, retryAfterS);
            } catch (Throwable t) {
                // Passes the response and the throwable to z.c_2.h before rethrowing, so an
                // IOException raised here still becomes an error reply in the outer catch.
                z.c_2.h(response, t);
                throw t;
            }
            response.close();
        } catch (IOException e) {
            String message;
            if (task.cancelled) {
                // timeoutMs is cut down to whole seconds, so 45000 gives "45 s" and 1500 gives "1
                // s".
                message = "stalled — no bytes acknowledged for " + timeoutMs / 1000 + " s";
            } else {
                String text = e.getMessage();
                message = text == null ? e.getClass().getSimpleName() : text;
            }
            reply = new ChunkReply(message);
        } finally {
            // Runs on every path, including exceptions other than IOException, which propagate
            // only after the watchdog is cancelled.
            TaskRegistry.cancelTask(task);
            this.watch = null;
        }

        return reply;
    }
}
