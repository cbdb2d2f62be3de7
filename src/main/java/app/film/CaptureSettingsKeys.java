package app.film;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * What a clip holds while it records besides the camera: the rotation sensor listener feeding
 * its ClipUploader, and the location hook. release() lets go of both.
 */
public final class CaptureSettingsKeys {
    public final ClipUploader uploader;
    public final SensorManager sensorManager;
    public final SensorEventListener listener;
    private boolean released;

    public CaptureSettingsKeys(ClipUploader uploader, SensorManager sensorManager, SensorEventListener listener) {
        this.uploader = uploader;
        this.sensorManager = sensorManager;
        this.listener = listener;
    }

    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        if (this.sensorManager != null && this.listener != null) {
            this.sensorManager.unregisterListener(this.listener);
        }
        if (LocationTracker.uploader == this.uploader) {
            LocationTracker.uploader = null;
        }
    }
}
