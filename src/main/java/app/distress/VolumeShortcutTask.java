package app.distress;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.Arrays;

/**
 * Turns the volume-key SOS shortcut on or off outside the app's own window: while on, every
 * change of a volume setting (a volume key press with the screen off or another app in front)
 * counts as one press toward the SOS trigger (SosManager.onVolumePress). Presses inside the app's
 * window reach the trigger through MainActivity.dispatchKeyEvent instead.
 * Variant 0 follows the session's readiness, variant 1 a screen action; both only switch the
 * shortcut. Posted to a main-thread handler, so the observer is kept on the main looper.
 */
public final class VolumeShortcutTask implements Runnable {
    /** The registered observer, or null while the shortcut is off. */
    static ContentObserver observer;

    public final boolean enabled;
    public final Context context;
    public final int variant;

    public VolumeShortcutTask(boolean enabled, Context context, int variant) {
        this.enabled = enabled;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final void run() {
        Context app = this.context.getApplicationContext() != null ? this.context.getApplicationContext() : this.context;
        if (this.enabled) {
            if (observer != null) {
                return;
            }
            AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
            observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                private int[] last = volumeSnapshot(audio);

                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    int[] now = volumeSnapshot(audio);
                    if (Arrays.equals(now, last)) {
                        return;
                    }
                    last = now;
                    SosManager.INSTANCE.onVolumePress(app, false);
                }
            };
            app.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        } else if (observer != null) {
            app.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private static int[] volumeSnapshot(AudioManager audio) {
        return new int[] {
            audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
            audio.getStreamVolume(AudioManager.STREAM_SYSTEM),
            audio.getStreamVolume(AudioManager.STREAM_RING),
            audio.getStreamVolume(AudioManager.STREAM_MUSIC),
            audio.getStreamVolume(AudioManager.STREAM_ALARM),
            audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        };
    }
}
