// Stand-in for androidx.camera.video.Recorder.State.
package videorec;

public enum RecorderState { CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR }
