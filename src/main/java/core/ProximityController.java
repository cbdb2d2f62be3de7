package core;

import android.content.Context;

/** Whether the offline mesh (Wi-Fi Aware) can be used on this phone. */
public final class ProximityController {
    private ProximityController() {
    }

    public static boolean isMeshAvailable(Context context) {
        cb.i_2.f("context", context);
        return context.getPackageManager().hasSystemFeature("android.hardware.wifi.aware");
    }
}
