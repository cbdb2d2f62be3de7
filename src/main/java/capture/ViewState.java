package capture;

/** The capture screen's state as the camera line reads it: the photo summary of the run. */
public final class ViewState {
    public final RecordingSummary recording;

    public ViewState(RecordingSummary recording) {
        this.recording = recording;
    }
}
