// Stand-in for androidx.camera.video.internal.VideoEncoderSession.VideoEncoderState.
package videorec;

public enum EncoderSessionState { NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED }
