package app.capture2;

import android.content.Context;

/** Starts recording the capture run (the dashboard's record button, RaceOfficerAction's default), as VisionHelper.startRecording does. */
public final class CaptureStarter {
    private CaptureStarter() {
    }

    public static void start(Context context) {
        VisionHelper.startRecording(context);
    }
}
