package app.race2;

/** The recording that runs now. */
public final class Recorder {
    private Recorder() {
    }

    /** The running sail (SailRecorder.session), or null when nothing records. */
    public static SailConfig current() {
        SailConfig running = SailRecorder.session;
        return running != null && SailRecorder.isRecording() ? running : null;
    }
}
