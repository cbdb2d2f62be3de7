// A stand-in for the app's server (not the real one): live telemetry and tracks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Router;

/**
 * Part of the stand-in for the app's server (see NidaServer): live telemetry (connect, ingest,
 * raw GNSS epochs, IMU), backfill and reading the track back. Fixes are kept per session and boat
 * in telemetry/<session>/<boat>.jsonl. The "corrected" track is the received one; /v1/correction
 * answers a still phone's uploaded log as its base station (PositioningRoutes.correction).
 */
final class TelemetryRoutes {
    private TelemetryRoutes() {
    }

    static final Set<String> ENVELOPE = Set.of("ctx", "schema", "session_id", "boat_id", "device_id", "fixes", "epochs");

    static void register(Router r, State s) {
        r.add("POST", "/v1/telemetry/connect", q -> connect(s, q));
        r.add("POST", "/v1/telemetry/ingest", q -> ingest(s, q));
        r.add("POST", "/v1/telemetry/raw", q -> raw(s, q));
        r.add("POST", "/v1/imu/live", q -> imu(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/backfill", q -> backfill(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/raw", q -> boatRaw(s, q));
        r.add("GET", "/v1/sessions/{sid}/boats/{bid}/corrected", q -> corrected(s, q));
        r.add("GET", "/v1/sessions/{sid}/boats/{bid}/track", q -> corrected(s, q));
        r.add("GET", "/v1/boats/{bid}/corrected", q -> boatAcrossSessions(s, q));
        r.add("POST", "/v1/litpos/cache", q -> J.o("ok", true, "cached", false,
                "detail", "no correction service on this server", "at", NidaServer.lastLitpos = q.q("lat") + "," + q.q("lon")));
        r.add("GET", "/v1/correction", q -> PositioningRoutes.correction(s, q));
    }

    static Path fixFile(State s, String sid, String boat) {
        return s.file("telemetry", sid, boat + ".jsonl");
    }

    /** Stores fixes of one boat; the boat keeps its last fix and count. Returns how many were kept. */
    static int store(State s, JsonObject ses, String boatId, String deviceId, JsonArray fixes, String source) {
        JsonObject boat = s.boat(ses, boatId);
        if (!deviceId.isEmpty() && J.s(boat, "device_id").isEmpty()) {
            boat.addProperty("device_id", deviceId);
        }
        List<String> lines = new ArrayList<>();
        JsonObject last = null;
        long now = State.now();
        for (JsonElement e : fixes) {
            Geo.Pos p = Geo.fromFix(e);
            if (p == null) {
                continue;
            }
            JsonObject rec = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
            rec.addProperty("t_ms", p.t == 0 ? now : p.t);
            rec.addProperty("lat", p.lat);
            rec.addProperty("lon", p.lon);
            rec.addProperty("received_ms", now);
            rec.addProperty("src", source);
            lines.add(rec.toString());
            if (last == null || J.l(rec, "t_ms", 0) >= J.l(last, "t_ms", 0)) {
                last = rec;
            }
        }
        if (lines.isEmpty()) {
            return 0;
        }
        s.appendLines(fixFile(s, J.s(ses, "id"), boatId), lines);
        boat.addProperty("fix_count", J.l(boat, "fix_count", 0) + lines.size());
        JsonObject prev = J.obj(boat, "last_fix");
        if (prev == null || J.l(last, "t_ms", 0) >= J.l(prev, "t_ms", 0)) {
            boat.add("last_fix", J.o("t_ms", J.l(last, "t_ms", 0), "lat", J.d(last, "lat", 0), "lon", J.d(last, "lon", 0),
                    "sog", Geo.first(last, "sog", "sog_mps", "speed", "spd"), "acc", Geo.first(last, "acc", "acc_m", "accuracy", "hacc"),
                    "received_ms", now));
        }
        if (J.s(boat, "state").equals("pending")) {
            boat.addProperty("state", "joined");
        }
        return lines.size();
    }

    /** The session, boat and device a telemetry body is about: its ctx, or the ids it names. */
    static String[] target(State s, Req q, JsonObject b) {
        if (J.has(b, "ctx")) {
            JsonObject c = J.obj(J.child(s.db, "telemetry_ctx"), J.s(b, "ctx"));
            if (c == null) {
                throw new HttpError(409, "unknown ctx: connect again", "reconnect");
            }
            return new String[] {J.s(c, "session_id"), J.s(c, "boat_id"), J.s(c, "device_id"), "ctx"};
        }
        String sid = J.s(b, "session_id", q.q("session"));
        String boat = J.s(b, "boat_id", J.s(b, "boat", q.q("boat")));
        if (sid.isEmpty()) {
            throw new HttpError(400, "session_id (or ctx) is required", "bad_request");
        }
        return new String[] {sid, boat, J.s(b, "device_id", q.q("device")), "ids"};
    }

    static Object connect(State s, Req q) {
        JsonObject b = q.json();
        String sid = J.s(b, "session_id");
        String boat = J.s(b, "boat_id");
        if (sid.isEmpty() || boat.isEmpty()) {
            throw new HttpError(400, "session_id and boat_id are required", "bad_request");
        }
        JsonObject ses = s.session(sid);
        s.requireWrite(q, ses);
        long ctx = s.next("telemetry_ctx");
        J.child(s.db, "telemetry_ctx").add(String.valueOf(ctx), J.o("session_id", J.s(ses, "id"), "boat_id", boat,
                "device_id", J.s(b, "device_id"), "created_ms", State.now()));
        s.boat(ses, boat);
        return J.o("ok", true, "ctx", ctx, "session_id", J.s(ses, "id"), "boat_id", boat, "session_status", J.s(ses, "status"));
    }

    /** A batch ({..., "fixes": [...]}) or a single fix with the envelope fields beside it. */
    static Object ingest(State s, Req q) {
        JsonObject b = q.json();
        String[] t = target(s, q, b);
        JsonObject ses = s.session(t[0]);
        if (t[3].equals("ids")) {
            s.requireWrite(q, ses);
        }
        JsonArray fixes = J.arr(b, "fixes") != null ? J.arr(b, "fixes") : J.arr(b, "boats");
        if (fixes == null) {
            JsonObject single = new JsonObject();
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!ENVELOPE.contains(e.getKey())) {
                    single.add(e.getKey(), e.getValue());
                }
            }
            fixes = J.a(single);
        }
        // A carried batch (mesh) names the boat in each fix; otherwise the envelope's boat counts.
        Map<String, JsonArray> byBoat = new java.util.LinkedHashMap<>();
        for (JsonElement e : fixes) {
            String boat = e.isJsonObject() ? J.s(e.getAsJsonObject(), "boat_id", J.s(e.getAsJsonObject(), "boat", t[1])) : t[1];
            if (boat.isEmpty()) {
                throw new HttpError(400, "boat_id is required", "bad_request");
            }
            byBoat.computeIfAbsent(boat, k -> new JsonArray()).add(e);
        }
        int kept = 0;
        for (Map.Entry<String, JsonArray> e : byBoat.entrySet()) {
            kept += store(s, ses, e.getKey(), e.getKey().equals(t[1]) ? t[2] : "", e.getValue(), t[1].isEmpty() ? "carried" : "live");
        }
        return J.o("ok", true, "accepted", kept, "received", fixes.size(), "session_status", J.s(ses, "status"),
                "server_now_ms", State.now());
    }

    static Object raw(State s, Req q) {
        JsonObject b = q.json();
        String[] t = target(s, q, b);
        JsonObject ses = s.session(t[0]);
        if (t[3].equals("ids")) {
            s.requireWrite(q, ses);
        }
        if (t[1].isEmpty()) {
            throw new HttpError(400, "boat_id is required", "bad_request");
        }
        JsonArray epochs = J.arr(b, "epochs");
        if (epochs == null || epochs.size() == 0) {
            return J.o("ok", true, "accepted", 0);
        }
        List<String> lines = new ArrayList<>();
        epochs.forEach(e -> lines.add(e.toString()));
        s.appendLines(s.file("telemetry", J.s(ses, "id"), t[1] + ".raw.jsonl"), lines);
        JsonObject boat = s.boat(ses, t[1]);
        boat.addProperty("raw_count", J.l(boat, "raw_count", 0) + lines.size());
        return J.o("ok", true, "accepted", lines.size());
    }

    /** IMU rows (CSV, gzip) appended per boat. */
    static Object imu(State s, Req q) {
        JsonObject ses = s.session(q.q("session"));
        s.requireWrite(q, ses);
        String boat = q.q("boat");
        if (boat.isEmpty()) {
            throw new HttpError(400, "boat is required", "bad_request");
        }
        String text = new String(q.body, StandardCharsets.UTF_8);
        List<String> rows = new ArrayList<>();
        for (String line : text.split("\r?\n")) {
            if (!line.isBlank()) {
                rows.add(line);
            }
        }
        s.appendLines(s.file("telemetry", J.s(ses, "id"), boat + ".imu.csv"), rows);
        JsonObject b = s.boat(ses, boat);
        b.addProperty("imu_rows", J.l(b, "imu_rows", 0) + rows.size());
        return J.o("ok", true, "rows", rows.size());
    }

    /** Raw data of a boat ({"source", "t_ms", "data"}: base64 text), one line each in telemetry/<session>/<boat>.data.jsonl. */
    static Object boatRaw(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = q.json();
        String data = J.s(b, "data");
        if (data.isEmpty()) {
            throw new HttpError(400, "data is required", "bad_request");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("source", J.s(b, "source"));
        rec.addProperty("t_ms", J.l(b, "t_ms", 0));
        rec.addProperty("data", data);
        rec.addProperty("received_ms", State.now());
        s.appendLines(s.file("telemetry", J.s(ses, "id"), q.p("bid") + ".data.jsonl"), List.of(rec.toString()));
        return J.o("ok", true);
    }

    static Object backfill(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = q.json();
        JsonArray fixes = J.arr(b, "fixes");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (fixes == null && e.getValue().isJsonArray()) {
                fixes = e.getValue().getAsJsonArray();
            }
        }
        if (fixes == null) {
            throw new HttpError(400, "fixes are required", "bad_request");
        }
        int kept = store(s, ses, q.p("bid"), q.header("X-Fleet-Id"), fixes, "backfill");
        s.bump(ses);
        return J.o("ok", true, "accepted", kept, "received", fixes.size());
    }

    static List<JsonObject> track(State s, String sid, String boat) {
        List<JsonObject> fixes = s.readLines(fixFile(s, sid, boat));
        fixes.sort(Comparator.comparingLong(o -> J.l(o, "t_ms", 0)));
        return fixes;
    }

    static JsonArray asArrays(List<JsonObject> fixes, long from, long to) {
        JsonArray out = new JsonArray();
        for (JsonObject f : fixes) {
            long t = J.l(f, "t_ms", 0);
            if (t >= from && t <= to) {
                out.add(J.a(t, J.d(f, "lat", 0), J.d(f, "lon", 0)));
            }
        }
        return out;
    }

    /** The boat's track in this session: the last ?seconds of it, or ?from..?to. */
    static Object corrected(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireRead(q, ses);
        List<JsonObject> fixes = track(s, J.s(ses, "id"), q.p("bid"));
        long to = q.ql("to", Long.MAX_VALUE);
        long from = q.ql("from", Long.MIN_VALUE);
        long seconds = q.ql("seconds", -1);
        if (seconds > 0 && !fixes.isEmpty()) {
            from = J.l(fixes.get(fixes.size() - 1), "t_ms", 0) - seconds * 1000;
        }
        return J.o("ok", true, "corrected", false, "fixes", asArrays(fixes, from, to));
    }

    /** One boat's fixes from every session, between ?from and ?to (ms). */
    static Object boatAcrossSessions(State s, Req q) {
        String boat = q.p("bid");
        long from = q.ql("from", Long.MIN_VALUE);
        long to = q.ql("to", Long.MAX_VALUE);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject ses : SessionRoutes.all(s)) {
            if (J.has(J.child(ses, "boats"), boat)) {
                all.addAll(track(s, J.s(ses, "id"), boat));
            }
        }
        all.sort(Comparator.comparingLong(o -> J.l(o, "t_ms", 0)));
        return J.o("ok", true, "corrected", false, "fixes", asArrays(all, from, to));
    }
}
