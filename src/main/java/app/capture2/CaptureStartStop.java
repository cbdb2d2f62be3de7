package app.capture2;

import android.content.Context;

import lt.velroren.app.capture.CaptureService;

/**
 * The dashboard's start/stop button. While recording it stops the recording. Otherwise, when
 * another recording runs on this phone, it opens the another-session dialog; else it asks for the
 * notification and nearby permissions, runs the start action and starts recording.
 */
public final class CaptureStartStop extends cb.j implements bb.a_2 {
    public final CaptureUiState state;
    public final Context context;
    public final bb.a_2 startAction;
    public final androidx.compose.runtime.MutableState showAnotherSession;
    public final kotlin.jvm.functions.Function0 requestNotifications;
    public final kotlin.jvm.functions.Function0 requestNearby;
    public final int variant;

    public CaptureStartStop(CaptureUiState state, Context context, bb.a_2 startAction, androidx.compose.runtime.MutableState showAnotherSession,
            kotlin.jvm.functions.Function0 requestNotifications, kotlin.jvm.functions.Function0 requestNearby, int variant) {
        super(0);
        this.state = state;
        this.context = context;
        this.startAction = startAction;
        this.showAnotherSession = showAnotherSession;
        this.requestNotifications = requestNotifications;
        this.requestNearby = requestNearby;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        if (this.state.isRecording()) {
            CaptureService service = CaptureService.instance;
            if (service != null) {
                service.stopRecording();
            }
            return na.q_2.a;
        }
        if (app.race2.SailRecorder.isRecording()) {
            this.showAnotherSession.setValue(Boolean.TRUE);
            return na.q_2.a;
        }
        this.requestNotifications.invoke();
        this.requestNearby.invoke();
        if (this.startAction != null) {
            this.startAction.b();
        }
        VisionHelper.startRecording(this.context);
        return na.q_2.a;
    }
}
