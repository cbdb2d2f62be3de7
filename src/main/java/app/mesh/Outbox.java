/*
 * Keeps a disk-backed queue of request bodies in the app's mesh-outbox directory, each item an
 * id.bin body beside an id.json record of path, token, creation time and retry state. spool writes
 * a pair under lock and trims the queue to 100 MiB. drain walks the records in orderItems order,
 * posts each through send and StopRequest, and lets classify and decide turn the HTTP status into
 * delete, retry later, move into refused/, or stop. Within one drain, items of the same session
 * reuse a status already seen, and refused entries are pruned by age and total size afterwards.
 */
package app.mesh;

import android.content.Context;
import android.support.v4.media.session.b_2;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import app.race2.SessionTokenStore;
import app.race2.SessionUploader;
import c8.Base64Codec;
import cb.i_2;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import kb.a_2;
import kb.MatchResult;
import kc.MediaType;
import kc.r_2;
import kc.s_2;
import na.k_2;
import oa.v_2;
import ob.q0_2;
import org.json.JSONObject;

public final class Outbox {
    /**
     * INSTANCE is the receiver passed to send; lock serializes spool's id choice, file writes and
     * trimming, while drain runs without it.
     */
    public static final Outbox INSTANCE = new Outbox();
    public static final Object lock = new Object();

    /**
     * One client serves every bundle post that StopRequest kind 0 makes.
     */
    public static final s_2 client;
    static {
        r_2 builder = new r_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(10L, timeUnit);
        builder.c(20L);
        builder.a(30L, timeUnit);
        client = new s_2(builder);
    }

    public static final MediaType jsonMedia;
    static {
        Pattern pattern = MediaType.c;
        // Every posted body carries this media type, while StopRequest also marks the body as
        // gzip-encoded.
        jsonMedia = b_2.F("application/json");
    }

    public static final kb.g_2 sessionIdPattern;
    static {
        // Group 1 captures 36 hex digits or dashes after "session_id", the UUID shape;
        // extractSessionId reads only that group.
        sessionIdPattern = new kb.g_2("\"session_id\"\\s*:\\s*\"([0-9a-fA-F-]{36})\"");
    }

    public static int drainAll(Context ctx, String serverUrl) {
        // No item limit and no pause between deliveries.
        return drain(Integer.MAX_VALUE, 0L, ctx, serverUrl);
    }

    /**
     * A null status or one below 200 means no usable answer. Codes from 200 up are tested against
     * a 200–299 range object first, and any other code below 400 is NO_ANSWER. Order matters: 507
     * becomes NO_ROOM before the >= 500 test could make it NO_ANSWER, 404 becomes GONE, and 418
     * falls through to BAD_BODY.
     */
    public static DeliveryOutcome classify(Integer num) {
        if (num != null && num.intValue() >= 200) {
            hb.e_2 range = new hb.e_2(200, 299, 1);
            if (range.d(num)) return DeliveryOutcome.DELIVERED;
            if (num.intValue() < 400) return DeliveryOutcome.NO_ANSWER;
            if (num.intValue() == 401 || num.intValue() == 403) return DeliveryOutcome.TOKEN;
            if (num.intValue() == 404 || num.intValue() == 410) return DeliveryOutcome.GONE;
            else if (num.intValue() == 409) return DeliveryOutcome.CONFLICT;
            else if (num.intValue() == 507) return DeliveryOutcome.NO_ROOM;
            else if (num.intValue() == 408 || num.intValue() == 425 || num.intValue() == 429 || num.intValue() >= 500) return DeliveryOutcome.NO_ANSWER;
            else return DeliveryOutcome.BAD_BODY;
        } else {
            return DeliveryOutcome.NO_ANSWER;
        }
    }

    /**
     * Doubles the base once per shift step, with the shift drawn from the try count and the bounds
     * 0 and 12, capped at one hour (3600000 ms): a shift of 3 turns 60000 into 480000 ms, and
     * larger shifts soon reach the cap.
     */
    public static long backoff(long j, int i) {
        return Math.min(3600000L, j << z.c_2.l(i, 0, 12));
    }

    /**
     * Yields null when no .bin exists for the id; otherwise yields whatever the helper returns for
     * that file.
     */
    public static byte[] readBody(Context ctx, String str) {
        i_2.f("ctx", ctx);
        i_2.f("id", str);
        File file = new File(outboxDir(ctx), str.concat(".bin"));
        byte[] bArr = null;
        if (!file.exists()) file = null;
        if (file != null) bArr = ya.c_2.R(file);
        return bArr;
    }

