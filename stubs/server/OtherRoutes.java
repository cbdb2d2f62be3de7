// A stand-in for the app's server (not the real one): stations, fleet, horn, photos, clips and the outside hosts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Res;
import server.Http.Router;

/**
 * Part of the stand-in for the app's server (see NidaServer): stations, fleet arming, horn
 * latency, coach photos, clip (video) uploads, and the stand-ins for the outside hosts the app
 * reaches by constant URLs — weather ("current" is what was last posted to POST /v1/forecast, else only its time), map tiles (one plain
 * water-coloured tile) and the update feed (what state/updates/ holds, else no update).
 */
final class OtherRoutes {
    private OtherRoutes() {
    }

    static void register(Router r, State s) {
        r.add("GET", "/v1/stations/latest", q -> latestReadings(s, q));
        r.add("POST", "/v1/stations/{id}/reading", q -> reading(s, q));
        r.add("POST", "/v1/stations/{id}/box-cal", q -> stationLog(s, q, "box_cal"));
        r.add("POST", "/v1/stations/{id}/buffer-mark", q -> bufferMark(s, q));
        r.add("POST", "/v1/stations/{id}/calibrate", q -> calibrate(s, q));
        r.add("GET", "/v1/water/near", q -> waterNear(s, q));
        r.add("POST", "/v1/capture/heartbeat", q -> captureHeartbeat(s, q));
        r.add("POST", "/v1/capture/pause", q -> capturePause(s, q));
        r.add("GET", "/v1/fleet/status", q -> fleetStatus(s, q));
        r.add("GET", "/v1/fleet/command", q -> fleetCommand(s, q));
        r.add("POST", "/v1/fleet/arm", q -> arm(s, q));
        r.add("POST", "/v1/fleet/disarm", q -> disarm(s, q));
        r.add("GET|POST", "/v1/horn/latency", q -> hornLatency(s, q));
        r.add("GET|POST", "/v1/vision/geom", q -> vision(s, q));
        for (String prefix : new String[] {"clips", "videos"}) {
            r.add("POST", "/v1/sessions/{sid}/" + prefix, q -> openClip(s, q));
            r.add("PUT", "/v1/sessions/{sid}/" + prefix + "/{uid}", q -> clipChunk(s, q));
            r.add("POST", "/v1/sessions/{sid}/" + prefix + "/{uid}/sidecar", q -> clipSidecar(s, q));
            r.add("POST", "/v1/sessions/{sid}/" + prefix + "/{uid}/complete", q -> clipComplete(s, q));
        }
        r.add("GET", "/healthz", q -> J.o("ok", true, "server_now_ms", State.now()));
        r.add("GET", "/v1/forecast", q -> J.o("latitude", q.qd("latitude", 0), "longitude", q.qd("longitude", 0),
                "current", forecastCurrent(s), "current_units", new JsonObject(),
                "detail", "stand-in: the weather last posted here"));
        r.add("POST", "/v1/forecast", q -> {
            JsonObject current = J.obj(q.json(), "current");
            s.db.add("forecast_current", current == null ? new JsonObject() : J.copy(current));
            return J.o("ok", true);
        });
        r.add("GET", "/latest.json", q -> latestRelease(s, q));
        r.add("GET", "/latest.apk", q -> apk(s));
        r.add("GET", "/update.apk", q -> apk(s));
        r.add("GET", "/tiles/{z}/{x}/{y}.png", q -> tile());
        r.add("GET", "/{z}/{x}/{y}.png", q -> tile());
        r.add("GET", "/ArcGIS/rest/services/World_Imagery/MapServer/tile/{z}/{y}/{x}", q -> tile());
    }

    /** The "current" block: the weather last posted to POST /v1/forecast ({current:{...}}), with the time. */
    static JsonObject forecastCurrent(State s) {
        JsonObject posted = J.obj(s.db, "forecast_current");
        JsonObject current = posted == null ? new JsonObject() : J.copy(posted);
        current.addProperty("time", State.iso(State.now()));
        return current;
    }

    // ---- stations -----------------------------------------------------------------------------

    static JsonObject station(State s, String id) {
        JsonObject all = J.child(s.db, "stations");
        JsonObject st = J.obj(all, id);
        if (st == null) {
            st = J.o("station_id", id, "created_ms", State.now());
            all.add(id, st);
        }
        return st;
    }

