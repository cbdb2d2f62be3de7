// Stand-in for androidx.camera.video.Recorder.AudioState.
package videorec;

public enum AudioState { INITIALIZING, IDLING, DISABLED, ENABLED, ERROR_ENCODER, ERROR_SOURCE, INACTIVE }
