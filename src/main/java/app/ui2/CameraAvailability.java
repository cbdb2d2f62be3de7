package app.ui2;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

/** Whether this phone may use its camera for capture. */
public final class CameraAvailability {
    private CameraAvailability() {
    }

    /** Capture is restricted when the device policy turns the camera off. */
    public static final boolean isCaptureRestricted(z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        DevicePolicyManager policy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return policy != null && policy.getCameraDisabled(null);
    }
}
