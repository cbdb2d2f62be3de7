package sailing;

import android.content.Context;

import app.race2.ArmCoachScreen;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.race2.RaceApiClient;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** The saved sails (files/recordings/&lt;id&gt;.json, kept by ArmCoachScreen) read back for the background jobs. */
public final class Recordings {
    private Recordings() {
    }

    /** The saved sail with this id, or null when there is none or it cannot be read. */
    public static TelemetrySnapshot load(Context context, String rec) {
        LocalSession session = ArmCoachScreen.loadRecord(context, rec);
        return session == null ? null : snapshotOf(session);
    }

    /**
     * The newest saved sail recorded for this session and boat, with its file, or null when there is
     * none.
     */
    public static kotlin.Pair<TelemetrySnapshot, File> findSession(Context context, String sessionId, String boatId) {
        LocalSession session = newest(context, sessionId, boatId);
        if (session == null) {
            return null;
        }
        return new kotlin.Pair<>(snapshotOf(session), new File(ArmCoachScreen.recordingsDir(context), session.id + ".json"));
    }

    /**
     * Fetches each boat's corrected track of the session from the server and stores it in the newest
     * saved sail of that boat. Without force, a sail that already holds a correction is left as it is.
     */
    public static void syncBoats(Context context, String serverUrl, String sessionId, List<String> boatIds, boolean force)
            throws Exception {
        RaceApiClient api = new RaceApiClient(serverUrl);
        for (String boatId : boatIds) {
            LocalSession session = newest(context, sessionId, boatId);
            if (session == null || (session.corrected && !force)) {
                continue;
            }
            String path = "/v1/sessions/" + URLEncoder.encode(sessionId, "UTF-8") + "/boats/"
                    + URLEncoder.encode(boatId, "UTF-8") + "/corrected?seconds=7200";
            JSONArray rows = api.getJsonAuthed(path, api.httpClient).optJSONArray("fixes");
            if (rows == null || rows.length() == 0) {
                continue;
            }
            ArrayList<LocalFix> corrected = new ArrayList<>(rows.length());
            for (int i = 0; i < rows.length(); i++) {
                JSONArray row = rows.getJSONArray(i);
                corrected.add(new LocalFix(row.getDouble(1), row.getDouble(2), row.getLong(0)));
            }
            ArmCoachScreen.saveSession(context, new LocalSession(session.id, session.name, session.startedMs,
                    session.station, session.fixes, corrected, true, session.meanShiftM, session.sessionId,
                    session.boatId, "server", session.pendingCode, session.synced, session.sentFixes,
                    session.droppedFixes, session.rawUploaded, session.rawTotal, session.ppkOk, session.issues,
                    session.inProgress, session.rawPending, session.endedWithoutStop, session.rebuiltFromRaw));
        }
    }

    private static LocalSession newest(Context context, String sessionId, String boatId) {
        // loadAllRecords gives the sails newest first.
        for (Object item : ArmCoachScreen.loadAllRecords(context)) {
            LocalSession session = (LocalSession) item;
            if (session.sessionId.equals(sessionId) && session.boatId.equals(boatId)) {
                return session;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static TelemetrySnapshot snapshotOf(LocalSession session) {
        List<LocalFix> fixes = session.fixes != null ? (List<LocalFix>) session.fixes : new ArrayList<>();
        return new TelemetrySnapshot(session.id, session.name, session.sessionId, session.boatId, session.startedMs, fixes);
    }
}
