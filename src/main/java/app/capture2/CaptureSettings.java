/*
 * Immutable value object that bundles the choices for one capture: a user role, a sink map, phone
 * and Arduino category sets, a temperature count, raw-GNSS and PPK flags, and an IMU rate, with
 * value equality over all eight fields.
 */
package app.capture2;

import java.util.Map;
import java.util.Set;

public final class CaptureSettings {
    public final UserRole mode;
    public final int tempCount;
    public final Set phoneCategories;
    public final Set arduinoCategories;
    public final boolean ppk;
    public final boolean rawGnss;
    public final Object sinks;
    public final int imuHz;

    /**
     * Argument order differs from field order: the map comes first, then the two sets, then
     * tempCount, rawGnss, ppk and imuHz, so swapping the two booleans compiles but silently
     * exchanges rawGnss and ppk.
     */
    public CaptureSettings(UserRole userRole, Map map, Set set, Set set2, int i, boolean z, boolean z2, int i2) {
        cb.i_2.f("arduinoCategories", set2);
        this.mode = userRole;
        this.sinks = map;
        this.phoneCategories = set;
        this.arduinoCategories = set2;
        this.tempCount = i;
        this.rawGnss = z;
        this.ppk = z2;
        this.imuHz = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureSettings)) {
            return false;
        }
        CaptureSettings captureSettings = (CaptureSettings) obj;
        // The role is compared by identity and the other fields by value, so adding a field means
        // updating equals, hashCode and toString together to keep them consistent.
        return this.mode == captureSettings.mode && this.sinks.equals(captureSettings.sinks) && this.phoneCategories.equals(captureSettings.phoneCategories) && cb.i_2.b(this.arduinoCategories, captureSettings.arduinoCategories) && this.tempCount == captureSettings.tempCount && this.rawGnss == captureSettings.rawGnss && this.ppk == captureSettings.ppk && this.imuHz == captureSettings.imuHz;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31-multiplier chain, in the same order that equals
        // checks them.
        return Integer.hashCode(this.imuHz) + android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.d(this.tempCount, (this.arduinoCategories.hashCode() + ((this.phoneCategories.hashCode() + ((this.sinks.hashCode() + (this.mode.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31, this.rawGnss), 31, this.ppk);
    }

    @Override
    public final String toString() {
        return "CaptureSettings(mode=" + this.mode + ", sinks=" + this.sinks + ", phoneCategories=" + this.phoneCategories + ", arduinoCategories=" + this.arduinoCategories + ", tempCount=" + this.tempCount + ", rawGnss=" + this.rawGnss + ", ppk=" + this.ppk + ", imuHz=" + this.imuHz + ")";
    }
}
