package app.race2;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The arm-test board's event sink (kind 1, built by the board's view model factory): when an armed
 * capture ends it gives a short acknowledge tone and logs how many boats uploaded and the best error.
 */
public final class CoachNotificationAction {
    public final Context context;
    public final int kind;

    public CoachNotificationAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void notifyCaptureFinished(int boats, Double bestCm) {
        AppLog.info("arm", "capture finished: " + boats + " boats, best " + (bestCm == null ? "-" : Math.round(bestCm) + " cm"));
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_ACK, 300);
        } catch (RuntimeException e) {
            AppLog.warn("arm", "no tone: " + e.getMessage());
        }
    }
}
