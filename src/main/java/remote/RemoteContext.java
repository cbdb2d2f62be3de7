package remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What remote commands may act on: the server, this capture device, and starting or stopping its recording. */
public final class RemoteContext {
    public final String baseUrl;
    public final String token;
    public final String deviceId;
    public final boolean coachMode;
    public final Function0<Unit> startRecording;
    public final Function0<Unit> stopRecording;

    public RemoteContext(String baseUrl, String token, String deviceId, boolean coachMode,
            Function0<Unit> startRecording, Function0<Unit> stopRecording) {
        this.baseUrl = baseUrl;
        this.token = token;
        this.deviceId = deviceId;
        this.coachMode = coachMode;
        this.startRecording = startRecording;
        this.stopRecording = stopRecording;
    }
}
