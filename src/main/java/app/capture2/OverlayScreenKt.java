package app.capture2;

/**
 * The page the capture dashboard's "Calibrate sensors" link (onCalibrate: btn_calibrate_sensors under the sensor
 * box readings, and the sensor box banner) puts over the dashboard: the sensor calibration page, whose back closes
 * it (onDismiss).
 */
public final class OverlayScreenKt {
    private OverlayScreenKt() {
    }

    public static void OverlayScreen(bb.a_2 onDismiss, z1.n_2 composer, int changed) {
        CalibrationScreenKt.calibrationScreen(onDismiss, composer, changed);
    }
}
