// A stand-in for the app's server (not the real one): GNSS log uploads and the averaging stand-in for PPK/RTK.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Router;

/**
 * Part of the stand-in for the app's server (see NidaServer): GNSS log uploads and "solving".
 * There is no PPK/RTK engine here. A solve averages the positions found in the uploaded log (the
 * phone's own fixes) and answers them with quality 5 ("single"), 0 fixed and 0 float epochs and
 * fallback "phone_average"; a log without positions answers ok:false with an error. Tuning finds
 * no fixed solution, a baseline is measured between the phones' own positions of the same epochs, a
 * correction takes a static log as its base station (correction),
 * and live RTK/VRS answer the averaged input the same way.
 */
final class PositioningRoutes {
    private PositioningRoutes() {
    }

    static final long CHUNK_MAX = 8L * 1024 * 1024;

    static void register(Router r, State s) {
        r.add("POST", "/v1/ppk", q -> upload(s, q, null));
        r.add("GET", "/v1/ppk/result", q -> result(s, q));
        r.add("GET", "/v1/ppk/result-by-name", q -> result(s, q));
        r.add("GET|POST", "/v1/ppk/uploads", q -> q.method.equals("GET") ? uploads(s) : openResumable(s, q));
        r.add("GET|PUT", "/v1/ppk/uploads/{id}", q -> resumableChunk(s, q));
        r.add("POST", "/v1/ppk/uploads/{id}/complete", q -> completeResumable(s, q));
        r.add("POST", "/v1/ppk/live", q -> live(s, q));
        r.add("POST", "/v1/ppk/rtk/start", q -> startStream(s, q, "rtk"));
        r.add("POST", "/v1/ppk/rtk/solve", q -> rtkSolve(s, q));
        r.add("POST", "/v1/ppk/rtk/stop", q -> stopStream(s, q, "rtk"));
        r.add("POST", "/v1/ppk/vrs/start", q -> startStream(s, q, "vrs"));
        r.add("POST", "/v1/ppk/vrs/solve", q -> vrsSolve(s, q));
        r.add("POST", "/v1/ppk/tune", q -> tune(s, q));
        r.add("GET|POST", "/v1/ppk/baseline", q -> baseline(s, q));
        r.add("GET", "/v1/ppk/device-profile", q -> deviceProfile(s, q));
        r.add("POST", "/v1/experiment/submit", q -> experiment(s, q));
    }

    static JsonObject ppk(State s) {
        return J.child(s.db, "ppk");
    }

    static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The answer of a solve over these positions, or ok:false when there are none. */
    static JsonObject solve(List<Geo.Pos> ps, String name, String station) {
        if (ps.isEmpty()) {
            return J.o("ok", false, "name", name, "station", station, "error", "no positions in the log", "epochs", 0);
        }
        JsonObject point = Geo.average(ps);
        return J.o("ok", true, "name", name, "station", station, "epochs", ps.size(), "fixed", 0, "float", 0,
                "single", ps.size(), "raw_fixed", 0, "point", point, "fixes", Geo.fixes(ps, false),
                "phone", J.o("lat", J.d(point, "lat", 0), "lon", J.d(point, "lon", 0), "scatter_m", J.d(point, "sde_m", 0),
                        "max_m", J.d(point, "max_m", 0), "n", ps.size()),
                "fallback", "phone_average", "cross_checked", false, "solved_by", "average");
    }

    /** POST /v1/ppk: stores the (gzip) log as ppk/<name>.csv and, with solve=1, answers its average. */
    static Object upload(State s, Req q, JsonObject meta) {
        JsonObject m = meta != null ? meta : J.o("station", q.q("station"), "static", q.q("static").equals("1"),
                "solve", !q.q("solve").equals("0"), "device", q.q("device"), "experiment", q.q("experiment"),
                "net_name", q.q("net_name"), "boat", q.q("boat"), "unit", q.q("unit"), "unit_label", q.q("unit_label"));
        String name = meta != null ? J.s(meta, "name") : q.q("name");
        if (name.isBlank()) {
            name = "log-" + s.next("ppk");
        }
        byte[] body = meta != null ? readUpload(s, J.s(meta, "upload_id")) : q.body;
        return store(s, name, body, m);
    }

