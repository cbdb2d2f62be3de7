package app.telemetry;

/**
 * State of the robot buoy's USB serial link, in BridgeStatus.usb: no device, waiting for USB
 * permission, no driver for the device, opening failed, open, or closed by a stop.
 */
public enum ConnectionState {
    NONE,
    NO_PERMISSION,
    NO_DRIVER,
    OPEN_FAILED,
    OPEN,
    STOPPED
}
