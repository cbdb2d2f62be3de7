package app.race2;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of several small values that carry one size number (corner shapes 16 and 24, finish and
 * mark labels), and the statics kept with it: the store of saved sails (one JSON file per sail,
 * files/recordings/&lt;id&gt;.json), the coach's pending remote start ("pendingArm" setting) and a
 * few labels.
 */
public class ArmCoachScreen {
    /** The size this value carries (a corner radius or a text size in sp). */
    public final int size;

    /** Set once a pending coach start has been handed on, so a second launch does not repeat it. */
    public static volatile boolean armed;
    /** True while the app is in the foreground. */
    public static volatile boolean ready;

    public ArmCoachScreen(int size) {
        this.size = size;
    }

    // ---- saved sails ----

    public static File recordingsDir(Context context) {
        File dir = new File(context.getFilesDir(), "recordings");
        dir.mkdirs();
        return dir;
    }

    private static JSONArray fixesToJson(List fixes) throws JSONException {
        JSONArray array = new JSONArray();
        if (fixes == null) {
            return array;
        }
        for (Object o : fixes) {
            if (!(o instanceof LocalFix)) {
                continue;
            }
            LocalFix f = (LocalFix) o;
            JSONArray row = new JSONArray().put(f.timestampMs).put(f.lat).put(f.lon);
            row.put(f.accuracyM != null ? (Object) f.accuracyM : JSONObject.NULL);
            row.put(f.sog != null ? (Object) f.sog : JSONObject.NULL);
            row.put(f.cog != null ? (Object) f.cog : JSONObject.NULL);
            array.put(row);
        }
        return array;
    }

    private static Double optNullable(JSONArray row, int index) {
        if (row.length() <= index || row.isNull(index)) {
            return null;
        }
        double value = row.optDouble(index);
        return Double.isNaN(value) ? null : Double.valueOf(value);
    }

    private static ArrayList fixesFromJson(JSONArray array) {
        ArrayList out = new ArrayList();
        if (array == null) {
            return out;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONArray row = array.optJSONArray(i);
            if (row == null || row.length() < 3) {
                continue;
            }
            out.add(new LocalFix(row.optLong(0), row.optDouble(1), row.optDouble(2), optNullable(row, 3), optNullable(row, 4),
                    optNullable(row, 5)));
        }
        return out;
    }