    static JsonObject store(State s, String name, byte[] body, JsonObject meta) {
        s.write(s.file("ppk", name + ".csv"), body);
        List<Geo.Pos> ps = Geo.fromCsv(text(body));
        String station = J.s(meta, "station", "auto");
        JsonObject rec = J.copy(meta);
        rec.addProperty("base", name);
        rec.addProperty("bytes", body.length);
        rec.addProperty("t_ms", State.now());
        if (J.b(meta, "solve", true)) {
            rec.add("result", solve(ps, name, station));
        }
        J.child(ppk(s), "uploads").add(name, rec);
        return J.o("ok", true, "name", name, "processing", false, "positions", ps.size(), "bytes", body.length);
    }

    /** A stored solve; a log uploaded without solving is solved now; unknown names are 404. */
    static Object result(State s, Req q) {
        String name = q.q("name");
        JsonObject rec = J.obj(J.child(ppk(s), "uploads"), name);
        if (rec == null) {
            JsonObject tune = J.obj(J.child(ppk(s), "tunes"), name);
            if (tune != null) {
                return tune;
            }
            throw new HttpError(404, "no upload named " + name, "not_found");
        }
        JsonObject res = J.obj(rec, "result");
        if (res == null) {
            byte[] body;
            try {
                body = Files.readAllBytes(s.file("ppk", name + ".csv"));
            } catch (IOException e) {
                throw new HttpError(404, "the log of " + name + " is gone", "not_found");
            }
            res = solve(Geo.fromCsv(text(body)), name, J.s(rec, "station", "auto"));
            rec.add("result", res);
        }
        return res;
    }

