package app.race2;

import android.content.Context;

/** The sailor's pause and resume of the background uploads (the upload queue's saved pause flag). */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    /** Pauses the uploads: running requests stop and the flag is saved. */
    public static void pause() {
        setPaused(true);
    }

    /** Resumes the uploads and schedules the upload work. */
    public static void resume() {
        setPaused(false);
    }

    private static void setPaused(boolean pause) {
        Context context = UploadQueue.appContext;
        if (context != null) {
            UploadQueue.INSTANCE.setPaused(context, null, pause);
        } else {
            UploadQueue.paused = pause;
        }
    }
}