    public static JSONObject sessionToJson(LocalSession s) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", s.id).put("name", s.name).put("startedMs", s.startedMs).put("station", s.station != null ? s.station : JSONObject.NULL);
        json.put("fixes", fixesToJson(s.fixes)).put("correctedFixes", fixesToJson(s.correctedFixes)).put("corrected", s.corrected);
        json.put("meanShiftM", s.meanShiftM).put("sessionId", s.sessionId).put("boatId", s.boatId).put("corrSource", s.corrSource);
        json.put("pendingCode", s.pendingCode).put("synced", s.synced).put("sentFixes", s.sentFixes).put("droppedFixes", s.droppedFixes);
        json.put("rawUploaded", s.rawUploaded).put("rawTotal", s.rawTotal).put("ppkOk", s.ppkOk != null ? (Object) s.ppkOk : JSONObject.NULL);
        json.put("issues", s.issues).put("inProgress", s.inProgress).put("rawPending", s.rawPending);
        json.put("endedWithoutStop", s.endedWithoutStop).put("rebuiltFromRaw", s.rebuiltFromRaw);
        return json;
    }

    public static LocalSession sessionFromJson(JSONObject json) {
        String id = json.optString("id", "");
        double shift = json.optDouble("meanShiftM", 0.0);
        return new LocalSession(id, json.optString("name", id), json.optLong("startedMs", 0L),
                json.isNull("station") ? null : json.optString("station", null), fixesFromJson(json.optJSONArray("fixes")),
                fixesFromJson(json.optJSONArray("correctedFixes")), json.optBoolean("corrected", false), Double.isNaN(shift) ? 0.0 : shift,
                json.optString("sessionId", ""), json.optString("boatId", ""), json.optString("corrSource", ""),
                json.optString("pendingCode", ""), json.optBoolean("synced", false), json.optInt("sentFixes", 0),
                json.optInt("droppedFixes", 0), json.optInt("rawUploaded", 0), json.optInt("rawTotal", 0),
                json.isNull("ppkOk") ? null : Boolean.valueOf(json.optBoolean("ppkOk")), json.optString("issues", ""),
                json.optBoolean("inProgress", false), json.optBoolean("rawPending", false), json.optBoolean("endedWithoutStop", false),
                json.optBoolean("rebuiltFromRaw", false));
    }

    /**
     * Writes a sail to files/recordings/&lt;id&gt;.json through a temporary file, so a crash never
     * leaves half a file.
     */
    public static void saveSession(Context context, LocalSession session) {
        cb.i_2.f("session", session);
        File dir = recordingsDir(context);
        File target = new File(dir, session.id + ".json");
        File tmp = new File(dir, session.id + ".json.tmp");
        try {
            ya.c_2.W(tmp, sessionToJson(session).toString());
            if (!tmp.renameTo(target)) {
                ya.c_2.W(target, sessionToJson(session).toString());
                tmp.delete();
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The saved sail with this id, or null when there is none or it cannot be read. */
    public static LocalSession loadRecord(Context context, String id) {
        File file = new File(recordingsDir(context), id + ".json");
        if (!file.isFile()) {
            return null;
        }
        try {
            return sessionFromJson(new JSONObject(ya.c_2.T(file)));
        } catch (Exception e) {
            AppLog.warn("sails", "unreadable sail " + id + ": " + e.getMessage());
            return null;
        }
    }

    /** Every saved sail, newest first. */
    public static List loadAllRecords(Context context) {
        File[] files = recordingsDir(context).listFiles();
        ArrayList out = new ArrayList();
        if (files == null) {
            return out;
        }
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".json")) {
                continue;
            }
            LocalSession session = loadRecord(context, name.substring(0, name.length() - ".json".length()));
            if (session != null) {
                out.add(session);
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(((LocalSession) b).startedMs, ((LocalSession) a).startedMs));
        return out;
    }

    public static List loadSessions(Context context) {
        return loadAllRecords(context);
    }

    public static LocalSession loadLatestRecord(Context context) {
        List all = loadAllRecords(context);
        return all.isEmpty() ? null : (LocalSession) all.get(0);
    }

    public static LocalSession loadLatestSession(Context context) {
        return loadLatestRecord(context);
    }

    // ---- the coach's pending remote start ----

    /** A pending coach start as saved in the "pendingArm" setting, or null when unreadable. */
    public static Ticket parsePendingArm(String raw) {
        try {
            JSONObject j = new JSONObject(raw);
            String sessionId = j.optString("sessionId", "");
            if (sessionId.isEmpty()) {
                return null;
            }
            return new Ticket(j.optString("reason", ""), j.optLong("armedAtMs", 0L), j.optString("serverUrl", ""), sessionId,
                    j.optString("sessionName", ""), j.optString("code", ""), j.optString("boatId", ""), j.optString("deviceId", ""),
                    j.optBoolean("withVoice", false), j.optInt("drillTarget", 0), j.optString("drillTitle", ""), j.optBoolean("meshTest", false));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Drops the pending coach start: any, when sessionId is null, else only the one for that
     * session. The reason is logged.
     */
    public static void forgetPendingArm(Context context, String sessionId, String reason) {
        android.content.SharedPreferences prefs = PrefsStore.prefs(context);
        String raw = prefs.getString("pendingArm", null);
        if (raw == null) {
            return;
        }
        if (sessionId != null) {
            Ticket ticket = parsePendingArm(raw);
            if (ticket != null && !ticket.sessionId.equals(sessionId)) {
                return;
            }
        }
        prefs.edit().remove("pendingArm").apply();
        armed = false;
        AppLog.info("arm", "pending coach start dropped: " + reason);
    }

    // ---- labels ----

    /** A rate in hertz, "5 Hz" or "2.5 Hz". */
    public static String formatHz(double hz) {
        if (Math.abs(hz - Math.rint(hz)) < 0.05) {
            return String.format(Locale.US, "%.0f Hz", hz);
        }
        return String.format(Locale.US, "%.1f Hz", hz);
    }

    // ---- GPX export and sharing ----

    private static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static File exportDir(Context context) {
        File dir = new File(context.getCacheDir(), "export");
        dir.mkdirs();
        return dir;
    }

    private static String safeName(String name) {
        String cleaned = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]+", "_");
        return cleaned.isEmpty() ? "export" : cleaned;
    }

    private static String iso(long ms) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(ms));
    }

    /** One named point as a GPX file (a waypoint with a description) in the cache. */
    public static File writePointGpx(Context context, String name, double lat, double lon, String description) {
        StringBuilder gpx = new StringBuilder();
        gpx.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        gpx.append("<gpx version=\"1.1\" creator=\"nida\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        gpx.append(String.format(Locale.US, "  <wpt lat=\"%.8f\" lon=\"%.8f\">\n", lat, lon));
        gpx.append("    <name>").append(xml(name)).append("</name>\n");
        if (description != null && !description.isEmpty()) {
            gpx.append("    <desc>").append(xml(description)).append("</desc>\n");
        }
        gpx.append("  </wpt>\n</gpx>\n");
        File file = new File(exportDir(context), safeName(name) + ".gpx");
        ya.c_2.W(file, gpx.toString());
        return file;
    }

    public static File exportWaypoint(Context context, String name, double lat, double lon, String description) {
        return writePointGpx(context, name, lat, lon, description);
    }

    /** A saved sail as a GPX track (its fixes, with times) in the cache. */
    public static File writeSessionGpx(Context context, LocalSession session) {
        StringBuilder gpx = new StringBuilder();
        gpx.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        gpx.append("<gpx version=\"1.1\" creator=\"nida\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        gpx.append("  <trk>\n    <name>").append(xml(session.name)).append("</name>\n    <trkseg>\n");
        if (session.fixes != null) {
            for (Object o : session.fixes) {
                if (!(o instanceof LocalFix)) {
                    continue;
                }
                LocalFix f = (LocalFix) o;
                gpx.append(String.format(Locale.US, "      <trkpt lat=\"%.8f\" lon=\"%.8f\"><time>%s</time></trkpt>\n", f.lat, f.lon, iso(f.timestampMs)));
            }
        }
        gpx.append("    </trkseg>\n  </trk>\n</gpx>\n");
        File file = new File(exportDir(context), safeName(session.id) + ".gpx");
        ya.c_2.W(file, gpx.toString());
        return file;
    }

    /** Opens the share sheet for a file of the app, titled, through the app's file provider. */
    public static void shareFile(Context context, File file, String title) {
        android.net.Uri uri = androidx.core.content.FileProvider.d(context, file, context.getPackageName() + ".fileprovider");
        String mime = file.getName().endsWith(".gpx") ? "application/gpx+xml" : "application/octet-stream";
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType(mime)
                .putExtra(android.content.Intent.EXTRA_STREAM, uri).putExtra(android.content.Intent.EXTRA_SUBJECT, title)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        android.content.Intent chooser = android.content.Intent.createChooser(send, title).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareGpx(Context context, File file, String title) {
        shareFile(context, file, title);
    }

    /**
     * The other sails started on the same local day (in the given zone) as the named one,
     * earliest first; empty when the named sail is not among them.
     */
    public static List siblingRecords(List<LocalSession> sessions, String id, java.time.ZoneId zone) {
        LocalSession named = null;
        for (LocalSession s : sessions) {
            if (s.id.equals(id)) {
                named = s;
                break;
            }
        }
        ArrayList out = new ArrayList();
        if (named == null) {
            return out;
        }
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(named.startedMs).atZone(zone).toLocalDate();
        for (LocalSession s : sessions) {
            if (!s.id.equals(id) && java.time.Instant.ofEpochMilli(s.startedMs).atZone(zone).toLocalDate().equals(day)) {
                out.add(s);
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(((LocalSession) a).startedMs, ((LocalSession) b).startedMs));
        return out;
    }
}
