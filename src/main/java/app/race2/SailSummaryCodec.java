package app.race2;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sail list's summary of a saved sail (distance, time, best speeds, turns, a small outline of
 * the track) and the JSON form the sail cache keeps it in, together with the session's head (the
 * session without its fixes, its fix count and raw distance). PrefsStore gives these under the
 * names the cache calls.
 */
public final class SailSummaryCodec {
    /** Metres per second in one knot. */
    public static final double MS_PER_KNOT = 1852.0 / 3600.0;
    /** Points kept in a summary's outline of the track (a guess: 32). */
    public static final int THUMB_POINTS = 32;
    /** A course change of at least this many degrees between legs counts as a turn (a guess: 60°). */
    public static final double TURN_MIN_DEG = 60.0;
    /** Legs shorter than this are too short to give a course (a guess: 10 m). */
    public static final double TURN_LEG_M = 10.0;

    private SailSummaryCodec() {
    }

    /** The fixes a summary is made from: the corrected ones when the sail was corrected, otherwise the raw ones. */
    static List fixesOf(LocalSession session) {
        if (session.corrected && session.correctedFixes != null && !session.correctedFixes.isEmpty()) {
            return session.correctedFixes;
        }
        return session.fixes != null ? session.fixes : new ArrayList();
    }

    static double dist(LocalFix a, LocalFix b) {
        return Stations.distanceMeters(a.lat, a.lon, b.lat, b.lon);
    }

    /** Length of the track in metres. */
    public static double distanceM(List fixes) {
        double sum = 0.0;
        for (int i = 1; i < fixes.size(); i++) {
            sum += dist((LocalFix) fixes.get(i - 1), (LocalFix) fixes.get(i));
        }
        return sum;
    }

    /** Best mean speed in knots over any stretch of at least windowMs, or null when the sail is shorter. */
    static Double bestOverTime(List fixes, double[] cum, long windowMs) {
        Double best = null;
        int start = 0;
        for (int end = 1; end < fixes.size(); end++) {
            long endMs = ((LocalFix) fixes.get(end)).timestampMs;
            while (start + 1 < end && endMs - ((LocalFix) fixes.get(start + 1)).timestampMs >= windowMs) {
                start++;
            }
            long span = endMs - ((LocalFix) fixes.get(start)).timestampMs;
            if (span >= windowMs && span > 0) {
                double kn = (cum[end] - cum[start]) / (span / 1000.0) / MS_PER_KNOT;
                if (best == null || kn > best.doubleValue()) {
                    best = Double.valueOf(kn);
                }
            }
        }
        return best;
    }

    /**
     * Best mean speed in knots over any stretch of at least distanceM metres (ScalingLambda's fastest run over the sail's
     * track), or null when the sail is shorter.
     */
    static Double fastestOver(List fixes, double distanceM) {
        ReplayInput track = TrackAnalysisKt.buildTrack(fixes);
        Best best = track == null ? null : (Best) new ScalingLambda(distanceM).invoke(track);
        return best == null ? null : Double.valueOf(best.knots);
    }

    static double bearing(LocalFix a, LocalFix b) {
        double dy = (b.lat - a.lat) * 111320.0;
        double dx = (b.lon - a.lon) * 111320.0 * Math.cos(Math.toRadians(a.lat));
        return (Math.toDegrees(Math.atan2(dx, dy)) + 360.0) % 360.0;
    }

    /** Course changes of at least TURN_MIN_DEG between legs of at least TURN_LEG_M. */
    static int countTurns(List fixes) {
        int turns = 0;
        Double lastCourse = null;
        LocalFix legStart = fixes.isEmpty() ? null : (LocalFix) fixes.get(0);
        for (int i = 1; i < fixes.size(); i++) {
            LocalFix fix = (LocalFix) fixes.get(i);
            if (dist(legStart, fix) < TURN_LEG_M) {
                continue;
            }
            double course = bearing(legStart, fix);
            if (lastCourse != null) {
                double diff = Math.abs(course - lastCourse.doubleValue()) % 360.0;
                if (Math.min(diff, 360.0 - diff) >= TURN_MIN_DEG) {
                    turns++;
                }
            }
            lastCourse = Double.valueOf(course);
            legStart = fix;
        }
        return turns;
    }

    /** At most THUMB_POINTS (lat, lon) pairs spread evenly along the track. */
    static List thumbOf(List fixes) {
        ArrayList thumb = new ArrayList();
        int n = fixes.size();
        if (n == 0) {
            return thumb;
        }
        int count = Math.min(n, THUMB_POINTS);
        for (int k = 0; k < count; k++) {
            int index = count == 1 ? 0 : (int) Math.round(k * (n - 1) / (double) (count - 1));
            LocalFix fix = (LocalFix) fixes.get(index);
            thumb.add(new na.i_2(Double.valueOf(fix.lat), Double.valueOf(fix.lon)));
        }
        return thumb;
    }

