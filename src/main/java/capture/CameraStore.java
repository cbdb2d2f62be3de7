package capture;

/** The phone camera's current state (CameraState); starts with the camera off. */
public final class CameraStore {
    public static final ob.q0_2 state = ob.g0_2.b(new CameraState(new CameraState.Settings(CaptureMode.OFF)));

    private CameraStore() {
    }
}
