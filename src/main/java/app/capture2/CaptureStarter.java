package app.capture2;

import android.content.Context;

/** Starts the capture run (the capture service, not recording), as VisionHelper.startCapture does. */
public final class CaptureStarter {
    private CaptureStarter() {
    }

    public static void start(Context context) {
        VisionHelper.startCapture(context);
    }
}
