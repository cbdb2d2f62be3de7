package app.ui2;

import android.app.Activity;

import app.race2.DeviceStatusChecker;

/**
 * A callback that captures an activity. Kind 21 ends the location request the device checks
 * start: when fine location is still not granted, the app's details page opens so it can be
 * allowed there.
 */
public final class ActivityTask extends cb.j implements bb.a_2 {
    public final int kind;
    public final Activity host;

    public ActivityTask(int kind, Activity host) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
                if (host.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                        != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    DeviceStatusChecker.openAppDetails(host);
                }
                return na.q_2.a;
            default:
                throw new IllegalStateException("ActivityTask kind " + kind + " has no body here");
        }
    }
}