    /** A token, when one comes with the reading, must be one this server issued and still valid. */
    static void checkStationToken(State s, Req q, String token) {
        String t = token.isEmpty() ? q.header("X-Join-Token") : token;
        if (!t.isEmpty() && s.check(t, "join", null) != State.TokenCheck.VALID) {
            throw new HttpError(401, "station token expired or invalid", "token_invalid");
        }
    }

    static Object reading(State s, Req q) {
        JsonObject b = J.copy(q.json());
        checkStationToken(s, q, J.s(b, "token"));
        b.remove("token");
        String id = q.p("id");
        if (!J.has(b, "t_ms")) {
            b.addProperty("t_ms", State.now());
        }
        b.addProperty("station_id", id);
        b.addProperty("received_ms", State.now());
        JsonObject st = station(s, id);
        st.add("latest", b);
        s.appendLines(s.file("stations", id + ".jsonl"), List.of(b.toString()));
        return J.o("ok", true, "station_id", id, "t_ms", J.l(b, "t_ms", 0));
    }

    static Object latestReadings(State s, Req q) {
        long since = State.now() - Math.max(1, q.ql("minutes", 10)) * 60_000;
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : J.child(s.db, "stations").entrySet()) {
            JsonObject latest = J.obj(e.getValue().getAsJsonObject(), "latest");
            if (latest != null && J.l(latest, "received_ms", 0) >= since) {
                list.add(latest);
            }
        }
        return J.o("stations", list, "server_now_ms", State.now());
    }

    static Object stationLog(State s, Req q, String key) {
        JsonObject b = J.copy(q.json());
        checkStationToken(s, q, J.s(b, "token"));
        b.remove("token");
        b.addProperty("received_ms", State.now());
        JsonObject st = station(s, q.p("id"));
        JsonArray list = J.list(st, key);
        list.add(b);
        J.cap(list, 200);
        if (key.equals("box_cal")) {
            J.child(st, "calibration").add(J.s(b, "probe", "probe"), b);
        }
        return J.o("ok", true, "station_id", q.p("id"), "count", list.size());
    }

    /**
     * A pH buffer mark: the probe volts (vph1, vph2) the station sent between from_ms and to_ms,
     * as {"volts": {"ph1": {v, sd, n}, "ph2": {...}}}, kept with the buffer's pH for calibrate.
     */
    static Object bufferMark(State s, Req q) {
        JsonObject b = q.json();
        checkStationToken(s, q, J.s(b, "token"));
        String id = q.p("id");
        long from = J.l(b, "from_ms", 0);
        long to = J.l(b, "to_ms", Long.MAX_VALUE);
        JsonObject volts = new JsonObject();
        for (String probe : new String[] {"ph1", "ph2"}) {
            List<Double> v = new ArrayList<>();
            for (JsonObject r : s.readLines(s.file("stations", id + ".jsonl"))) {
                long t = J.l(r, "t_ms", 0);
                double x = J.d(r, "v" + probe, Double.NaN);
                if (t >= from && t <= to && Double.isFinite(x)) {
                    v.add(x);
                }
            }
            if (!v.isEmpty()) {
                double mean = v.stream().mapToDouble(Double::doubleValue).average().orElse(0);
                double var = v.stream().mapToDouble(x -> (x - mean) * (x - mean)).sum() / v.size();
                volts.add(probe, J.o("v", Geo.round(mean, 4), "sd", Geo.round(Math.sqrt(var), 4), "n", v.size()));
            }
        }
        JsonObject mark = J.o("ph", J.d(b, "ph", Double.NaN), "from_ms", from, "to_ms", to, "volts", volts,
                "received_ms", State.now());
        JsonArray marks = J.list(station(s, id), "buffer_marks");
        marks.add(mark);
        J.cap(marks, 200);
        return J.o("ok", true, "station_id", id, "ph", J.dOrNull(mark, "ph"), "volts", volts);
    }

    /** Fits pH = m * volts + b per probe over the buffer marks (least squares; needs two buffers). */
    static Object calibrate(State s, Req q) {
        JsonObject b = q.json();
        checkStationToken(s, q, J.s(b, "token"));
        String probeArg = J.s(b, "probe", "both");
        JsonObject st = station(s, q.p("id"));
        JsonObject fits = new JsonObject();
        for (String probe : new String[] {"ph1", "ph2"}) {
            if (!probeArg.equals("both") && !probeArg.equals(probe)) {
                continue;
            }
            List<double[]> pts = new ArrayList<>();
            for (JsonElement e : J.list(st, "buffer_marks")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject v = J.obj(J.obj(m, "volts"), probe);
                double ph = J.d(m, "ph", Double.NaN);
                if (v != null && Double.isFinite(ph)) {
                    pts.add(new double[] {J.d(v, "v", 0), ph});
                }
            }
            double mx = pts.stream().mapToDouble(p -> p[0]).average().orElse(0);
            double my = pts.stream().mapToDouble(p -> p[1]).average().orElse(0);
            double sxx = pts.stream().mapToDouble(p -> (p[0] - mx) * (p[0] - mx)).sum();
            double sxy = pts.stream().mapToDouble(p -> (p[0] - mx) * (p[1] - my)).sum();
            if (pts.size() >= 2 && sxx > 1e-12) {
                double m = sxy / sxx;
                fits.add(probe, J.o("m", Geo.round(m, 6), "b", Geo.round(my - m * mx, 6), "n", pts.size()));
            }
        }
        if (fits.size() == 0) {
            return J.o("ok", false, "error", "needs buffer marks at two different pH values", "fits", fits);
        }
        J.child(st, "calibration").add("ph", J.o("fits", fits, "t_ms", State.now()));
        JsonObject answer = J.o("ok", true, "fits", fits);
        J.putAll(answer, fits);
        return answer;
    }

    // ---- fleet arming -------------------------------------------------------------------------

    static JsonObject captureDevice(State s, JsonObject b) {
        String id = J.s(b, "device_id");
        if (id.isEmpty()) {
            throw new HttpError(400, "device_id missing");
        }
        return J.child(J.child(s.db, "capture"), id);
    }

    /**
     * A capture device's heartbeat: what it reports is kept; the answer carries the settings kept
     * for it, its queued commands (handed out once) and its pause as last reported, or the coach's
     * later pause of the boat it is labelled with.
     */
    static Object captureHeartbeat(State s, Req q) {
        JsonObject b = q.json();
        JsonObject dev = captureDevice(s, b);
        dev.addProperty("token", J.s(b, "token"));
        dev.addProperty("capture_id", J.s(b, "capture_id"));
        dev.addProperty("label", J.s(b, "label"));
        dev.addProperty("recording", J.b(b, "recording", false));
        dev.addProperty("paused", J.b(b, "paused", false));
        dev.addProperty("last_seen_ms", State.now());
        JsonArray commands = J.list(dev, "commands");
        dev.add("commands", new JsonArray());
        JsonObject pause = J.obj(dev, "pause");
        // a coach's camera command for the boat this device is labelled with, once per command, to the heartbeat that carries
        // the capture session's token (the one whose commands the phone runs); the coach's pause of that boat when it is newer
        // than the device's own
        for (Map.Entry<String, JsonElement> e : J.child(s.db, "sessions").entrySet()) {
            JsonObject ses = e.getValue().getAsJsonObject();
            JsonObject boat = J.obj(J.child(ses, "boats"), J.s(b, "label"));
            if (boat != null && J.l(boat, "paused_at_ms", 0) > (pause == null ? 0 : J.l(pause, "at_ms", 0))) {
                pause = J.o("id", "coach-" + J.l(boat, "paused_at_ms", 0), "paused", J.b(boat, "paused", false), "at_ms",
                        J.l(boat, "paused_at_ms", 0), "source", "coach_boat");
            }
            JsonObject cmd = J.obj(J.obj(J.child(ses, "boats"), J.s(b, "label")), "cam_cmd");
            String seen = J.s(ses, "id") + "/" + (cmd != null ? J.s(cmd, "id") + "@" + J.l(cmd, "at_ms", 0) : ""); // a stop keeps its clip's id
            if (cmd != null && !J.s(b, "token").isEmpty() && !J.s(dev, "cam_cmd_seen").equals(seen)) {
                JsonObject queued = cmd.deepCopy();
                queued.addProperty("session_id", J.s(ses, "id"));
                commands.add(queued);
                dev.addProperty("cam_cmd_seen", seen);
            }
        }
        return J.o("ok", true, "settings", J.child(dev, "settings"), "commands", commands, "pause", pause);
    }

    /** A capture device reports a pause or resume of its own; kept as the device's pause. */
    static Object capturePause(State s, Req q) {
        JsonObject b = q.json();
        JsonObject dev = captureDevice(s, b);
        dev.add("pause", J.o("id", J.s(b, "id"), "paused", J.b(b, "paused", false), "at_ms", J.l(b, "at_ms", State.now()),
                "source", "device"));
        return J.o("ok", true);
    }

    static JsonObject fleet(State s) {
        return J.child(s.db, "fleet");
    }

    static JsonObject armState(State s) {
        JsonObject f = fleet(s);
        JsonObject polls = J.child(f, "polls");
        int pollers = 0;
        for (Map.Entry<String, JsonElement> e : polls.entrySet()) {
            if (e.getValue().getAsLong() > State.now() - 60_000) {
                pollers++;
            }
        }
        boolean armed = J.b(f, "armed", false)
                && J.l(f, "start_at_ms", 0) + J.l(f, "duration_s", 0) * 1000 + 600_000 > State.now();
        return J.o("armed", armed, "session", J.s(f, "session"), "start_at_ms", J.l(f, "start_at_ms", 0),
                "duration_s", J.i(f, "duration_s", 0), "lat", J.d(f, "lat", 0), "lon", J.d(f, "lon", 0),
                "radius", J.d(f, "radius", 10), "kinds", J.s(f, "kinds"), "server_now_ms", State.now(), "pollers", pollers);
    }

    static Object fleetStatus(State s, Req q) {
        s.requireUser(q);
        return armState(s);
    }

    /** Each phone polls this; the poll counts it as listening. */
    static Object fleetCommand(State s, Req q) {
        String id = q.q("id");
        if (!id.isEmpty()) {
            J.child(fleet(s), "polls").addProperty(id, State.now());
        }
        return armState(s);
    }

    /** Coach side: arm the fleet for a GPS test (start_at_ms or start_in_s, duration_s, place, kinds). */
    static Object arm(State s, Req q) {
        JsonObject user = s.requireUser(q);
        JsonObject b = q.json();
        JsonObject f = fleet(s);
        f.addProperty("armed", true);
        f.addProperty("session", J.s(b, "session"));
        f.addProperty("start_at_ms", J.l(b, "start_at_ms", State.now() + J.l(b, "start_in_s", 30) * 1000));
        f.addProperty("duration_s", J.i(b, "duration_s", 120));
        f.addProperty("lat", J.d(b, "lat", 0));
        f.addProperty("lon", J.d(b, "lon", 0));
        f.addProperty("radius", J.d(b, "radius", 10));
        f.addProperty("kinds", J.s(b, "kinds"));
        f.addProperty("by", J.s(user, "email"));
        return armState(s);
    }

    static Object disarm(State s, Req q) {
        s.requireUser(q);
        fleet(s).addProperty("armed", false);
        return armState(s);
    }

    // ---- horn latency -------------------------------------------------------------------------

    /** POST stores one phone's measured horn latency; GET answers the median for a model and output. */
    static Object hornLatency(State s, Req q) {
        JsonArray samples = J.list(s.db, "horn_latency");
        if (q.method.equals("POST")) {
            JsonObject b = J.copy(q.json());
            if (!J.has(b, "model") || !J.has(b, "latency_ms")) {
                throw new HttpError(400, "model and latency_ms are required", "bad_request");
            }
            b.addProperty("received_ms", State.now());
            samples.add(b);
            J.cap(samples, 5000);
            return J.o("ok", true);
        }
        List<Long> lat = new ArrayList<>();
        List<Long> trim = new ArrayList<>();
        Set<String> phones = new HashSet<>();
        for (JsonElement e : samples) {
            JsonObject o = e.getAsJsonObject();
            if (J.s(o, "model").equalsIgnoreCase(q.q("model")) && J.s(o, "output").equalsIgnoreCase(q.q("output"))) {
                lat.add(J.l(o, "latency_ms", 0));
                trim.add(J.l(o, "trim_ms", 0));
                phones.add(J.s(o, "phone_id"));
            }
        }
        if (lat.isEmpty()) {
            return J.o("found", false, "model", q.q("model"), "output", q.q("output"));
        }
        return J.o("found", true, "model", q.q("model"), "output", q.q("output"), "latency_ms", median(lat),
                "trim_ms", median(trim), "phones", phones.size(), "n", lat.size(), "source", "model");
    }

    static long median(List<Long> v) {
        List<Long> sorted = new ArrayList<>(v);
        sorted.sort(Long::compare);
        return sorted.get(sorted.size() / 2);
    }

    /**
     * The water map near a place: the rings ([lon, lat] points) kept in water/rings.json of the state
     * folder that have a point within r_m (default 4000 m) of lat/lon; none when the file is absent.
     */
    static Object waterNear(State s, Req q) throws IOException {
        Path f = s.file("water", "rings.json");
        JsonArray near = new JsonArray();
        if (Files.isRegularFile(f)) {
            for (JsonElement ring : com.google.gson.JsonParser.parseString(Files.readString(f)).getAsJsonArray()) {
                for (JsonElement pt : ring.getAsJsonArray()) {
                    JsonArray a = pt.getAsJsonArray();
                    if (Geo.km(q.qd("lat", 0), q.qd("lon", 0), a.get(1).getAsDouble(), a.get(0).getAsDouble()) * 1000
                            <= q.qd("r_m", 4000)) {
                        near.add(ring);
                        break;
                    }
                }
            }
        }
        return J.o("rings", near);
    }

    // ---- coach photos -------------------------------------------------------------------------

    static Object vision(State s, Req q) {
        JsonObject ses = s.session(q.q("session"));
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            JsonArray list = new JsonArray();
            for (JsonElement e : J.list(ses, "photos")) {
                JsonObject p = e.getAsJsonObject();
                if (q.q("boat").isEmpty() || J.s(p, "boat").equals(q.q("boat"))) {
                    list.add(p);
                }
            }
            return J.o("photos", list);
        }
        s.requireWrite(q, ses);
        if (q.body.length == 0) {
            throw new HttpError(400, "empty photo", "bad_request");
        }
        long id = s.next("photo");
        String name = id + "-" + q.q("cam") + "-" + q.q("t") + ".jpg";
        s.write(s.file("vision", J.s(ses, "id"), q.q("boat"), name), q.body);
        JsonObject rec = J.o("id", id, "boat", q.q("boat"), "cam", q.q("cam"), "t_ms", q.ql("t", State.now()),
                "relay", q.q("relay").equals("1"), "bytes", q.body.length, "file", name, "received_ms", State.now());
        J.list(ses, "photos").add(rec);
        return J.o("ok", true, "id", id, "bytes", q.body.length);
    }

    // ---- clip uploads: open, PUT ?offset=, sidecar, complete -----------------------------------

    static JsonObject clips(JsonObject ses) {
        return J.child(ses, "clips");
    }

    static JsonObject clip(JsonObject ses, String uid) {
        JsonObject c = J.obj(clips(ses), uid);
        if (c == null) {
            throw new HttpError(404, "no such upload", "upload_not_found");
        }
        return c;
    }

    static long received(JsonObject c) {
        long total = 0;
        for (JsonElement e : J.list(c, "received")) {
            JsonArray r = e.getAsJsonArray();
            total += r.get(1).getAsLong() - r.get(0).getAsLong();
        }
        return total;
    }

    /** Adds [from, to) to the ranges held, merging neighbours. */
    static void addRange(JsonObject c, long from, long to) {
        List<long[]> ranges = new ArrayList<>();
        for (JsonElement e : J.list(c, "received")) {
            JsonArray r = e.getAsJsonArray();
            ranges.add(new long[] {r.get(0).getAsLong(), r.get(1).getAsLong()});
        }
        ranges.add(new long[] {from, to});
        ranges.sort((a, b) -> Long.compare(a[0], b[0]));
        JsonArray out = new JsonArray();
        long[] cur = null;
        for (long[] r : ranges) {
            if (cur != null && r[0] <= cur[1]) {
                cur[1] = Math.max(cur[1], r[1]);
            } else {
                if (cur != null) {
                    out.add(J.a(cur[0], cur[1]));
                }
                cur = r;
            }
        }
        if (cur != null) {
            out.add(J.a(cur[0], cur[1]));
        }
        c.add("received", out);
    }

    static JsonObject clipState(JsonObject c) {
        JsonObject a = J.o("upload_id", J.s(c, "upload_id"), "received", J.list(c, "received"),
                "chunk_max", PositioningRoutes.CHUNK_MAX, "bytes", J.l(c, "bytes", 0));
        if (!J.s(c, "video_id").isEmpty()) {
            a.add("done", J.o("video_id", J.s(c, "video_id")));
        }
        return a;
    }

    static Object openClip(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = q.json();
        long bytes = J.l(b, "bytes", -1);
        if (bytes < 0 || J.s(b, "name").isEmpty()) {
            throw new HttpError(400, "name and bytes are required", "bad_request");
        }
        for (Map.Entry<String, JsonElement> e : clips(ses).entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            if (J.s(c, "name").equals(J.s(b, "name")) && J.s(c, "boat_id").equals(J.s(b, "boat_id"))
                    && J.l(c, "bytes", -2) == bytes) {
                return clipState(c);
            }
        }
        String uid = "clip" + s.next("clip") + "-" + s.hex(4);
        JsonObject c = J.copy(b);
        c.addProperty("upload_id", uid);
        c.add("received", new JsonArray());
        c.addProperty("created_ms", State.now());
        clips(ses).add(uid, c);
        return clipState(c);
    }

    static Path clipFile(State s, JsonObject ses, String uid) {
        return s.file("clips", J.s(ses, "id"), uid + ".mp4");
    }

    static Object clipChunk(State s, Req q) throws IOException {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject c = clip(ses, q.p("uid"));
        if (!J.s(c, "video_id").isEmpty()) {
            throw new HttpError(409, clipState(c));
        }
        long offset = q.ql("offset", -1);
        byte[] data = q.rawBody;
        if (offset < 0 || offset + data.length > J.l(c, "bytes", 0)) {
            throw new HttpError(409, clipState(c));
        }
        if (data.length > PositioningRoutes.CHUNK_MAX) {
            throw new HttpError(413, "chunk larger than " + PositioningRoutes.CHUNK_MAX, "too_large");
        }
        Path p = clipFile(s, ses, q.p("uid"));
        Files.createDirectories(p.getParent());
        try (RandomAccessFile f = new RandomAccessFile(p.toFile(), "rw")) {
            f.seek(offset);
            f.write(data);
        }
        addRange(c, offset, offset + data.length);
        return clipState(c);
    }

    static Object clipSidecar(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject c = clip(ses, q.p("uid"));
        c.add("sidecar", q.json());
        return J.o("ok", true);
    }

    static Object clipComplete(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject c = clip(ses, q.p("uid"));
        if (J.s(c, "video_id").isEmpty()) {
            if (received(c) < J.l(c, "bytes", 0)) {
                throw new HttpError(409, clipState(c));
            }
            c.addProperty("video_id", "v" + s.next("video"));
            c.addProperty("completed_ms", State.now());
            JsonObject boat = s.boat(ses, J.s(c, "boat_id", "?"));
            boat.addProperty("clip_count", J.l(boat, "clip_count", 0) + 1);
        }
        return J.o("ok", true, "video_id", J.s(c, "video_id"));
    }

    // ---- outside hosts ------------------------------------------------------------------------

    /** The update feed: state/updates/latest.json when present, else "no newer version" (versionCode 0). */
    static Object latestRelease(State s, Req q) throws IOException {
        Path p = s.file("updates", "latest.json");
        if (Files.exists(p)) {
            return new Res(200, "application/json", Files.readAllBytes(p));
        }
        return J.o("versionCode", 0, "versionName", "", "apk", "");
    }

    static Object apk(State s) throws IOException {
        Path p = s.file("updates", "latest.apk");
        if (!Files.exists(p)) {
            throw new HttpError(404, "no update package on this server", "not_found");
        }
        return new Res(200, "application/vnd.android.package-archive", Files.readAllBytes(p));
    }

    private static byte[] tilePng;

    static synchronized Object tile() throws IOException {
        if (tilePng == null) {
            BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(170, 211, 223));
            g.fillRect(0, 0, 256, 256);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            tilePng = out.toByteArray();
        }
        Res res = new Res(200, "image/png", tilePng);
        res.headers.put("Cache-Control", "max-age=86400");
        return res;
    }
}
