/*
 * Drains the outbox of session requests (boat leave, session discard and session stop) by POSTing
 * each due entry and choosing from the HTTP status whether to remove it, retry it or set it aside.
 * scheduleUpload republishes the pending count and launches a background coroutine job unless the
 * previous one is still active. uploadPending walks the filtered outbox and sends each entry
 * through the session token store. When the server no longer knows a leave, it posts a stopped
 * state to the matching state path instead. classifyResponse turns each status into an outcome.
 * pendingCount is refreshed after every completed pass so observers see how many entries remain.
 */
package app.race2;

import android.content.Context;

import app.core.AppHelpers;
import app.camera.pipeline.HttpRequest;
import app.mesh.BundleMeta;
import app.mesh.LaterEvent;
import app.mesh.Outbox;
import app.mesh.SetAside;
import app.mesh.StopRequest;
import app.push.DistressPush;
import c8.Base64Codec;
import cb.i_2;
import d0.AbstractCollectionBase;
import hb.e_2;
import kb.a_2;
import kb.j;
import kb.j;
import kc.w_2;
import kc.MediaType;
import kc.s_2;
import kc.r_2;
import kc.Response;
import kc.Request;
import lb.m1_2;
import lb.Coroutines;
import lb.l0_2;
import lb.m1_2;
import lc.b_2;
import na.k_2;
import ob.q0_2;
import ob.StateFlows;
import app.survey3.SurveyUtils;
import app.audio.capture.CloseUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Sends queued leave, discard and stop requests to the server, removing each
 * once it is answered. A transient failure keeps the request for a later pass.
 */
public abstract class SessionUploader {

    /**
     * Holds the most recently launched upload job. It is volatile so that a call from any thread
     * sees the latest reference. scheduleUpload reads it to avoid starting a second job while one
     * is active.
     */
    public static volatile m1_2 uploadJob;

    /**
     * Holds the number of outbox entries matched by listPendingLeaves, starting at 0. It is
     * rewritten on scheduling and at the end of each full upload pass.
     */
    public static final q0_2 pendingCount = StateFlows.create(0);

    /** Observable count of queued requests still pending. */
    public static final q0_2 pendingCountFlow = pendingCount;

    /** PollingJob's name for pendingCount. */
    @SuppressWarnings("unchecked")
    public static final kotlinx.coroutines.flow.StateFlow<Integer> pending = (kotlinx.coroutines.flow.StateFlow) pendingCount;

    public static final s_2 httpClient;

    /**
     * The content type sent with every POST body, whether or not the body is gzipped.
     */
    public static final MediaType jsonMediaType;

    static {
        // Builds the one shared HTTP client used by every request here, with a 10 s connect
        // timeout and a 30 s write timeout.
        r_2 builder = new r_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(20L);
        builder.writeTimeout(30L, unit);
        httpClient = new s_2(builder);
        Pattern typePattern = MediaType.typePattern;
        jsonMediaType = android.support.v4.media.session.b_2.F("application/json");
    }

