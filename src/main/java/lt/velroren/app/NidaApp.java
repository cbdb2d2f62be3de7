package lt.velroren.app;

import android.app.Application;
import android.content.SharedPreferences;

import async.Coroutines;

import app.background.SuspendTask;

import app.camera.RudderCamera;

import common.AbstractCollectionBase;

import lb.l0_2;

import app.distress.SosNotifier;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.mesh.ActionTask;
import app.mesh.DataFileFilter;

import na.k_2;

import app.race2.ActiveRunStore;
import app.race2.AppLog;
import app.race2.CountryCodes;
import app.race2.CredentialStore;
import app.race2.InstrumentPrefs;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RunMarker;
import app.race2.SessionTokenCache;
import app.race2.SessionTokenStore;

import kb.j;

import app.core.ResultKt;

public final class NidaApp extends Application {
    /** The application's static state value, read (and not used further) by the data file filter; 0. */
    public static int state;

    @Override
    public final void onCreate() {
        super.onCreate();
        // One-time, best-effort migration of credentials out of the backed-up
        // settings stores, before anything else at startup.
        SharedPreferences credentials = getSharedPreferences("credentials", MODE_PRIVATE);
        Object moved;
        try {
            moved = CredentialStore.migrate(
                    PrefsStore.appPrefs(this),
                    PrefsStore.settingsPrefs(this),
                    credentials);
        } catch (Throwable e) {
            moved = ResultKt.wrapException(e);
        }
        int movedCount = ((Number) (moved instanceof k_2 ? 0 : moved)).intValue();
        if (movedCount > 0) {
            AppLog.info("auth", "moved " + movedCount + " credential(s) out of the backed-up settings");
        }
        CredentialStore.prefs = credentials;

        // Load the join tokens and drop those issued more than 15 days ago.
        SharedPreferences joinPrefs = getSharedPreferences("join_tokens", MODE_PRIVATE);
        long now = System.currentTimeMillis();
        SessionTokenStore.prefs = joinPrefs;
        SessionTokenStore.tokens.clear();
        for (Map.Entry<String, ?> entry : joinPrefs.getAll().entrySet()) {
            Object value = entry.getValue();
            String token = value instanceof String ? (String) value : null;
            if (token != null) {
                SessionTokenStore.tokens.put(entry.getKey(), token);
            }
        }
        LinkedHashMap<String, String> staleJoin = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : SessionTokenStore.tokens.entrySet()) {
            Long issued = SessionTokenStore.issuedAt(entry.getValue());
            long issuedAt = issued != null ? issued : 0L;
            if (issuedAt + 1296000000L < now) {
                staleJoin.put(entry.getKey(), entry.getValue());
            }
        }
        Set<String> staleJoinKeys = staleJoin.keySet();
        if (!staleJoinKeys.isEmpty()) {
            SharedPreferences.Editor editor = joinPrefs.edit();
            for (String key : staleJoinKeys) {
                editor.remove(key);
                SessionTokenStore.tokens.remove(key);
            }
            editor.apply();
        }

        // Load the replay tokens and drop the expired ones.
        SharedPreferences replayPrefs = getSharedPreferences("replay_tokens", MODE_PRIVATE);
        long replayNow = System.currentTimeMillis();
        SessionTokenCache.prefs = replayPrefs;
        SessionTokenCache.tokens.clear();
        for (Map.Entry<String, ?> entry : replayPrefs.getAll().entrySet()) {
            Object value = entry.getValue();
            String token = value instanceof String ? (String) value : null;
            if (token != null) {
                SessionTokenCache.tokens.put(entry.getKey(), token);
            }
        }
        LinkedHashMap<String, String> expiredReplay = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : SessionTokenCache.tokens.entrySet()) {
            Long expires = SessionTokenCache.expiresAt(entry.getValue());
            if ((expires != null ? expires : 0L) < replayNow) {
                expiredReplay.put(entry.getKey(), entry.getValue());
            }
        }
        Set<String> expiredReplayKeys = expiredReplay.keySet();
        if (!expiredReplayKeys.isEmpty()) {
            SharedPreferences.Editor editor = replayPrefs.edit();
            for (String key : expiredReplayKeys) {
                editor.remove(key);
                SessionTokenCache.tokens.remove(key);
            }
            editor.apply();
        }

        // Recover a hidden instrument id registration. The persisted instrument id
        // plus the hidden flag restore only while this install still has the matching
        // active-run marker; otherwise clear hidden state instead of trusting the
        // instrument marker alone.
        SharedPreferences nidaPrefs = getSharedPreferences("nida", MODE_PRIVATE);
        InstrumentPrefs.prefs = nidaPrefs;
        // The clock prefs pull after sign-in reads the server copy into this app's settings.
        app.race2.TimePrefsSync.INSTANCE.setAppContext(this);
        String sid = "";
        String storedSid = nidaPrefs.getString("instr_sid", "");
        if (storedSid != null) {
            sid = storedSid;
        }
        boolean hide = nidaPrefs.getBoolean("instr_hide", false);
        RunMarker marker = ActiveRunStore.readMarker(nidaPrefs);
        String markerSid = marker != null ? marker.sessionId : null;
        if (hide && !j.isBlank(sid) && sid.equals(markerSid)) {
            InstrumentPrefs.sessionId = sid;
            InstrumentPrefs.hiddenFlow.updateState(null, Boolean.TRUE);
        } else {
            InstrumentPrefs.sessionId = null;
            InstrumentPrefs.hiddenFlow.updateState(null, Boolean.FALSE);
            InstrumentPrefs.clearHidden();
        }

        Object versionResult;
        try {
            versionResult = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Throwable e) {
            versionResult = ResultKt.wrapException(e);
        }
        RaceApiClient.versionCode = ((Number) (!(versionResult instanceof k_2) ? versionResult : 0)).intValue();

        // Best-effort removal of leftover Firebase capture settings and of the files
        // spooled under filesDir/water.
        try {
            SharedPreferences sink = getSharedPreferences("capture_settings", MODE_PRIVATE);
            if (sink.contains("firebase_url") || sink.contains("sink_firebase")
                    || sink.contains("fb_history_s")) {
                sink.edit().remove("firebase_url").remove("sink_firebase")
                    .remove("fb_history_s").apply();
            }
            File[] orphans = new File(getFilesDir(), "water").listFiles(new DataFileFilter(12));
            if (orphans != null) for (File f : orphans) f.delete();
        } catch (Throwable e) {
            ResultKt.wrapException(e);
        }

        CountryCodes.detectCountryCode(this);

        SosNotifier.DEFAULT.ensureChannels(this);

        // The foot-rudder camera gets the application context once at startup; it is
        // kicked off right away only when the feature is enabled.
        RudderCamera.appContext = getApplicationContext();
        if (PrefsStore.settingsPrefs(this).getBoolean("rudder_enabled", false)) {
            RudderCamera.handler.post(new ActionTask(5));
        }

        Coroutines.launch(
                Coroutines.scope(
                        AbstractCollectionBase.plus(Coroutines.supervisorJob(), l0_2.dispatcher)
                ),
                null,
                null,
                new SuspendTask(this, null, 12),
                3
        );
    }
}
