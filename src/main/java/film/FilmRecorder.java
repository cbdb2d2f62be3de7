package film;

import android.content.Context;
import android.content.pm.PackageManager;

/** The phone's own film recorder, as the tune screen's film card asks whether it can record. */
public final class FilmRecorder {
    public static final FilmRecorder INSTANCE = new FilmRecorder();

    private FilmRecorder() {
    }

    /** Whether this device has a camera to film with. */
    public static boolean isAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
