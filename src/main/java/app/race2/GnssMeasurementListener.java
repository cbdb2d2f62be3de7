/*
 * Handles raw GNSS measurement events in one of three ways, chosen by mode. Mode 0 stores
 * per-epoch quality figures in GnssRecorder.latest. Under the lock of GnssRecorder.pending, it
 * also tracks the change in pseudorange rate for each satellite band, with the common median
 * removed, keeps ten seconds of that history and logs a summary line. Mode 1 feeds counts into
 * GnssReadinessTracker's static collections while it is not measuring, and any other mode appends
 * one RawEpoch per event to GnssReadinessTracker.clockEvents.
 */
package app.race2;

import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.util.Log;

import app.mesh.FrameTracker;
import cb.i_2;
import collections.Deque;
import oa.m_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GnssMeasurementListener extends GnssMeasurementsEvent.Callback {
    public final int mode;

    public GnssMeasurementListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
        switch (this.mode) {
            case 0:
                i_2.f("event", event);
                Collection<GnssMeasurement> measurements = event.getMeasurements();
                i_2.e("getMeasurements(...)", measurements);
                // Returning early on an empty event also keeps the Cn0 average below from dividing
                // by zero.
                if (measurements.isEmpty()) {
                    return;
                }
                HashMap map = new HashMap();
                double cn0Sum = 0.0;
                double accumulatedDeltaRangeMeters = 0.0;
                boolean cycleSlipDetected = false;
                int adrValid = 0;
                int dualFreq = 0;
                for (GnssMeasurement gnssMeasurement : measurements) {
                    cn0Sum += gnssMeasurement.getCn0DbHz();
                    double pseudorangeRateUncertaintyMetersPerSecond = gnssMeasurement.getPseudorangeRateUncertaintyMetersPerSecond();
                    // Only strong, well-determined rates are kept: Cn0 of at least 25 dB-Hz and a
                    // rate uncertainty in (0, 0.5] m/s.
                    if (gnssMeasurement.getCn0DbHz() >= 25.0 && pseudorangeRateUncertaintyMetersPerSecond > 0.0 && pseudorangeRateUncertaintyMetersPerSecond <= 0.5) {
                        // The key is constellation×100000 + svid×10 + a band flag, where the flag
                        // is 1 for a known carrier below 1.3 GHz. Constellation 1, svid 12 at
                        // 1.176 GHz gives 100121, and the same satellite at 1.575 GHz gives
                        // 100120, so two bands of one satellite stay apart.
                        map.put((gnssMeasurement.getSvid() * 10) + (gnssMeasurement.getConstellationType() * 100000) + ((!gnssMeasurement.hasCarrierFrequencyHz() || gnssMeasurement.getCarrierFrequencyHz() >= 1.3E9f) ? 0 : 1), Double.valueOf(gnssMeasurement.getPseudorangeRateMetersPerSecond()));
                    }
                    // Bit 4 of the ADR state is GnssMeasurement's cycle-slip flag; a single
                    // slipping measurement marks the whole epoch.
                    if ((gnssMeasurement.getAccumulatedDeltaRangeState() & 4) != 0) {
                        cycleSlipDetected = true;
                    }
                    // Bit 1 is ADR valid; sampleADR keeps the value from the last valid
                    // measurement, or 0 when there is none.
                    if ((gnssMeasurement.getAccumulatedDeltaRangeState() & 1) != 0) {
                        adrValid++;
                        accumulatedDeltaRangeMeters = gnssMeasurement.getAccumulatedDeltaRangeMeters();
                    }
                    if (gnssMeasurement.hasCarrierFrequencyHz() && gnssMeasurement.getCarrierFrequencyHz() < 1.3E9f) {
                        dualFreq++;
                    }
                }
                GnssRecorder gnssRecorder = GnssRecorder.INSTANCE;
                // The Cn0 mean covers every measurement, including those left out of the rate map.
                GnssRecorder.latest = new Epoch2(measurements.size(), cn0Sum / measurements.size(), cycleSlipDetected, adrValid, dualFreq);
                FrameTracker frameTracker = GnssRecorder.pending;
                // The clock time is converted from nanoseconds to whole milliseconds, and this
                // value drives both the elapsed time and the 10 s cutoff.
                long timeMs = event.getClock().getTimeNanos() / 1000000;
                // The lock guards payload, timestamp and holder, which this block reads and
                // rewrites together.
                synchronized (frameTracker) {
                    double elapsedS = (timeMs - frameTracker.timestamp) / 1000.0;
                    // A timestamp of 0 means there is no earlier epoch, so the first event only
                    // seeds the state.
                    if (frameTracker.timestamp != 0) {
                        // Gaps shorter than 0.4 s or longer than 2.5 s yield no change rates, but
                        // this epoch still replaces the stored one below.
                        if (0.4d <= elapsedS && elapsedS <= 2.5d) {
                            HashMap rateChanges = new HashMap();
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                int key = ((Number) entry.getKey()).intValue();
                                double rate = ((Number) entry.getValue()).doubleValue();
                                Double previous = (Double) ((Map) frameTracker.payload).get(key);
                                if (previous != null) {
                                    // For keys seen in both epochs, this is the rate change per
                                    // second; for example, 3.0 then 3.6 m/s over 0.5 s gives 1.2.
                                    rateChanges.put(Integer.valueOf(key), Double.valueOf((rate - previous.doubleValue()) / elapsedS));
                                }
                            }
                            // At least four matched keys are needed before any residual is stored.
                            if (rateChanges.size() >= 4) {
                                Collection values = rateChanges.values();
                                i_2.e("<get-values>(...)", values);
                                // Median change, removed from every satellite as the common clock drift.
                                double median;
                                if (values.isEmpty()) {
                                    median = 0.0;
                                } else {
                                    // With changes 0.1, 0.3, 0.2 and 0.6, the sorted middle pair
                                    // 0.2 and 0.3 gives a median of 0.25.
                                    List sorted = m_2.G0((Iterable) values);
                                    int size = sorted.size();
                                    if (size % 2 == 1) {
                                        median = ((Number) sorted.get(size / 2)).doubleValue();
                                    } else {
                                        int half = size / 2;
                                        double lower = ((Number) sorted.get(half - 1)).doubleValue();
                                        median = (((Number) sorted.get(half)).doubleValue() + lower) / 2.0;
                                    }
                                }
                                for (Map.Entry entry : (Set<Map.Entry>) rateChanges.entrySet()) {
                                    int key = ((Number) entry.getKey()).intValue();
                                    double change = ((Number) entry.getValue()).doubleValue();
                                    // holder maps each key to a deque of (time ms, residual)
                                    // pairs, and a deque is created the first time its key
                                    // appears.
                                    HashMap history = (HashMap) frameTracker.holder;
                                    Integer svKey = Integer.valueOf(key);
                                    Object queue = history.get(svKey);
                                    if (queue == null) {
                                        queue = new Deque();
                                        history.put(svKey, queue);
                                    }
                                    ((Deque) queue).addLast(new na.i_2(Long.valueOf(timeMs), Double.valueOf(change - median)));
                                }
                            }
                        }
                    }
                    // The whole filtered map becomes the reference for the next epoch, even when
                    // no rates were computed.
                    frameTracker.payload = map;
                    frameTracker.timestamp = timeMs;
                    // Pairs older than 10 s are removed from the front of each deque, and keys
                    // whose deque becomes empty are removed from holder.
                    long cutoff = timeMs - 10000;
                    Iterator it = ((HashMap) frameTracker.holder).entrySet().iterator();
                    while (it.hasNext()) {
                        Object value = ((Map.Entry) it.next()).getValue();
                        i_2.e("<get-value>(...)", value);
                        Deque deque = (Deque) value;
                        while (!deque.isEmpty() && ((Number) ((na.i_2) deque.first()).H).longValue() < cutoff) {
                            deque.removeFirst();
                        }
                        if (deque.isEmpty()) {
                            it.remove();
                        }
                    }
                }
                Object[] args = {Double.valueOf(accumulatedDeltaRangeMeters), Integer.valueOf(event.getClock().getHardwareClockDiscontinuityCount())};
                // The log line lists sats, adrValid and dualFreq, then the sample ADR to two
                // decimals and the hardware clock discontinuity count.
                String format = ComposeUtil.f(org.maplibre.geojson.a_2.t(measurements.size(), adrValid, "sats=", " adrValid=", " dualFreq="), dualFreq, " sampleADR=%.2f clkDisc=%d");
                Log.i("GnssRtk", String.format(format, Arrays.copyOf(args, args.length)));
                return;
            case 1:
                i_2.f("event", event);
                int adrValid2 = 0;
                int bandLock = 0;
                int satCount = 0;
                for (GnssMeasurement gnssMeasurement2 : event.getMeasurements()) {
                    // In this mode the ADR-valid bit feeds bandLock, while adrValid2 counts
                    // measurements with bit 1 of getState set, which is the code-lock flag.
                    boolean adrLocked = (gnssMeasurement2.getAccumulatedDeltaRangeState() & 1) != 0;
                    if ((gnssMeasurement2.getState() & 1) != 0) {
                        adrValid2++;
                    }
                    if (adrLocked) {
                        bandLock++;
                        if (gnssMeasurement2.hasCarrierFrequencyHz()) {
                            float carrierFrequencyHz = gnssMeasurement2.getCarrierFrequencyHz();
                            // satCount counts ADR-valid measurements whose carrier lies between
                            // 1.16 and 1.19 GHz.
                            if (1.16E9f <= carrierFrequencyHz && carrierFrequencyHz <= 1.19E9f) {
                                satCount++;
                            }
                        }
                    }
                    if (gnssMeasurement2.getCn0DbHz() > 0.0d) {
                        // Samples go into the tracker collections only while isMeasuring() returns
                        // false, and each add checks this again at that moment.
                        if (!GnssReadinessTracker.isMeasuring()) {
                            GnssReadinessTracker.elevations.add(Double.valueOf(gnssMeasurement2.getCn0DbHz()));
                        }
                    }
                    if (!GnssReadinessTracker.isMeasuring()) {
                        GnssReadinessTracker.constellations.add(Integer.valueOf(gnssMeasurement2.getConstellationType()));
                    }
                }
                // rawUnavailable is set to true and sampleCount is overwritten on every event,
                // whatever isMeasuring() returns.
                GnssReadinessTracker.rawUnavailable = true;
                GnssReadinessTracker.sampleCount = adrValid2;
                if (!GnssReadinessTracker.isMeasuring()) {
                    GnssReadinessTracker.cn0Values.add(Integer.valueOf(bandLock));
                    GnssReadinessTracker.cn0History.add(Integer.valueOf(adrValid2));
                    // dualBandCount keeps the largest satCount seen in any single event.
                    if (satCount > GnssReadinessTracker.dualBandCount) {
                        GnssReadinessTracker.dualBandCount = satCount;
                    }
                }
                return;
            default:
                i_2.f("event", event);
                Collection<GnssMeasurement> measurements2 = event.getMeasurements();
                i_2.e("getMeasurements(...)", measurements2);
                HashSet hashSet = new HashSet();
                for (GnssMeasurement gnssMeasurement3 : measurements2) {
                    // Using constellation×1000 + svid counts each satellite once across bands, so
                    // GPS svid 5 on two bands gives 2 measurements but 1 distinct satellite.
                    hashSet.add(Integer.valueOf((gnssMeasurement3.getConstellationType() * 1000) + gnssMeasurement3.getSvid()));
                }
                // Each RawEpoch holds the clock time in nanoseconds, the measurement count and the
                // distinct satellite count.
                GnssReadinessTracker.clockEvents.add(new RawEpoch(event.getClock().getTimeNanos(), measurements2.size(), hashSet.size()));
                return;
        }
    }
}
