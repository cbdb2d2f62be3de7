package app.capture2;

/**
 * How far TiltCalibrator got with the phone mount: COLD (not enough quiet samples yet), TILT_OK
 * (tilt known, heading not yet), LOCKED (mount learnt).
 */
public enum MountLockState {
    COLD,
    TILT_OK,
    LOCKED
}
