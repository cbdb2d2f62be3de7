// Stand-in for androidx.camera.core.CameraState.Type.
package cameracore;

public enum CameraStateType { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }
