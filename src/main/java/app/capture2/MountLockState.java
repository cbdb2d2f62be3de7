package app.capture2;

// SHELL
public enum MountLockState {
    COLD, LOCKED, TILT_OK
}
