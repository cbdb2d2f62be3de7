package vendors;

import app.telemetry.ProbeConfig;

import java.util.Set;

/**
 * Vendor ids of the robot buoy's flight controllers; the sensor box skips these devices while the
 * buoy link is on. The same list as ProbeConfig.PRODUCT_IDS.
 */
public final class KnownVendors {
    public static final Set<Integer> IDS = ProbeConfig.PRODUCT_IDS;

    private KnownVendors() {
    }
}
