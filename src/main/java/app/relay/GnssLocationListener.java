/*
 * Records each location update on the owner by overwriting lastFix, with no history; the provider
 * enable, disable and status callbacks do nothing.
 */
package app.relay;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps the latest fix on the owner's lastFix.
 */
public final class GnssLocationListener implements LocationListener {
    public final SensorSource owner;

    public GnssLocationListener(SensorSource owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Each call replaces the previous fix, with no check of accuracy or age.
        this.owner.lastFix = location;
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle bundle) {
    }
}
