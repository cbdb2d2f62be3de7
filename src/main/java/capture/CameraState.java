package capture;

/** The phone camera's photo settings as the camera row reads them. */
public final class CameraState {
    public final Settings settings;

    public CameraState(Settings settings) {
        this.settings = settings;
    }

    /** The settings part: the capture mode. */
    public static final class Settings {
        public final CaptureMode mode;

        public Settings(CaptureMode mode) {
            this.mode = mode;
        }
    }
}
