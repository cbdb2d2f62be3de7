/*
 * Turns each GnssStatus update into satellite counts written to shared static state; the mode
 * fixed at construction decides what is computed and where it goes. Mode 0 stores the used-in-fix
 * count in GnssRecorder.pendingId. Mode 1 publishes the visible and used counts to
 * GnssReadinessTracker. Every other mode builds a GnssInfo summary into LocationState.lastError.
 * Nothing is kept between calls, so each update replaces the previous values.
 */
package app.race2;

import android.location.GnssStatus;
import app.audio.capture.Clamp;
import java.util.Collection;
import java.util.Iterator;

// One callback class for three listeners; mode picks which state it feeds.
public final class SatelliteStatusCallback extends GnssStatus.Callback {
    public final int mode;

    public SatelliteStatusCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        switch (this.mode) {
            case 0:
                int satelliteCount = status.getSatelliteCount();
                int usedInFix = 0;
                for (int index = 0; index < satelliteCount; index++) {
                    if (status.usedInFix(index)) {
                        usedInFix++;
                    }
                }
                // Each callback overwrites the count left by the previous one.
                GnssRecorder.pendingId = usedInFix;
                return;
            case 1:
                // fixCount receives the number of visible satellites and dataCount, below, the
                // number used in the fix.
                GnssReadinessTracker.fixCount.setValue(status.getSatelliteCount());
                int usedCount = 0;
                hb.c_2 range = Clamp.range(0, status.getSatelliteCount());
                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                    Iterator iterator = range.iterator();
                    while (true) {
                        hb.d_2 it = (hb.d_2) iterator;
                        if (!it.M) {
                            break;
                        }
                        if (status.usedInFix(it.nextInt())) {
                            usedCount++;
                            // A negative count can only come from int overflow; that path ends in
                            // a throw instead of publishing a wrong value.
                            if (usedCount < 0) {
                                oa.m_2.Z();
                                throw null;
                            }
                        }
                    }
                }
                GnssReadinessTracker.dataCount.setValue(usedCount);
                return;
            // Any mode other than 0 or 1 lands here.
            default:
                int satelliteCount2 = status.getSatelliteCount();
                int total = 0;
                int inFix = 0;
                int gps = 0;
                int glonass = 0;
                int beidou = 0;
                int sbas = 0;
                int galileo = 0;
                int lowBandCount = 0;
                int qzss = 0;
                boolean hasLowBand = false;
                double cn0Sum = 0.0d;
                int cn0Count = 0;
                double cn0Max = 0.0d;
                for (int index = 0; index < satelliteCount2; index++) {
                    total++;
                    if (status.usedInFix(index)) {
                        inFix++;
                    }
                    float cn0DbHz = status.getCn0DbHz(index);
                    // Only satellites with a positive C/N0 enter the mean and maximum. For
                    // example, readings 30, 40 and 0 give a sum of 70 over a count of 2, so the
                    // mean is 35 and the max is 40.
                    if (cn0DbHz > 0.0f) {
                        cn0Sum += (double) cn0DbHz;
                        cn0Count++;
                        if (((double) cn0DbHz) > cn0Max) {
                            cn0Max = (double) cn0DbHz;
                        }
                    }
                    // Android constellation constants: 1 GPS, 2 SBAS, 3 GLONASS, 4 QZSS, 5 BeiDou,
                    // 6 Galileo. Any other type counts toward total but toward no constellation.
                    switch (status.getConstellationType(index)) {
                        case 1:
                            gps++;
                            break;
                        case 2:
                            sbas++;
                            break;
                        case 3:
                            glonass++;
                            break;
                        case 4:
                            qzss++;
                            break;
                        case 5:
                            beidou++;
                            break;
                        case 6:
                            galileo++;
                            break;
                    }
                    // Carriers below 1.3 GHz are in the L5/E5 band.
                    if (status.hasCarrierFrequencyHz(index) && status.getCarrierFrequencyHz(index) < 1.3E9f) {
                        lowBandCount++;
                        hasLowBand = true;
                    }
                }
                // With no positive C/N0 reading the mean is 0.0 rather than a division by zero.
                // The argument order (gps, glonass, galileo, beidou, qzss, sbas) differs from the
                // switch above, so keep it matched to the GnssInfo constructor. hasLowBand is true
                // exactly when lowBandCount is above zero.
                LocationState.lastError.setValue(new GnssInfo(total, inFix, cn0Count > 0 ? cn0Sum / ((double) cn0Count) : 0.0d, cn0Max, gps, glonass, galileo, beidou, qzss, sbas, hasLowBand, lowBandCount));
                return;
        }
    }
}
