package app.race2;

import android.content.Context;

/**
 * Statics kept together with the crash dialog: the coach's pending remote start as the app takes
 * it up on opening (the lookup flag, clearing the saved start, starting the run) and the session's
 * track file list.
 */
public final class CrashDialog {
    /** True while the status lookup for a pending coach start runs, so a second resume does not start another. */
    public static volatile boolean armLookupRunning;

    private CrashDialog() {
    }

    /** Drops the saved coach start ("pendingArm") and its pre-join notification. */
    public static void clearPendingArm(Context context) {
        PrefsStore.prefs(context).edit().remove("pendingArm").apply();
        try {
            // 4723: pre-join notification id
            new h4.d0_2(context).a(4723);
        } catch (Throwable ignored) {
        }
    }

    /** The names of the session's recording files (UploadStatusKt.listRecordFiles), for the club page's track list. */
    public static java.util.List<String> listFor(Context context, String sessionId) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (Object file : UploadStatusKt.listRecordFiles(context, sessionId)) {
            names.add(((java.io.File) file).getName());
        }
        return names;
    }

    /** Starts the group recording the coach's ticket asks for, from now. */
    public static void startCoachRun(Context context, Ticket t) {
        SailRecorder.startRecording(context, new SailConfig(CrewMode.GROUP, t.serverUrl, System.currentTimeMillis(),
                t.sessionId, t.deviceId, t.boatId, t.sessionName, t.code, t.withVoice, t.drillTarget, t.drillTitle,
                t.meshTest));
    }

    /** The notice of a crash on the last run, on the main screen (MainOverlays.showCrash). */
    public static void showCrash(int changed, z1.n_2 composer) {
        MainOverlays.showCrash(changed, composer);
    }

    /**
     * Keeps the crash for the next start: MainActivity sends files/pending_crash.txt to the server
     * when it finds it.
     */
    public static void writeCrashReport(Context context, Thread thread, Throwable throwable) {
        java.io.File pending = new java.io.File(context.getFilesDir(), "pending_crash.txt");
        String text = "thread: " + thread.getName() + "\n" + android.util.Log.getStackTraceString(throwable);
        kotlin.io.FilesKt.writeText(pending, text, kotlin.text.Charsets.UTF_8);
    }
}
