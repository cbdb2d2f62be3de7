/*
 * Converts capture records to and from JSON, maps HTTP status codes to UI states, posts
 * water-quality readings to a station endpoint, filters raw sensor maps down to known keys, and
 * schedules a periodic queue flush. encodeReading and decodeReading are a pair: each optional
 * field is written only when present and read back through the opt...OrNull helpers, so an absent
 * value comes back as null rather than as org.json's default. filterSensorValues and
 * postWaterReading both work on maps keyed by short sensor names such as wt. Every member is
 * static and the class holds no mutable state. Inside the two codecs, checked JSON errors escape
 * unwrapped through sneakyThrow.
 */
package app.capture4;

import android.content.Context;

import app.capture2.BatterySample;
import app.capture2.ImuSample;
import app.capture2.NetworkSample;
import app.capture2.Record;
import app.capture2.WaterQualities;
import app.capture2.WeatherSample;
import app.capture2.Sent;
import app.capture2.Failed;
import app.capture2.Pending;
import app.capture2.QueuedState;
import app.capture2.UiState;
import app.race2.RaceApiClient;
import app.race2.Stamp;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import k6.c0_2;
import k6.d0_2;
import k6.f0_2;

import lt.velroren.app.capture.sinks.QueueFlushWorker;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReadingSync {

    /** Room migration from schema version 1 to 2. */
    public static final QueuedEventMigration QUEUE_MIGRATION = new QueuedEventMigration(1, 2);

    /**
     * Maps an HTTP status to a [UiState]. `2xx` expired; negative queued (network);
     * `409` failed; `401`/`403` queued (auth); `408`/`429` queued (throttled);
     * other `4xx` idle; `5xx`/other failed.
     */
    public static UiState classifyHttpStatus(int code) {
        // Order matters here. 2xx is checked first and negative codes next, then 409 and the auth
        // and throttle codes are picked out before the generic 400-499 range returns Pending. For
        // example, 429 yields QueuedState("throttle 429"), 404 yields Pending, and 503 and 302
        // both fall through to Failed with "http 503" and "http 302".
        if (code >= 200 && code < 300) return Sent.INSTANCE;
        if (code < 0) return new QueuedState("network");
        if (code == 409) return new Failed("http 409 (ctx reset)");
        if (code == 401 || code == 403) return new QueuedState("auth " + code);
        if (code == 408 || code == 429) return new QueuedState("throttle " + code);
        if (code >= 400 && code < 500) return Pending.INSTANCE;
        return new Failed("http " + code);
    }

    /** Serializes a [Record] to a JSON string; null fields are omitted. */
    public static String encodeReading(Record r) {
        // Any Throwable, including the checked JSONException that put can throw, is rethrown
        // unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            JSONObject o = new JSONObject();
            // The required fields are always written, and ts carries tUtcMs.
            o.put("schemaV", r.schemaV);
            o.put("ts", r.tUtcMs);
            o.put("boatId", r.boatId);
            o.put("deviceId", r.deviceId);
            String sid = r.sessionId;
            // sessionId and the fix stamp are optional. decodeReading rebuilds the stamp only when
            // fixT is present, so the three fix fields must be written together.
            if (sid != null) o.put("sessionId", sid);
            Stamp stamp = r.fixStamp;
            if (stamp != null) {
                o.put("fixT", stamp.timeMs);
                o.put("fixSrc", stamp.source);
                o.put("fixClk", stamp.clockMs);
            }
            // Each boxed numeric field is written only when non-null. decodeReading's opt helpers
            // then find the key absent and restore null instead of a default such as 0.
            Double lat = r.lat; if (lat != null) o.put("lat", lat.doubleValue());
            Double lon = r.lon; if (lon != null) o.put("lon", lon.doubleValue());
            Double rawLat = r.rawLat; if (rawLat != null) o.put("rawLat", rawLat.doubleValue());
            Double rawLon = r.rawLon; if (rawLon != null) o.put("rawLon", rawLon.doubleValue());
            Float accM = r.accM; if (accM != null) o.put("accM", accM.floatValue());
            Integer sats = r.sats; if (sats != null) o.put("sats", sats.intValue());
            Integer adrValid = r.adrValid; if (adrValid != null) o.put("adrValid", adrValid.intValue());
            Integer dualFreq = r.dualFreq; if (dualFreq != null) o.put("dualFreq", dualFreq.intValue());
            Integer ppkQ = r.ppkQ; if (ppkQ != null) o.put("ppkQ", ppkQ.intValue());
            // ppkFresh is written only when true, and a missing key decodes to false, so both
            // states survive a round trip while the common false case costs nothing.
            boolean ppkFresh = r.ppkFresh; if (ppkFresh) o.put("ppkFresh", true);
            Float sog = r.sog; if (sog != null) o.put("sog", sog.floatValue());
            Float cog = r.cog; if (cog != null) o.put("cog", cog.floatValue());
            Float heel = r.heel; if (heel != null) o.put("heel", heel.floatValue());
            Float pitch = r.pitch; if (pitch != null) o.put("pitch", pitch.floatValue());
            Float baro = r.baroHpa; if (baro != null) o.put("baroHpa", baro.floatValue());
            // Each nested sample becomes a sub-object. Its timestamps are always written, and its
            // optional readings only when non-null.
            BatterySample bat = r.battery;
            if (bat != null) {
                JSONObject b = new JSONObject();
                b.put("tMonoNs", bat.tMonoNs);
                b.put("tUtcMs", bat.tUtcMs);
                b.put("pct", bat.pct);
                String th = bat.thermal; if (th != null) b.put("thermal", th);
                Float tempC = bat.tempC; if (tempC != null) b.put("tempC", tempC.floatValue());
                Float ambC = bat.ambientC; if (ambC != null) b.put("ambientC", ambC.floatValue());
                o.put("battery", b);
            }
            o.put("status", r.status);
            ImuSample imu = r.imu;
            if (imu != null) {
                JSONObject i = new JSONObject();
                i.put("tMonoNs", imu.tMonoNs);
                i.put("tUtcMs", imu.tUtcMs);
                i.put("ax", imu.ax); i.put("ay", imu.ay); i.put("az", imu.az);
                i.put("gx", imu.gx); i.put("gy", imu.gy); i.put("gz", imu.gz);
                Float hea = imu.hea; if (hea != null) i.put("hea", hea.floatValue());
                Float pit = imu.pit; if (pit != null) i.put("pit", pit.floatValue());
                Float rol = imu.roll; if (rol != null) i.put("roll", rol.floatValue());
                o.put("imu", i);
            }
            WeatherSample w = r.weather;
            if (w != null) {
                JSONObject wo = new JSONObject();
                wo.put("tMonoNs", w.tMonoNs); wo.put("tUtcMs", w.tUtcMs);
                Float wt = w.wt; if (wt != null) wo.put("wt", wt.floatValue());
                Float wrh = w.wrh; if (wrh != null) wo.put("wrh", wrh.floatValue());
                Float wcl = w.wcl; if (wcl != null) wo.put("wcl", wcl.floatValue());
                Float wind = w.wind; if (wind != null) wo.put("wind", wind.floatValue());
                Float wp = w.wp; if (wp != null) wo.put("wp", wp.floatValue());
                o.put("weather", wo);
            }
            NetworkSample n = r.network;
            if (n != null) {
                JSONObject no = new JSONObject();
                no.put("tMonoNs", n.tMonoNs); no.put("tUtcMs", n.tUtcMs);
                Integer wl = n.wifiLevel; if (wl != null) no.put("wifiLvl", wl.intValue());
                Integer wd = n.wifiDbm; if (wd != null) no.put("wifiDbm", wd.intValue());
                Integer wk = n.wifiLink; if (wk != null) no.put("wifiLink", wk.intValue());
                String ct = n.cellTech; if (ct != null) no.put("cellTech", ct);
                Integer cl = n.cellLevel; if (cl != null) no.put("cellLvl", cl.intValue());
                Integer cd = n.cellDbm; if (cd != null) no.put("cellDbm", cd.intValue());
                o.put("network", no);
            }
            Map<String, Double> ard = r.arduino;
            if (ard != null) {
                JSONObject ao = new JSONObject();
                // Each Arduino value is unboxed, so every value in the map must be non-null. Key
                // order follows the map's own iteration order.
                for (Map.Entry<String, Double> e : ard.entrySet()) ao.put(e.getKey(), e.getValue().doubleValue());
                o.put("arduino", ao);
            }
            return o.toString();
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /** Parses a JSON string written by [encodeReading] back into a [Record]. */
    public static Record decodeReading(String s) {
        try {
            // Missing keys fall back to defaults instead of failing: schemaV 1, ts 0, empty boatId
            // and deviceId strings, status "ok" and ppkFresh false.
            JSONObject o = new JSONObject(s);
            int schemaV = o.optInt("schemaV", 1);
            long ts = o.optLong("ts");
            String boatId = o.optString("boatId");
            String deviceId = o.optString("deviceId");
            String sessionId = optStringOrNull("sessionId", o);
            Stamp stamp = null;
            // The stamp is rebuilt only when fixT exists. The Stamp constructor takes time, clock
            // and then source, which differs from the JSON key order.
            if (o.has("fixT")) {
                long t = o.optLong("fixT");
                String src = o.optString("fixSrc");
                long clk = o.optLong("fixClk");
                stamp = new Stamp(t, clk, src);
            }
            Double lat = optDoubleOrNull("lat", o), lon = optDoubleOrNull("lon", o);
            Double rawLat = optDoubleOrNull("rawLat", o), rawLon = optDoubleOrNull("rawLon", o);
            Float accM = optFloatOrNull("accM", o), sog = optFloatOrNull("sog", o);
            Float cog = optFloatOrNull("cog", o), heel = optFloatOrNull("heel", o), pitch = optFloatOrNull("pitch", o);
            ImuSample imu = null;
            JSONObject io_ = o.optJSONObject("imu");
            if (io_ != null) {
                long tm = io_.optLong("tMonoNs"), tu = io_.optLong("tUtcMs");
                // The IMU axes are treated as required. A missing axis reads as NaN from optDouble
                // and stays NaN after the float cast, whereas the optional hea, pit and roll
                // readings become null.
                float ax = (float) io_.optDouble("ax"), ay = (float) io_.optDouble("ay"), az = (float) io_.optDouble("az");
                float gx = (float) io_.optDouble("gx"), gy = (float) io_.optDouble("gy"), gz = (float) io_.optDouble("gz");
                imu = new ImuSample(tm, tu, ax, ay, az, gx, gy, gz, optFloatOrNull("hea", io_), optFloatOrNull("pit", io_), optFloatOrNull("roll", io_));
            }
            Float baro = optFloatOrNull("baroHpa", o);
            WeatherSample w = null;
            JSONObject wo = o.optJSONObject("weather");
            if (wo != null) w = new WeatherSample(wo.optLong("tMonoNs"), wo.optLong("tUtcMs"),
                    optFloatOrNull("wt", wo), optFloatOrNull("wrh", wo), optFloatOrNull("wcl", wo), optFloatOrNull("wind", wo), optFloatOrNull("wp", wo));
            NetworkSample n = null;
            JSONObject no = o.optJSONObject("network");
            if (no != null) n = new NetworkSample(no.optLong("tMonoNs"), no.optLong("tUtcMs"),
                    optIntOrNull("wifiLvl", no), optIntOrNull("wifiDbm", no), optIntOrNull("wifiLink", no),
                    optStringOrNull("cellTech", no), optIntOrNull("cellLvl", no), optIntOrNull("cellDbm", no));
            Map<String, Double> ard = null;
            JSONObject ao = o.optJSONObject("arduino");
            // Arduino keys are copied into a LinkedHashMap in JSONObject's iteration order. A
            // non-numeric value becomes NaN through optDouble.
            if (ao != null) { ard = new LinkedHashMap<>(); Iterator<String> keys = ao.keys();
                while (keys.hasNext()) { String k = keys.next(); ard.put(k, ao.optDouble(k)); } }
            BatterySample bat = null;
            JSONObject bo = o.optJSONObject("battery");
            // Only the fields that encodeReading writes are read back, and the last two
            // BatterySample arguments are passed as null because the encoder writes nothing for
            // them.
            if (bo != null) bat = new BatterySample(bo.optLong("tMonoNs"), bo.optLong("tUtcMs"), bo.optInt("pct"),
                    optStringOrNull("thermal", bo), optFloatOrNull("tempC", bo), optFloatOrNull("ambientC", bo), null, null);
            String status = o.optString("status", "ok");
            Integer sats = optIntOrNull("sats", o), adrValid = optIntOrNull("adrValid", o), dualFreq = optIntOrNull("dualFreq", o), ppkQ = optIntOrNull("ppkQ", o);
            boolean ppkFresh = o.optBoolean("ppkFresh", false);
            // The argument order must match Record's constructor, which differs from the JSON
            // layout: battery comes after arduino, and sessionId and stamp come last.
            return new Record(schemaV, ts, boatId, deviceId, lat, lon, rawLat, rawLon, accM,
                    sog, cog, heel, pitch, imu, baro, w, n, ard, bat, status, sats, adrValid, dualFreq, ppkQ, ppkFresh, sessionId, stamp);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // optDoubleOrNull / optFloatOrNull / optIntOrNull / optStringOrNull return null when the key is
    // absent or JSON null (and, for numbers, when the value is not finite) instead of org.json's defaults.
    public static Double optDoubleOrNull(String k, JSONObject o) {
        if (!o.has(k) || o.isNull(k)) return null;
        // Non-finite values map to null, so a stored NaN or Infinity reads back as absent. A
        // string such as "abc" also becomes null, because optDouble returns NaN for it.
        double d = o.optDouble(k); return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
    }
    public static Float optFloatOrNull(String k, JSONObject o) {
        // Narrowing to float happens after the finiteness check, so a double too large for a
        // float, such as 1e300, becomes Float infinity rather than null.
        Double d = optDoubleOrNull(k, o); return d == null ? null : d.floatValue();
    }
    public static Integer optIntOrNull(String k, JSONObject o) {
        // optInt truncates fractions, so 3.9 becomes 3, and it returns its default 0 for a
        // non-numeric value.
        if (!o.has(k) || o.isNull(k)) return null; return o.optInt(k);
    }
    public static String optStringOrNull(String k, JSONObject o) {
        if (!o.has(k) || o.isNull(k)) return null; return o.optString(k);
    }

    /**
     * POSTs the water values in [water] for [boatId] to `/v1/stations/<boatId>/reading`.
     * Values other than `wt` are rounded to two decimals; `wt` is sent as `water_temp_c`.
     * The token is included only when non-empty. Returns the response's `ok` flag, or false
     * when the request fails.
     */
    public static boolean postWaterReading(
            RaceApiClient api,
            String boatId,
            String sessionId,
            String joinToken,
            long timestamp,
            Double lat,
            Double lon,
            Map<String, Double> water) throws JSONException {
        // This loop runs outside the try. A null map value throws NullPointerException, and a
        // non-finite value that JSONObject.put rejects throws JSONException, instead of the method
        // returning false; the throws clause covers the latter.
        JSONObject sensors = new JSONObject();
        for (Map.Entry<String, Double> entry : water.entrySet()) {
            String key = entry.getKey();
            double value = entry.getValue().doubleValue();
            if (!"wt".equals(key)) {
                // The value is rounded half up to two decimals. For example, 0.125 gives
                // Math.round(12.5) = 13, which is 0.13, and -0.125 gives Math.round(-12.5) = -12,
                // which is -0.12.
                double v1 = Math.round(value * 100.0) / 100.0;
                sensors.put(key, v1);
            }
        }
        // wt is looked up separately and sent unrounded as water_temp_c. When the key is absent,
        // get returns null and the field is left out.
        Double waterTemp = water.get("wt");
        try {
            JSONObject body = new JSONObject().put("t_ms", timestamp);
            if (lat != null) body.put("lat", lat.doubleValue());
            if (lon != null) body.put("lon", lon.doubleValue());
            if (waterTemp != null) body.put("water_temp_c", waterTemp.doubleValue());
            if (sessionId != null) body.put("session_id", sessionId);
            // An empty token is turned into null so that the body omits the token field instead of
            // sending an empty string.
            String nonBlank = api.stationToken(joinToken, sessionId);
            if (nonBlank.length() <= 0) nonBlank = null;
            if (nonBlank != null) body.put("token", nonBlank);
            // Sensor keys are added after the fixed fields, so a sensor key named t_ms, lat or
            // token would replace that field.
            Iterator<String> keys = sensors.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                body.put(key, sensors.get(key));
            }
            // boatId is form-encoded before it goes into the path; for example, "boat 7/a" becomes
            // "boat+7%2Fa".
            String encoded = URLEncoder.encode(boatId, "UTF-8");
            String path = "/v1/stations/" + encoded + "/reading";
            JSONObject resp = api.postJson(path, body);
            // A response with no ok field counts as a failure.
            return resp.optBoolean("ok", false);
        } catch (Exception ex) {
            // Any exception from building the body, looking up the token or sending the request is
            // reported as false instead of propagating.
            return false;
        }
    }

    /** Enqueues the 15-minute periodic [QueueFlushWorker] on a connected network, keeping existing work. */
    public static void scheduleQueueFlush(Context context) {
        // The code asks for a 15-minute interval, which is 900000 ms and exactly the floor checked
        // below. So none of the raising branches apply and no warnings are logged.
        TimeUnit repeatIntervalTimeUnit = TimeUnit.MINUTES;
        f0_2 builder2 = new c0_2(QueueFlushWorker.class);
        t6.o_2 work = builder2.c;
        long durationMs = repeatIntervalTimeUnit.toMillis(15L);
        String str = t6.o_2.x;
        long j2 = 900000L;
        // durationMs is compared with the 900000 ms floor. When it falls below, a warning is
        // logged, and both the interval and durationMs, which also serves as the flex value, are
        // raised to 900000.
        if (durationMs < 900000L) k6.s_2.d().g(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
        long intervalDuration;
        if (durationMs < 900000L) intervalDuration = 900000L;
        else intervalDuration = durationMs;
        if (durationMs < 900000L) durationMs = 900000L;
        if (intervalDuration < 900000L) k6.s_2.d().g(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
        // work.h receives the interval and never holds less than 900000.
        work.h = intervalDuration >= 900000L ? intervalDuration : j2;
        // The flex checks only log warnings, for a value below 300000 ms or above work.h. work.i
        // is then derived from durationMs, with 300000 and work.h as the other arguments.
        if (durationMs < 300000L) k6.s_2.d().g(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
        if (durationMs > work.h) k6.s_2.d().g(str, "Flex duration greater than interval duration; Changed to " + intervalDuration);
        work.i = z.c_2.m(durationMs, 300000L, work.h);
        LinkedHashSet pairs3 = new LinkedHashSet<>();
        // The only constraint set is the CONNECTED network type. The other flags are false, the
        // two durations are -1, and the triggers are built from an empty LinkedHashSet.
        k6.t_2 networkType = k6.t_2.CONNECTED;
        Set triggers = oa.m_2.Q0(pairs3);
        k6.e_2 constraints = new k6.e_2(networkType, false, false, false, false, -1L, -1L, triggers);
        builder2.c.j = constraints;
        d0_2 request = (d0_2) builder2.a();
        try {
            // KEEP is passed with the request. Any Throwable raised while enqueueing goes to
            // a.a_2.o instead of escaping to the caller.
            l6.p_2.T(context).S(k6.h_2.KEEP, request);
        } catch (Throwable th) {
            a.a_2.o(th);
        }
    }

    /** Keeps the known water-quality keys (canonicalized) and `t`-prefixed numbered keys of up to three characters. */
    public static LinkedHashMap<String, Double> filterSensorValues(Map<String, Double> a) {
        // The output keys are the canonical forms, not the input keys. When two input keys
        // canonicalize to the same name, the later value replaces the earlier one, but the entry
        // keeps the first one's position.
        LinkedHashMap<String, Double> out = new LinkedHashMap<>();
        for (Map.Entry<String, Double> entry : a.entrySet()) {
            String k = entry.getKey();
            // Each value is unboxed here, so a null value throws before any filtering happens.
            double v = entry.getValue().doubleValue();
            String canon = WaterQualities.canonicalKey(k);
            switch (canon) {
                // The listed names, including the _nan variants, are kept under their canonical
                // name.
                case "do":
                case "ph":
                case "wt":
                case "nh4":
                case "ph2":
                case "tds":
                case "vdo":
                case "wcl":
                case "turb":
                case "vph1":
                case "vph2":
                case "vtds":
                case "clarity":
                case "do_nan":
                case "nh4_nan":
                case "ph_nan":
                case "ph2_nan":
                case "vph1_nan":
                case "vph2_nan":
                case "tds_nan":
                    out.put(canon, Double.valueOf(v));
                    continue;
                case "turb_v":
                    out.put(canon, v);
                    continue;
                default:
                    // Any other key is kept only if it passes the "t" prefix test, is at most
                    // three characters long, and the nested kb.j check returns non-null. By length
                    // alone, a four-character key such as "t123" is dropped.
                    if (kb.j.h0(canon, "t", false) && canon.length() <= 3 && kb.j.j0(kb.j.n0(1, canon)) != null) {
                        out.put(canon, Double.valueOf(v));
                    } else continue;
            }
        }
        return out;
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so nothing is checked at runtime. Callers write "throw
        // sneakyThrow(t)" so the compiler sees the branch end, and T is inferred as
        // RuntimeException, which lets checked exceptions pass without being declared.
        throw (T) thrown;
    }
}
