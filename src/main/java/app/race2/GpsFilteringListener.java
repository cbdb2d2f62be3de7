package app.race2;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/** Hands on to its listener only the fixes of the GPS provider, the one it is registered for. */
public final class GpsFilteringListener implements LocationListener {
    public final LocationListener listener;

    public GpsFilteringListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null && LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            this.listener.onLocationChanged(location);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, android.os.Bundle extras) {
    }
}
