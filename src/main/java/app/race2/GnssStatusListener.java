package app.race2;

import android.location.GnssStatus;

import cb.Intrinsics;
import z1.MutableState;

public final class GnssStatusListener extends GnssStatus.Callback {
    public final MutableState satelliteCount;

    public GnssStatusListener(MutableState mutableState) {
        this.satelliteCount = mutableState;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        Intrinsics.f("s", gnssStatus);
        int satelliteCount = gnssStatus.getSatelliteCount();
        int usedInFix = 0;
        // Counts only satellites used in the fix, not every visible one.
        for (int index = 0; index < satelliteCount; index++) {
            if (gnssStatus.usedInFix(index)) {
                usedInFix++;
            }
        }
        this.satelliteCount.setValue(Integer.valueOf(usedInFix));
    }
}