    /**
     * Sends every due queued request and decides from the response code whether
     * to drop it, retry it later or park it.
     */
    public static void uploadPending(Context context, String serverUrl) {
        try {
            i_2.f("ctx", context);
            i_2.f("serverUrl", serverUrl);
            long nowMs = System.currentTimeMillis();
            Iterator it = listPendingLeaves(context).iterator();
            while (it.hasNext()) {
                BundleMeta bundleMeta = (BundleMeta) it.next();
                // Entries whose notBeforeMs is still in the future are skipped this pass and stay
                // queued untouched.
                if (bundleMeta.notBeforeMs <= nowMs) {
                    long ageMs = nowMs - bundleMeta.createdMs;
                    String str = bundleMeta.id;
                    String str2 = bundleMeta.path;
                    // A stop older than 1,800,000 ms is removed without being sent. For example,
                    // one created 31 minutes ago has ageMs 1,860,000, which exceeds the limit, so
                    // it is dropped.
                    if (isStopPath(str2) && ageMs > 1800000) {
                        Outbox.INSTANCE.remove(context, str);
                    } else {
                        byte[] body = Outbox.readBody(context, str);
                        // If the body cannot be read there is nothing to send, so the entry is
                        // removed instead of being retried forever.
                        if (body == null) {
                            Outbox.INSTANCE.remove(context, str);
                        } else {
                            String sessionId = Outbox.extractSessionId(bundleMeta, body);
                            ConcurrentHashMap tokens = SessionTokenStore.tokens;
                            // A missing session id is passed as an empty string. The returned
                            // value is treated as an HTTP status code, and null is classified as
                            // RETRY below.
                            Integer num = SessionTokenStore.retryOnAuthFailure(serverUrl, sessionId != null ? sessionId : "", Outbox.sessionKey(bundleMeta, body), new StopRequest(serverUrl, bundleMeta, body, 1));
                            SyncOutcome outcome = classifyResponse(num, str2);
                            // LEGACY only comes from a /v1/sessions/.../leave path answered with
                            // 404 or 405. The stored body is then gunzipped and parsed as JSON,
                            // marked state=stopped, and posted to the sibling state path.
                            if (outcome == SyncOutcome.LEGACY) {
                                Object result;
                                try {
                                    GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(body));
                                    String text;
                                    try {
                                        text = new String(SurveyUtils.readAllBytes(gzipStream), a_2.a);
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } finally {
                                            CloseUtils.closeFinally(gzipStream, th);
                                        }
                                    }
                                    gzipStream.close();
                                    result = new JSONObject(text);
                                } catch (Throwable th) {
                                    result = AppHelpers.wrapException(th);
                                }
                                JSONObject jSONObject = new JSONObject();
                                // When the check matches, an empty JSON object replaces the
                                // result, so the fallback still posts just state=stopped.
                                if (result instanceof k_2) {
                                    result = jSONObject;
                                }
                                JSONObject jSONObject2 = (JSONObject) result;
                                jSONObject2.put("state", "stopped");
                                // Swaps the trailing /leave for /state. For example,
                                // /v1/sessions/S/boats/B/leave becomes
                                // /v1/sessions/S/boats/B/state.
                                String statePath = j.removeSuffix(str2, "/leave").concat("/state");
                                ConcurrentHashMap tokenMap = SessionTokenStore.tokens;
                                // The same token the leave went out with (the store's newer one if any).
                                String token = Outbox.sessionKey(bundleMeta, body);
                                String string = jSONObject2.toString();
                                i_2.e("toString(...)", string);
                                byte[] bytes = string.getBytes(a_2.a);
                                i_2.e("getBytes(...)", bytes);
                                // The JSON is sent uncompressed, so gzip is false. The status of
                                // this post replaces the leave's status in the log and in the
                                // switch below.
                                num = postSessionRequest(serverUrl, statePath, token, false, bytes);
                                // The reclassified path ends in /state rather than /leave, so a
                                // 404 or 405 here yields DONE and can never loop back into LEGACY.
                                outcome = classifyResponse(num, j.removeSuffix(str2, "/leave").concat("/state"));
                            }
                            SessionBuffer sessionBuffer = AppLog.buffer;
                            Object shownCode = num == null ? "no answer" : num;
                            String lowerCase = outcome.name().toLowerCase(Locale.ROOT);
                            i_2.e("toLowerCase(...)", lowerCase);
                            AppLog.info("stopq", str2 + " -> " + shownCode + " " + lowerCase);
                            // DONE removes the entry. TOKEN lets Outbox.decide, given a 86,400,000
                            // ms (24 hour) window, choose between writing a later retry time and
                            // setting the entry aside. RETRY falls to default and leaves the entry
                            // in place for a later pass.
                            switch (outcome) {
                                case DONE:
                                    Outbox.INSTANCE.remove(context, str);
                                    break;
                                case TOKEN: {
                                    Outbox outbox = Outbox.INSTANCE;
                                    File outboxDir = Outbox.outboxDir(context);
                                    Base64Codec decision = Outbox.decide(num, bundleMeta, nowMs, 86400000L);
                                    if (decision instanceof LaterEvent) {
                                        Outbox.writeRetry(outboxDir, bundleMeta, (LaterEvent) decision);
                                    } else if (decision instanceof SetAside) {
                                        Outbox.setAside(outboxDir, bundleMeta, num, ((SetAside) decision).why, nowMs);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
            // The count is taken again from the outbox after the loop, so removals made here and
            // entries added meanwhile are both reflected.
            int size = listPendingLeaves(context).size();
            q0_2 doubleFormatter = pendingCount;
            doubleFormatter.getClass();
            doubleFormatter.k(null, Integer.valueOf(size));
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged. The pass stops at that point
            // and pendingCount is not refreshed.
            throw sneakyThrow(th);
        }
    }

    public static q0_2 getPendingCountFlow() {
        return pendingCountFlow;
    }

    /**
     * Compresses the object's JSON text into a gzip byte array. The stream must be closed before
     * toByteArray so the gzip trailer is written; otherwise the bytes would be truncated.
     */
    public static byte[] gzipJson(JSONObject jSONObject) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        try {
            String string = jSONObject.toString();
            i_2.e("toString(...)", string);
            byte[] bytes = string.getBytes(a_2.a);
            i_2.e("getBytes(...)", bytes);
            gZIPOutputStream.write(bytes);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.closeFinally(gZIPOutputStream, th);
            }
        }
        gZIPOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        i_2.e("toByteArray(...)", byteArray);
        return byteArray;
    }

    /** The prefix followed by the number: "wp-" and 1700000000000 give "wp-1700000000000". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Matches /v1/session/<id>/stop case-sensitively. The stop and discard paths use the singular
     * "session", while leave paths use "sessions".
     */
    public static boolean isStopPath(String str) {
        i_2.f("path", str);
        return j.startsWith(str, "/v1/session/", false) && j.endsWith(str, "/stop");
    }

    /**
     * Keeps only the three kinds of entry this class sends: /v1/sessions/.../leave,
     * /v1/session/.../discard and /v1/session/.../stop. Every other outbox entry is ignored here
     * and not counted.
     */
    public static ArrayList listPendingLeaves(Context context) {
        Outbox outbox = Outbox.INSTANCE;
        Iterable<BundleMeta> bundles = Outbox.load(context);
        ArrayList arrayList = new ArrayList();
        for (BundleMeta bundleMeta : bundles) {
            String str = bundleMeta.path;
            i_2.f("path", str);
            if ((j.startsWith(str, "/v1/sessions/", false) && j.endsWith(str, "/leave")) || ((j.startsWith(str, "/v1/session/", false) && j.endsWith(str, "/discard")) || isStopPath(str))) {
                arrayList.add(bundleMeta);
            }
        }
        return arrayList;
    }

    public static void scheduleUpload(Context context, String serverUrl) {
        Context applicationContext = context.getApplicationContext();
        q0_2 doubleFormatter = pendingCount;
        // The count is published before any job is launched, so observers update even when a job
        // is already running and none starts.
        i_2.c(applicationContext);
        int size = listPendingLeaves(applicationContext).size();
        doubleFormatter.getClass();
        doubleFormatter.k(null, Integer.valueOf(size));
        m1_2 job = uploadJob;
        // A new job starts only when none has been launched or the last one is no longer active.
        if (job == null || !job.isActive()) {
            uploadJob = Coroutines.launch(Coroutines.scopeOf(AbstractCollectionBase.combine(Coroutines.newJob(), l0_2.b)), null, null, new DistressPush(applicationContext, serverUrl, null, 6), 3);
        }
    }

    /**
     * The leave endpoint for one boat. URLEncoder form-encodes a space as "+",
     * so it is replaced with %20 to keep the boat id exact in the path segment.
     */
    public static String leavePath(String sessionId, String boatId) throws UnsupportedEncodingException {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        String encoded = URLEncoder.encode(boatId, "UTF-8");
        i_2.e("encode(...)", encoded);
        // For example, session s1 and boat "Blue Fin" give /v1/sessions/s1/boats/Blue%20Fin/leave.
        return org.maplibre.geojson.a_2.o("/v1/sessions/", sessionId, "/boats/", j.replace(encoded, "+", "%20"), "/leave");
    }

    /**
     * Returns the HTTP status code, or null when building, sending or reading the response throws.
     * The response is closed both after its code is read and when reading it fails.
     */
    public static Integer postSessionRequest(String serverUrl, String path, String joinToken, boolean gzip, byte[] body) {
        Response response;
        try {
            HttpRequest httpRequest = new HttpRequest(6);
            httpRequest.url(j.trimEnd(serverUrl, '/') + path);
            MediaType contentType = SessionUploader.jsonMediaType;
            int length = body.length;
            b_2.checkBounds(body.length, 0, length);
            httpRequest.method("POST", new w_2(contentType, length, body));
            if (gzip) {
                httpRequest.header("Content-Encoding", "gzip");
            }
            // An empty join token or an empty cached fleet id leaves its header out entirely.
            if (joinToken.length() > 0) {
                httpRequest.header("X-Join-Token", joinToken);
            }
            String str = DeviceIdentity.cachedFleetId;
            if (DeviceIdentity.cachedFleetId.length() > 0) {
                httpRequest.header("X-Fleet-Id", DeviceIdentity.cachedFleetId);
            }
            Request request = httpRequest.build();
            response = httpClient.newCall(request).execute();
        } catch (Exception unused) {
            return null;
        }
        try {
            Integer code;
            try {
                code = Integer.valueOf(response.code);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(response, th);
                }
            }
            response.close();
            return code;
        } catch (Exception unused) {
            return null;
        }
    }

    /** classifyResponse under the name the backfill job uses. */
    public static SyncOutcome record(Integer code, String path) {
        return classifyResponse(code, path);
    }

    /**
     * Checks run in this order. Null gives RETRY. A code from 200 to 299 gives DONE. 401, or 403
     * on any path other than discard or stop, gives TOKEN. 404 or 405 gives LEGACY for a leave
     * path and DONE otherwise. 408, 429 and anything from 500 upward give RETRY. Every other code
     * gives DONE. For example, 403 on /v1/session/x/stop gives DONE, so the stop is dropped.
     */
    public static SyncOutcome classifyResponse(Integer i, String str) {
        i_2.f("path", str);
        if (i == null) {
            return SyncOutcome.RETRY;
        }
        if (new e_2(200, 299, 1).d(i.intValue())) {
            return SyncOutcome.DONE;
        }
        if (i.intValue() == 401 || (i.intValue() == 403 && !((j.startsWith(str, "/v1/session/", false) && j.endsWith(str, "/discard")) || isStopPath(str)))) {
            return SyncOutcome.TOKEN;
        }
        if (i.intValue() == 404 || i.intValue() == 405) {
            return (j.startsWith(str, "/v1/sessions/", false) && j.endsWith(str, "/leave")) ? SyncOutcome.LEGACY : SyncOutcome.DONE;
        }
        if (i.intValue() == 408 || i.intValue() == 429 || i.intValue() >= 500) {
            return SyncOutcome.RETRY;
        }
        return SyncOutcome.DONE;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler does not require callers to declare or catch
        // the throwable.
        throw (T) thrown;
    }
}
