package station;

import android.content.Context;
import app.race2.DeviceIdentity;

/**
 * Station ids under which this phone's sensor box reports to the server (POST /v1/stations/{id}/...):
 * the phone's device id.
 */
public final class StationIds {
    private StationIds() {
    }

    /** This phone's station id. */
    public static String stationId(Context context) {
        return DeviceIdentity.getDeviceId(context);
    }

    /** The station that recorded for the boat: this phone's station. */
    public static String stationIdFor(Context context, String boatId) {
        return stationId(context);
    }
}
