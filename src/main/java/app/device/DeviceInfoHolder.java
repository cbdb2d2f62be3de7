package app.device;

/**
 * How the last press on a control ended, as the pointer handler writes it: 0 none yet, 1 the
 * pointer lifted, 2 the gesture was cancelled.
 */
public final class DeviceInfoHolder {
    public int info;

    public DeviceInfoHolder() {
    }
}
