/*
 * Disposes a location subscription when a() is called. kind 0 removes the LocationListener held in
 * owner.value from the LocationManager, and any other kind unregisters the GnssStatus.Callback
 * held there.
 */
package app.race2;

import app.core.AppHelpers;
import android.location.GnssStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import cb.t_2;
import z1.a0_2;
import z1.b0_2;

public final class LocationUnsubscriber implements a0_2 {
    public final int kind;
    public final LocationManager locationManager;
    public final t_2 owner;

    /**
     * effectScope is accepted but not kept; only the holder, the manager and kind are stored.
     */
    public LocationUnsubscriber(t_2 listHolder, b0_2 effectScope, LocationManager locationManager, int kind) {
        this.kind = kind;
        this.owner = listHolder;
        this.locationManager = locationManager;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                // owner.value is read at dispose time, so whatever listener was stored last is
                // removed; the cast means the holder must hold a LocationListener for kind 0.
                LocationListener locationListener = (LocationListener) this.owner.value;
                // With no listener stored or no manager given, nothing is removed; a throwable
                // from removeUpdates is caught and passed to AppHelpers.wrapException.
                if (locationListener != null) {
                    try {
                        LocationManager locationManager = this.locationManager;
                        if (locationManager != null) {
                            locationManager.removeUpdates(locationListener);
                        }
                    } catch (Throwable th) {
                        AppHelpers.wrapException(th);
                    }
                }
                return;
            }
            default: {
                // Same pattern for GNSS status: the stored callback is cast, skipped if null, and
                // any throwable from unregistering is passed to AppHelpers.wrapException.
                GnssStatus.Callback callback = (GnssStatus.Callback) this.owner.value;
                if (callback != null) {
                    try {
                        LocationManager locationManager = this.locationManager;
                        if (locationManager != null) {
                            locationManager.unregisterGnssStatusCallback(callback);
                        }
                    } catch (Throwable th) {
                        AppHelpers.wrapException(th);
                    }
                }
                return;
            }
        }
    }
}