    public static Summary summarize(LocalSession session) {
        List fixes = fixesOf(session);
        double[] cum = new double[Math.max(1, fixes.size())];
        for (int i = 1; i < fixes.size(); i++) {
            cum[i] = cum[i - 1] + dist((LocalFix) fixes.get(i - 1), (LocalFix) fixes.get(i));
        }
        long endMs = fixes.isEmpty() ? session.startedMs : ((LocalFix) fixes.get(fixes.size() - 1)).timestampMs;
        long durMs = Math.max(0L, endMs - session.startedMs);
        LocalFix first = fixes.isEmpty() ? null : (LocalFix) fixes.get(0);
        String sessionId = session.sessionId != null ? session.sessionId : "";
        return new Summary(session.id, session.startedMs, endMs, sessionId, session.boatId != null ? session.boatId : "",
                session.name, durMs, fixes.isEmpty() ? 0.0 : cum[fixes.size() - 1], bestOverTime(fixes, cum, 10000L),
                bestOverTime(fixes, cum, 60000L), fastestOver(fixes, 500.0), fastestOver(fixes, 1852.0),
                countTurns(fixes), first != null ? Double.valueOf(first.lat) : null, first != null ? Double.valueOf(first.lon) : null,
                thumbOf(fixes), session.corrected, sessionId.length() > 0, session.endedWithoutStop);
    }

    /** The session without its fixes, with the count and raw length of its fixes. */
    public static RouteHead routeHeadOf(LocalSession session) {
        List fixes = session.fixes != null ? session.fixes : new ArrayList();
        LocalSession s = session;
        LocalSession head = new LocalSession(s.id, s.name, s.startedMs, s.station, new ArrayList(), new ArrayList(), s.corrected,
                s.meanShiftM, s.sessionId, s.boatId, s.corrSource, s.pendingCode, s.synced, s.sentFixes, s.droppedFixes, s.rawUploaded,
                s.rawTotal, s.ppkOk, s.issues, s.inProgress, s.rawPending, s.endedWithoutStop, s.rebuiltFromRaw);
        return new RouteHead(head, fixes.size(), distanceM(fixes));
    }

    static Object orNull(Double value) {
        return value != null ? (Object) value : JSONObject.NULL;
    }

    static Double optDouble(JSONObject json, String key) {
        return json.isNull(key) || !json.has(key) ? null : Double.valueOf(json.optDouble(key));
    }

    public static JSONObject summaryToJson(Summary s) throws JSONException {
        JSONArray thumb = new JSONArray();
        for (Object point : (List) s.thumb) {
            na.i_2 p = (na.i_2) point;
            thumb.put(new JSONArray().put(((Number) p.H).doubleValue()).put(((Number) p.L).doubleValue()));
        }
        return new JSONObject().put("id", s.id).put("startedMs", s.startedMs).put("endMs", s.endMs).put("sessionId", s.sessionId)
                .put("boatId", s.boatId).put("name", s.name).put("durMs", s.durMs).put("distM", s.distM)
                .put("best10Kn", orNull(s.best10Kn)).put("best60Kn", orNull(s.best60Kn)).put("best500Kn", orNull(s.best500Kn))
                .put("bestNmKn", orNull(s.bestNmKn)).put("turns", s.turns).put("startLat", orNull(s.startLat))
                .put("startLon", orNull(s.startLon)).put("thumb", thumb).put("precise", s.precise).put("group", s.group)
                .put("endedWithoutStop", s.endedWithoutStop);
    }

    /** null when the entry lacks its id. */
    public static Summary parseSummary(JSONObject json) {
        String id = json.optString("id", "");
        if (id.length() == 0) {
            return null;
        }
        ArrayList thumb = new ArrayList();
        JSONArray points = json.optJSONArray("thumb");
        if (points != null) {
            for (int i = 0; i < points.length(); i++) {
                JSONArray p = points.optJSONArray(i);
                if (p != null && p.length() >= 2) {
                    thumb.add(new na.i_2(Double.valueOf(p.optDouble(0)), Double.valueOf(p.optDouble(1))));
                }
            }
        }
        return new Summary(id, json.optLong("startedMs"), json.optLong("endMs"), json.optString("sessionId", ""),
                json.optString("boatId", ""), json.optString("name", id), json.optLong("durMs"), json.optDouble("distM", 0.0),
                optDouble(json, "best10Kn"), optDouble(json, "best60Kn"), optDouble(json, "best500Kn"), optDouble(json, "bestNmKn"),
                json.optInt("turns"), optDouble(json, "startLat"), optDouble(json, "startLon"), thumb, json.optBoolean("precise"),
                json.optBoolean("group"), json.optBoolean("endedWithoutStop"));
    }

    public static JSONObject routeHeadToJson(RouteHead head) throws JSONException {
        return new JSONObject().put("session", ArmCoachScreen.sessionToJson(head.segment)).put("fixCount", head.fixCount)
                .put("rawDistM", head.rawDistM);
    }

    /** null when the entry lacks its session. */
    public static RouteHead parseRouteHead(JSONObject json) {
        JSONObject session = json.optJSONObject("session");
        if (session == null) {
            return null;
        }
        return new RouteHead(ArmCoachScreen.sessionFromJson(session), json.optInt("fixCount"), json.optDouble("rawDistM", 0.0));
    }
}