    static Object uploads(State s) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : J.child(ppk(s), "uploads").entrySet()) {
            JsonObject rec = e.getValue().getAsJsonObject();
            list.add(J.o("base", J.s(rec, "base"), "device", J.s(rec, "device", "?"), "experiment", J.s(rec, "experiment"),
                    "static", J.b(rec, "static", false), "bytes", J.l(rec, "bytes", 0), "t_ms", J.l(rec, "t_ms", 0),
                    "solved", J.has(rec, "result"), "received_ms", J.l(rec, "t_ms", 0), "result", J.obj(rec, "result")));
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "t_ms", 0)).reversed());
        return J.o("uploads", J.a(list));
    }

    // ---- resumable upload: open, PUT chunks at ?offset=, complete --------------------------------

    static Object openResumable(State s, Req q) {
        JsonObject meta = J.copy(q.json());
        String id = "up" + s.next("ppk_upload") + "-" + s.hex(4);
        meta.addProperty("upload_id", id);
        meta.addProperty("received", 0);
        meta.addProperty("created_ms", State.now());
        J.child(ppk(s), "resumable").add(id, meta);
        return J.o("ok", true, "upload_id", id, "offset", 0, "chunk_max", CHUNK_MAX);
    }

    static JsonObject resumable(State s, String id) {
        JsonObject m = J.obj(J.child(ppk(s), "resumable"), id);
        if (m == null) {
            throw new HttpError(404, "no such upload", "upload_not_found");
        }
        return m;
    }

    static Object resumableChunk(State s, Req q) throws IOException {
        JsonObject m = resumable(s, q.p("id"));
        long have = J.l(m, "received", 0);
        if (q.method.equals("PUT")) {
            long offset = q.ql("offset", have);
            if (offset != have) {
                throw new HttpError(409, J.o("ok", false, "detail", "offset mismatch", "offset", have));
            }
            if (q.body.length > CHUNK_MAX) {
                throw new HttpError(413, "chunk larger than " + CHUNK_MAX, "too_large");
            }
            Path p = s.file("ppk", "uploads", q.p("id") + ".part");
            Files.createDirectories(p.getParent());
            Files.write(p, q.rawBody, java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            have += q.rawBody.length;
            m.addProperty("received", have);
        }
        return J.o("ok", true, "upload_id", q.p("id"), "offset", have);
    }

    static byte[] readUpload(State s, String id) {
        try {
            byte[] raw = Files.readAllBytes(s.file("ppk", "uploads", id + ".part"));
            return Http.inflate(raw, "");
        } catch (IOException e) {
            return new byte[0];
        }
    }

    static Object completeResumable(State s, Req q) throws IOException {
        JsonObject m = resumable(s, q.p("id"));
        String name = J.s(m, "name");
        if (name.isBlank()) {
            name = J.s(m, "base", "log-" + s.next("ppk"));
        }
        m.addProperty("name", name);
        JsonObject answer = (JsonObject) upload(s, q, m);
        Files.deleteIfExists(s.file("ppk", "uploads", q.p("id") + ".part"));
        J.child(ppk(s), "resumable").remove(q.p("id"));
        JsonObject rec = J.obj(J.child(ppk(s), "uploads"), name);
        if (rec != null && J.has(rec, "result")) {
            JsonObject res = J.obj(rec, "result");
            answer.addProperty("ok", J.b(res, "ok", false) || !J.b(m, "solve", true));
        }
        return answer;
    }

    // ---- live, RTK, VRS, tuning ---------------------------------------------------------------

    static Object live(State s, Req q) {
        List<Geo.Pos> ps = Geo.fromCsv(text(q.body));
        if (ps.isEmpty()) {
            return J.o("ok", false, "error", "no positions in the data");
        }
        JsonArray sigma = new JsonArray();
        for (Geo.Pos p : ps) {
            sigma.add(J.el(Double.isFinite(p.acc) ? p.acc : null));
        }
        return J.o("ok", true, "station", "auto", "epochs", ps.size(), "fixed", 0, "float", 0, "single", ps.size(),
                "raw_fixed", 0, "fixes", Geo.fixes(ps, false), "fix_sigma_m", sigma, "solved_by", "average");
    }

    static Object startStream(State s, Req q, String kind) {
        String token = kind + "-" + s.hex(8);
        J.child(ppk(s), kind).add(token, J.o("lat", q.qd("lat", 0), "lon", q.qd("lon", 0),
                "seconds", q.ql("seconds", 0), "started_ms", State.now(), "epochs", 0));
        return J.o("ok", true, "token", token, "station", "average");
    }

    static JsonObject stream(State s, Req q, String kind) {
        JsonObject st = J.obj(J.child(ppk(s), kind), q.q("token"));
        if (st == null) {
            throw new HttpError(404, "no such " + kind + " stream", "stream_not_found");
        }
        return st;
    }

    static Object stopStream(State s, Req q, String kind) {
        J.child(ppk(s), kind).remove(q.q("token"));
        return J.o("ok", true);
    }

    static Object rtkSolve(State s, Req q) {
        JsonObject st = stream(s, q, "rtk");
        List<Geo.Pos> ps = Geo.fromCsv(text(q.body));
        st.addProperty("epochs", J.l(st, "epochs", 0) + ps.size());
        if (ps.isEmpty()) {
            return J.o("ok", true, "warming", true);
        }
        Geo.Pos last = ps.get(ps.size() - 1);
        return J.o("ok", true, "epochs", ps.size(), "fixed", 0, "float", 0, "fixes", Geo.fixes(ps, true),
                "last", J.o("ts", last.t, "lat", last.lat, "lon", last.lon, "q", 5, "acc_m", Double.isFinite(last.acc) ? last.acc : 9.9));
    }

    static Object vrsSolve(State s, Req q) {
        stream(s, q, "vrs");
        JsonObject res = solve(Geo.fromCsv(text(q.body)), "vrs-" + q.q("token"), "average");
        J.child(ppk(s), "vrs").remove(q.q("token"));
        return res;
    }

    /** Tuning needs fixed epochs, which an average never has: the result says so. */
    static Object tune(State s, Req q) {
        String name = "tune-" + s.next("tune");
        s.write(s.file("ppk", name + ".csv"), q.body);
        int n = Geo.fromCsv(text(q.body)).size();
        J.child(ppk(s), "tunes").add(name, J.o("ok", true, "name", name, "pending", false, "positions", n, "device", q.q("device"),
                "tune", J.o("best", null, "tried", 0, "detail", "no fixed solution: this server only averages")));
        return J.o("ok", true, "name", name);
    }

    /**
     * POST /v1/ppk/baseline?base=&rover=&spacing=: the distance between two uploaded logs' positions
     * of the same epochs (by time): its mean, scatter and count, and with a known spacing the error.
     */
    static Object baseline(State s, Req q) throws IOException {
        java.util.Map<Long, Geo.Pos> base = new java.util.HashMap<>();
        for (Geo.Pos p : positionsOf(s, q.q("base"))) {
            base.put(p.t, p);
        }
        List<Double> d = new ArrayList<>();
        for (Geo.Pos p : positionsOf(s, q.q("rover"))) {
            Geo.Pos b = base.get(p.t);
            if (b != null) {
                d.add(Geo.km(b.lat, b.lon, p.lat, p.lon) * 1000);
            }
        }
        if (d.isEmpty()) {
            return J.o("ok", false, "error", "no common epochs in " + q.q("base") + " and " + q.q("rover"));
        }
        double mean = d.stream().mapToDouble(x -> x).average().orElse(0);
        double var = d.stream().mapToDouble(x -> (x - mean) * (x - mean)).sum() / d.size();
        JsonObject res = J.o("ok", true, "base", q.q("base"), "rover", q.q("rover"), "baseline_m", Geo.round(mean, 4),
                "scatter_m", Geo.round(Math.sqrt(var), 4), "n", d.size());
        double spacing = q.qd("spacing", 0);
        if (spacing > 0) {
            res.addProperty("error_m", Geo.round(mean - spacing, 4));
        }
        return res;
    }

    static List<Geo.Pos> positionsOf(State s, String name) throws IOException {
        if (name.isBlank() || J.obj(J.child(ppk(s), "uploads"), name) == null) {
            throw new HttpError(404, "no upload named " + name, "not_found");
        }
        return Geo.fromCsv(text(Files.readAllBytes(s.file("ppk", name + ".csv"))));
    }

    /**
     * GET /v1/correction?from&to&station&step[&lat&lon]: a base station's offsets over the span. The base is a
     * still phone's log: a static upload of that station (any for "auto"), the nearest to lat/lon, with epochs
     * within a step of the span. Its point is its average, as its solve answers it; each step's first epoch
     * gives {t, de, dn}, how far east and north of that point it read (metres).
     */
    static Object correction(State s, Req q) throws IOException {
        String station = q.q("station");
        long step = Math.max(1, q.ql("step", 5)) * 1000;
        long from = q.ql("from", 0) - step;
        long to = q.ql("to", 0) + step;
        double lat = q.qd("lat", Double.NaN);
        double lon = q.qd("lon", Double.NaN);
        String base = "";
        double nearest = Double.MAX_VALUE;
        JsonArray points = new JsonArray();
        for (Map.Entry<String, JsonElement> e : J.child(ppk(s), "uploads").entrySet()) {
            JsonObject rec = e.getValue().getAsJsonObject();
            if (!J.b(rec, "static", false) || !(station.equals("auto") || station.equals(J.s(rec, "station")))) {
                continue;
            }
            List<Geo.Pos> ps = positionsOf(s, e.getKey());
            List<Geo.Pos> span = new ArrayList<>();
            for (Geo.Pos p : ps) {
                if (p.t >= from && p.t <= to) {
                    span.add(p);
                }
            }
            JsonObject point = span.isEmpty() ? null : Geo.average(ps);
            double far = point == null || !Double.isFinite(lat + lon) ? 0 : Geo.km(lat, lon, J.d(point, "lat", 0), J.d(point, "lon", 0));
            if (point == null || far >= nearest) {
                continue;
            }
            nearest = far;
            base = e.getKey();
            points = new JsonArray();
            span.sort(Comparator.comparingLong(p -> p.t));
            long bucket = Long.MIN_VALUE;
            for (Geo.Pos p : span) {
                if (p.t / step != bucket) {
                    bucket = p.t / step;
                    double north = (p.lat - J.d(point, "lat", 0)) * 111320.0;
                    double east = (p.lon - J.d(point, "lon", 0)) * 111320.0 * Math.cos(Math.toRadians(J.d(point, "lat", 0)));
                    points.add(J.o("t", p.t, "de", Geo.round(east, 3), "dn", Geo.round(north, 3)));
                }
            }
        }
        return J.o("ok", true, "station", station, "base", base, "points", points,
                "detail", base.isEmpty() ? "no static log of this station covers the span" : "");
    }

    static Object deviceProfile(State s, Req q) {
        JsonObject p = J.obj(J.child(ppk(s), "profiles"), q.q("device"));
        return p == null ? J.o("found", false, "device", q.q("device")) : p;
    }

    /**
     * GNSS accuracy experiment: stores the CSV and scores how the positions in it sit around the
     * given point — share inside the radius and their spread — the only checks made here.
     */
    static Object experiment(State s, Req q) {
        String name = "exp-" + s.next("experiment") + "-" + State.safeName(q.q("kind"));
        byte[] body = q.body;
        if (!q.q("raw_name").isEmpty() && body.length == 0) {
            JsonObject rec = J.obj(J.child(ppk(s), "uploads"), q.q("raw_name"));
            if (rec != null) {
                try {
                    body = Files.readAllBytes(s.file("ppk", q.q("raw_name") + ".csv"));
                } catch (IOException e) {
                    body = new byte[0];
                }
            }
        }
        s.write(s.file("experiments", name + ".csv"), body);
        List<Geo.Pos> ps = Geo.fromCsv(text(body));
        JsonArray results = new JsonArray();
        double lat = q.qd("lat", Double.NaN);
        double lon = q.qd("lon", Double.NaN);
        double radius = q.qd("radius", 10);
        if (ps.isEmpty()) {
            results.add(J.o("ok", false, "kind", "positions", "score", 0, "verdict", "no positions",
                    "tip", "record longer with the GNSS log on", "details", J.o("rows", 0), "error", "no positions in the data"));
        } else {
            JsonObject avg = Geo.average(ps);
            results.add(J.o("ok", true, "kind", "spread", "score", (int) Math.max(0, 100 - J.d(avg, "sde_m", 0) * 10),
                    "verdict", String.format(java.util.Locale.ROOT, "%.1f m spread", J.d(avg, "sde_m", 0)), "tip", "",
                    "details", avg));
            if (Double.isFinite(lat) && Double.isFinite(lon)) {
                int inside = 0;
                for (Geo.Pos p : ps) {
                    if (Geo.km(lat, lon, p.lat, p.lon) * 1000 <= radius) {
                        inside++;
                    }
                }
                int pct = inside * 100 / ps.size();
                results.add(J.o("ok", true, "kind", "inside_radius", "score", pct, "verdict", pct + "% within " + radius + " m",
                        "tip", pct < 90 ? "hold the phone still with a clear view of the sky" : "",
                        "details", J.o("inside", inside, "n", ps.size(), "radius_m", radius,
                                "offset_m", Geo.round(Geo.km(lat, lon, J.d(avg, "lat", 0), J.d(avg, "lon", 0)) * 1000, 2))));
            }
        }
        J.child(ppk(s), "experiments").add(name, J.o("kind", q.q("kind"), "device", q.q("device"), "experiment",
                q.q("experiment"), "t_ms", State.now(), "results", results));
        // A point run's log is also kept as a static log under the run's name, solved when its result is asked.
        boolean point = q.q("kind").contains("point");
        if (point) {
            store(s, name, body, J.o("station", "auto", "static", true, "solve", false, "experiment", q.q("experiment")));
        }
        return J.o("ok", !ps.isEmpty(), "name", name, "point_processing", point, "results", results);
    }
}