    public static long totalBytes(Context ctx) {
        i_2.f("ctx", ctx);
        // Sums the lengths of the files DataFileFilter(3) accepts; an unlistable directory counts
        // as 0.
        File[] files = outboxDir(ctx).listFiles(new DataFileFilter(3));
        long sum = 0;
        if (files != null) {
            for (File file : files) {
                sum += file.length();
            }
        }
        return sum;
    }

    /**
     * Deletes both files of the id; the results of delete are ignored, so a missing file has no
     * effect.
     */
    public static void remove(Context ctx, String str) {
        i_2.f("ctx", ctx);
        i_2.f("id", str);
        new File(outboxDir(ctx), str.concat(".bin")).delete();
        new File(outboxDir(ctx), str.concat(".json")).delete();
    }

    public static void removeFiles(File file, String id) {
        new File(file, id + ".bin").delete();
        new File(file, id + ".json").delete();
    }

    public static File outboxDir(Context ctx) {
        // mkdirs runs on every call, so callers always receive a created directory path; its
        // result is not checked.
        File file = new File(ctx.getFilesDir(), "mesh-outbox");
        file.mkdirs();
        return file;
    }

    /**
     * Counts only items deleted after a 2xx answer toward max, and sleeps pauseMs after each such
     * deletion. Returns that count; any Throwable is rethrown unchecked.
     */
    public static int drain(int max, long pauseMs, Context ctx, String serverUrl) {
        try {
            i_2.f("ctx", ctx);
            i_2.f("serverUrl", serverUrl);
            File dir = outboxDir(ctx);
            // One timestamp serves every due check and every decide call in this pass.
            long currentTime = System.currentTimeMillis();
            // Maps session id to the status already received in this drain, so later items of that
            // session skip the network.
            HashMap statusByToken = new HashMap();
            int drained = 0;
            next:
            for (Object item : orderItems(loadItems(dir))) {
                BundleMeta meta = (BundleMeta) item;
                if (drained >= max) break;
                q0_2 doubleFormatter = SessionUploader.pendingCount;
                String path2 = meta.path;
                String id = meta.id;
                i_2.f("path", path2);
                // leave, discard and stop requests are not replayed here, nor items still backing off
                if ((kb.j.h0(path2, "/v1/sessions/", false) && kb.j.a0(path2, "/leave")) || (kb.j.h0(path2, "/v1/session/", false) && kb.j.a0(path2, "/discard")) || SessionUploader.isStopPath(path2) || meta.notBeforeMs > currentTime) {
                    continue next;
                } else {
                    File file = new File(dir, id + ".bin");
                    File existing = null;
                    if (file.exists()) existing = file;
                    byte[] rb = existing == null ? null : ya.c_2.R(existing);
                    // A record without its body is dropped and is not counted as drained.
                    if (rb == null) {
                        removeFiles(dir, id);
                        continue;
                    } else {
                        String key = extractSessionId(meta, rb);
                        Integer code = key == null || !statusByToken.containsKey(key)
                                ? send(INSTANCE, serverUrl, meta, rb)
                                : (Integer) statusByToken.get(key);
                        // 1296000000 ms is 15 days, the age after which a token refusal sets the
                        // item aside.
                        Base64Codec decision = decide(code, meta, currentTime, 1296000000L);
                        if (decision.equals(DeleteAction.INSTANCE)) {
                            removeFiles(dir, id);
                            drained++;
                            if (pauseMs > 0) Thread.sleep(pauseMs);
                            continue;
                        } else if (decision.equals(StopDraining.INSTANCE)) {
                            // NO_ANSWER ends the loop, so every later item waits for the next
                            // drain, whatever its session.
                            break;
                        } else if (decision instanceof LaterEvent) {
                            writeRetry(dir, meta, (LaterEvent) decision);
                            // Retry statuses are remembered for the session, except NO_ROOM, which
                            // leaves other items of that session free to be sent.
                            if (key != null && classify(code) != DeliveryOutcome.NO_ROOM) statusByToken.put(key, code);
                        } else if (decision instanceof SetAside) {
                            setAside(dir, meta, code, ((SetAside) decision).reason, currentTime);
                            if (key != null) {
                                // After a set-aside, only TOKEN and GONE statuses are shared with
                                // the rest of the session; CONFLICT and BAD_BODY concern one body
                                // only.
                                DeliveryOutcome stop = classify(code);
                                if (stop == DeliveryOutcome.TOKEN || stop == DeliveryOutcome.GONE) statusByToken.put(key, code);
                            }
                        }
                    }
                }
            }
            if (drained > 0) {
                SessionBuffer buffer = AppLog.buffer;
                AppLog.debug("outbox", "drained " + drained + " items");
            }
            try {
                // Runs even when the loop stopped early; a failure goes to a.a_2.o instead of
                // ending drain.
                SessionUploader.uploadPending(ctx, serverUrl);
            } catch (Throwable th) {
                a.a_2.o(th);
            }
            long now = System.currentTimeMillis();
            // The total is computed first, then entries are visited in loadRefused order. An entry
            // is dropped when older than 14 days (1209600000 ms) or while the remaining total
            // exceeds 20 MiB (20971520 B).
            List<Refusal> refused = loadRefused(dir);
            long refusedBytes = 0;
            Iterator iterator2 = refused.iterator();
            while (iterator2.hasNext()) {
                refusedBytes += ((Refusal) iterator2.next()).bytes;
            }
            for (Refusal refusal : refused) {
                long refusedMs = refusal.refusedMs;
                String id = refusal.refusalId;
                long j2 = refusal.bytes;
                int stop = now - refusedMs > 1209600000L ? 1 : 0;
                if (stop != 0 || refusedBytes > 20971520L) {
                    SessionBuffer buffer2 = AppLog.buffer;
                    StringBuilder sb = new StringBuilder("dropped refused item ");
                    sb.append(refusal.path);
                    sb.append(" (");
                    sb.append(j2);
                    sb.append(" B, ");
                    sb.append(refusal.why);
                    sb.append("): ");
                    sb.append(stop != 0 ? "kept long enough" : "over the cap");
                    AppLog.warn("outbox", sb.toString());
                    new File(dir, "refused/" + id + ".bin").delete();
                    new File(dir, "refused/" + id + ".json").delete();
                    // Lowering the running total ends size-based dropping once it is back under 20
                    // MiB. For example, at 25 MiB, dropping a 6 MiB entry leaves 19 MiB, so later
                    // young entries stay.
                    refusedBytes -= j2;
                }
            }
            return drained;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Splits items whose path equals /v1/telemetry/ingest from the rest and hands both groups to
     * oa.m_2.D0, whose result is the send order.
     */
    public static ArrayList orderItems(List<BundleMeta> list) {
        ArrayList telemetry = new ArrayList();
        ArrayList others = new ArrayList();
        for (Object m : list) {
            if (i_2.b(((BundleMeta) m).path, "/v1/telemetry/ingest")) telemetry.add(m);
            else others.add(m);
        }
        return oa.m_2.D0(new kb.d_2(1, telemetry), others);
    }

    /**
     * Does nothing if the record is gone. Otherwise it bumps tries and stores the new due time and
     * gone-since time, and a failure is passed to a.a_2.o without being rethrown.
     */
    public static void writeRetry(File file, BundleMeta meta, LaterEvent decision) {
        File file2 = new File(file, meta.id + ".json");
        if (!file2.exists()) return;
        try {
            String text = ya.c_2.T(file2);
            String updated = new JSONObject(text)
                    .put("tries", meta.tries + 1)
                    .put("notBeforeMs", decision.atMs)
                    .put("goneSinceMs", decision.goneSinceMs)
                    .toString();
            i_2.e("toString(...)", updated);
            ya.c_2.W(file2, updated);
        } catch (Throwable th) {
            a.a_2.o(th);
        }
    }

    /** The bundles waiting in the outbox (load). */
    @SuppressWarnings("unchecked")
    public static List<BundleMeta> listQueued(Context ctx) {
        return load(ctx);
    }

    public static List load(Context ctx) {
        i_2.f("ctx", ctx);
        return loadItems(outboxDir(ctx));
    }

    /**
     * Builds one BundleMeta per file that DataFileFilter(2) accepts. Path is required, since
     * getString throws when it is absent, and the size comes from the matching .bin, which reads 0
     * if that file is missing.
     */
    public static List loadItems(File file) {
        File[] files = file.listFiles(new DataFileFilter(2));
        if (files != null) {
            ArrayList arrayList = new ArrayList();
            for (File entry : files) {
                Object wrapException;
                try {
                    i_2.c(entry);
                    String text = ya.c_2.T(entry);
                    JSONObject jSONObject = new JSONObject(text);
                    String name = entry.getName();
                    i_2.e("getName(...)", name);
                    String id = kb.j.D0(name, ".json");
                    String path = jSONObject.getString("path");
                    i_2.e("getString(...)", path);
                    String token = jSONObject.optString("token", "");
                    i_2.e("optString(...)", token);
                    wrapException = new BundleMeta(
                            id,
                            path,
                            token,
                            jSONObject.optLong("createdMs"),
                            new File(entry.getParentFile(), id + ".bin").length(),
                            jSONObject.optInt("tries", 0),
                            jSONObject.optLong("notBeforeMs", 0L),
                            jSONObject.optLong("goneSinceMs", 0L));
                } catch (Throwable th) {
                    // A Throwable while reading an entry is passed to a.a_2.o; results that are
                    // k_2 instances are then dropped rather than added.
                    wrapException = a.a_2.o(th);
                }
                if (wrapException instanceof k_2) wrapException = null;
                BundleMeta bundleMeta = (BundleMeta) wrapException;
                if (bundleMeta != null) arrayList.add(bundleMeta);
            }
            // Sorted with ComparatorByKind(5); spool's trimming treats the first element as the
            // one to drop. v_2.H is returned when listFiles yields null.
            return oa.m_2.H0(arrayList, new ComparatorByKind(5));
        }
        return v_2.H;
    }

    /** Spools a JSON body, as its UTF-8 text. */
    /** spool under the name the upload jobs call it: queues the (gzipped) body for the path. */
    public static void enqueue(Context ctx, String path, String token, byte[] body) {
        spool(ctx, path, token, body);
    }

    /** The flush of a boat's session (UploadTask 19, once it knows the session): drainAll to the app's server; returns how many went out. */
    public static int flush(Context ctx, String sessionId) {
        return drainAll(ctx, app.race2.UploadQueue.serverUrl(ctx));
    }

    public static void spool(Context ctx, String path, String token, org.json.JSONObject body) {
        // The JSON text is queued as its UTF-8 bytes exactly as produced.
        spool(ctx, path, token, body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static void spool(Context ctx, String str, String str2, byte[] bArr) {
        try {
            i_2.f("ctx", ctx);
            i_2.f("path", str);
            i_2.f("token", str2);
            synchronized (lock) {
                File file = outboxDir(ctx);
                long stamp = System.currentTimeMillis();
                // The id is time and length: a 250-byte body at stamp 1000 gets "1000-250", or
                // "1001-250" if that name is taken.
                String num = stamp + "-" + bArr.length;
                // An id already in use takes the next free millisecond.
                while (new File(file, num + ".bin").exists() || new File(file, num + ".json").exists()) {
                    stamp++;
                    num = stamp + "-" + bArr.length;
                }
                try {
                    // the file helpers don't declare IOException; this lets the handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // The body is written before its record, and either failure removes both files
                    // before rethrowing, so no partial pair is left.
                    ya.c_2.V(bArr, new File(file, num + ".bin"));
                    File file2 = new File(file, num + ".json");
                    String obj = new JSONObject().put("path", str).put("token", str2).put("createdMs", System.currentTimeMillis()).toString();
                    i_2.e("toString(...)", obj);
                    ya.c_2.W(file2, obj);
                } catch (IOException e) {
                    new File(file, num + ".bin").delete();
                    new File(file, num + ".json").delete();
                    throw e;
                }
                // The reload includes the item just written, so it counts toward the cap.
                List load = load(ctx);
                long total = 0;
                Iterator it = load.iterator();
                while (it.hasNext()) {
                    total += ((BundleMeta) it.next()).bytes;
                }
                long j = 104857600;
                // While the total exceeds 100 MiB (104857600 B), the first item in load's order is
                // logged, removed and subtracted, and the loop continues with the items after it.
                while (total > j && !load.isEmpty()) {
                    SessionBuffer buffer = AppLog.buffer;
                    StringBuilder sb = new StringBuilder("over ");
                    sb.append(j / 1048576);
                    sb.append(" MB: dropped the oldest item, ");
                    sb.append(((BundleMeta) oa.m_2.o0(load)).bytes);
                    sb.append(" B → ");
                    sb.append(((BundleMeta) oa.m_2.o0(load)).path);
                    AppLog.warn("outbox", sb.toString());
                    remove(ctx, ((BundleMeta) oa.m_2.o0(load)).id);
                    total -= ((BundleMeta) oa.m_2.o0(load)).bytes;
                    load = oa.m_2.l0(load, 1);
                }
                SessionBuffer buffer2 = AppLog.buffer;
                AppLog.debug("outbox", "spooled " + bArr.length + " B → " + str + " (" + load.size() + " items, " + (total / 1024) + " kB)");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the refused/ records into Refusal entries, sized from their .bin files and sorted with
     * ComparatorByKind(6); unreadable entries are skipped the same way as in loadItems.
     */
    public static List loadRefused(File file) {
        File[] files = new File(file, "refused").listFiles(new DataFileFilter(4));
        if (files != null) {
            ArrayList arrayList = new ArrayList();
            for (File entry : files) {
                Object wrapException;
                try {
                    i_2.c(entry);
                    String text = ya.c_2.T(entry);
                    JSONObject jSONObject = new JSONObject(text);
                    String name = entry.getName();
                    i_2.e("getName(...)", name);
                    String id = kb.j.D0(name, ".json");
                    String path = jSONObject.getString("path");
                    i_2.e("getString(...)", path);
                    int code = jSONObject.optInt("code");
                    String why = jSONObject.optString("why");
                    i_2.e("optString(...)", why);
                    wrapException = new Refusal(
                            id,
                            path,
                            code,
                            why,
                            jSONObject.optLong("refusedMs"),
                            new File(entry.getParentFile(), id + ".bin").length());
                } catch (Throwable th) {
                    wrapException = a.a_2.o(th);
                }
                if (wrapException instanceof k_2) wrapException = null;
                Refusal refusal = (Refusal) wrapException;
                if (refusal != null) arrayList.add(refusal);
            }
            return oa.m_2.H0(arrayList, new ComparatorByKind(6));
        }
        return v_2.H;
    }

    /**
     * Wraps the post in a kind-0 StopRequest and lets SessionTokenStore.retryOnAuthFailure run it.
     * It passes the session id, or "" when none is found, and the token that sessionKey picks.
     */
    public static Integer send(Outbox outbox, String serverUrl, BundleMeta meta, byte[] body) {
        StopRequest request = new StopRequest(serverUrl, meta, body, 0);
        i_2.f("serverUrl", serverUrl);
        i_2.f("meta", meta);
        i_2.f("body", body);
        ConcurrentHashMap tokensByKey = SessionTokenStore.tokensByKey;
        String sessionId = extractSessionId(meta, body);
        return SessionTokenStore.retryOnAuthFailure(serverUrl, sessionId == null ? "" : sessionId, sessionKey(meta, body), request);
    }

    /**
     * Looks for the session in three places, stopping at the first hit: the key SessionTokenStore
     * derives from the stored token, then the id in the path, then a session_id field inside the
     * gunzipped body.
     */
    public static String extractSessionId(BundleMeta m, byte[] bArr) {
        i_2.f("m", m);
        ConcurrentHashMap tokensByKey = SessionTokenStore.tokensByKey;
        String sessionKeyOf = SessionTokenStore.sessionKeyOf(m.token);
        if (sessionKeyOf == null) {
            sessionKeyOf = SessionTokenStore.sessionIdFromPath(m.path);
            if (sessionKeyOf == null) {
                if (bArr == null) {
                    sessionKeyOf = null;
                } else {
                    Object wrapException;
                    try {
                        // only the first 4 KiB of the unpacked body are searched
                        byte[] bArr2 = new byte[4096];
                        // A body that is not valid gzip throws here and ends with no session id.
                        GZIPInputStream gZIPInputStream = new GZIPInputStream(new ByteArrayInputStream(bArr));
                        int i = 0;
                        try {
                            while (i < 4096) {
                                int read = gZIPInputStream.read(bArr2, i, 4096 - i);
                                if (read < 0) break;
                                i += read;
                            }
                        } catch (Throwable th) {
                            z.c_2.h(gZIPInputStream, th);
                            throw th;
                        }
                        gZIPInputStream.close();
                        MatchResult match = kb.g_2.a(sessionIdPattern, new String(bArr2, 0, i, a_2.a));
                        // The match is taken from the text decoded with a_2.a; with no match the
                        // result is null.
                        wrapException = match != null ? (String) ((kb.d_2) match.a()).get(1) : null;
                    } catch (Throwable th) {
                        wrapException = a.a_2.o(th);
                    }
                    sessionKeyOf = (String) (wrapException instanceof k_2 ? null : wrapException);
                }
            }
        }
        return sessionKeyOf;
    }

    /**
     * Moves the body into refused/ and writes a record with path, creation time, refusal time,
     * code (0 when null) and reason. If the rename fails, no refused record is written, yet the
     * queued .json is still deleted and the warning is still logged.
     */
    public static void setAside(File file, BundleMeta meta, Integer num, String why, long j) {
        File refused = new File(file, "refused");
        refused.mkdirs();
        String id = meta.id;
        String path = meta.path;
        if (new File(file, id + ".bin").renameTo(new File(refused, id + ".bin"))) {
            try {
                File rj = new File(refused, id + ".json");
                String obj = new JSONObject()
                        .put("path", path)
                        .put("createdMs", meta.createdMs)
                        .put("refusedMs", j)
                        .put("code", num != null ? num.intValue() : 0)
                        .put("why", why)
                        .toString();
                i_2.e("toString(...)", obj);
                ya.c_2.W(rj, obj);
            } catch (Throwable th) {
                a.a_2.o(th);
            }
        }
        new File(file, id + ".json").delete();
        SessionBuffer buffer = AppLog.buffer;
        AppLog.warn("outbox", "set aside " + path + " (" + meta.bytes + " B): " + why);
    }

    /**
     * j is the current time and j2 the age limit for token refusals. TOKEN retries from 60 s
     * backoff until the item is older than j2. GONE starts its clock at the first gone answer, so
     * a session missing for 6 hours (21600000 ms) is set aside; before that it retries from 15 min
     * backoff. NO_ROOM retries from 15 min without starting that clock.
     */
    public static Base64Codec decide(Integer num, BundleMeta meta, long j, long j2) {
        long goneSince = meta.goneSinceMs;
        int i = meta.tries;
        DeliveryOutcome outcome = classify(num);
        switch (outcome) {
            case DELIVERED:
                return DeleteAction.INSTANCE;
            case NO_ANSWER:
                return StopDraining.INSTANCE;
            case TOKEN:
                if (j - meta.createdMs > j2) return new SetAside("refused " + num + ": no token the server will take");
                else return new LaterEvent(backoff(60000L, i) + j, goneSince);
            case GONE:
                Long since = goneSince;
                if (goneSince <= 0) since = null;
                // With tries at 2 and no earlier gone answer, at becomes now: 0 ms have passed, so
                // the item retries and at is saved as goneSinceMs.
                long at = since != null ? since.longValue() : j;
                if (j - at >= 21600000L) return new SetAside("refused " + num + ": no such session on the server");
                else return new LaterEvent(backoff(900000L, i) + j, at);
            case NO_ROOM:
                return new LaterEvent(backoff(900000L, i) + j, goneSince);
            case CONFLICT:
                return new SetAside("refused " + num + ": conflict, this body cannot be replayed");
            case BAD_BODY:
                return new SetAside("refused " + num + ": the server cannot take this body");
            default:
                throw new ad.c_2();
        }
    }

    /**
     * Prefers the token SessionTokenStore.preferNewerToken returns; when that is empty it falls
     * back to the token stored for the session found by extractSessionId, or "".
     */
    public static String sessionKey(BundleMeta meta, byte[] bArr) {
        i_2.f("m", meta);
        ConcurrentHashMap tokensByKey = SessionTokenStore.tokensByKey;
        String has = SessionTokenStore.preferNewerToken(meta.token);
        if (has.length() == 0) {
            String r = extractSessionId(meta, bArr);
            String tokenForSession = r != null ? SessionTokenStore.tokenForSession(r) : null;
            return tokenForSession != null ? tokenForSession : "";
        } else return has;
    }

    /**
     * True only for a 2xx status; a null status, from an error, maps to NO_ANSWER and gives false.
     */
    public final boolean deliver(String serverUrl, BundleMeta meta, byte[] body) {
        i_2.f("serverUrl", serverUrl);
        return classify(send(this, serverUrl, meta, body)) == DeliveryOutcome.DELIVERED;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** deliver under the name the relay server uses: true only when the server took the bundle. */
    public final boolean tryDeliver(String serverUrl, BundleMeta meta, byte[] body) {
        return deliver(serverUrl, meta, body);
    }

    /** deliver under the name the mesh relay uses for carried telemetry. */
    public final boolean post(String serverUrl, BundleMeta meta, byte[] body) {
        return deliver(serverUrl, meta, body);
    }

    /** Bytes waiting in the outbox (totalBytes), as the beacon reports them. */
    public static long pendingBytes(Context ctx) {
        return totalBytes(ctx);
    }

    /** orderItems under the name the carry store uses: the order bundles are sent in. */
    public static ArrayList sendOrder(List<BundleMeta> list) {
        return orderItems(list);
    }
}
