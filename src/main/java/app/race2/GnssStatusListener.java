/*
 * On each status update, counts the satellites marked as used in the current fix and writes that
 * count, not the number visible, into the shared state holder.
 */
package app.race2;

import android.location.GnssStatus;

import cb.i_2;
import z1.r0_2;

public final class GnssStatusListener extends GnssStatus.Callback {
    public final r0_2 satelliteCount;

    public GnssStatusListener(r0_2 mutableState) {
        this.satelliteCount = mutableState;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        i_2.f("s", gnssStatus);
        int satelliteCount = gnssStatus.getSatelliteCount();
        int usedInFix = 0;
        for (int index = 0; index < satelliteCount; index++) {
            if (gnssStatus.usedInFix(index)) {
                usedInFix++;
            }
        }
        this.satelliteCount.setValue(Integer.valueOf(usedInFix));
    }
}
