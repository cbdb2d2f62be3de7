/*
 * Turns each GNSS measurement callback into text rows, one "Raw," row per measurement, and appends
 * them to the RecordingSession the archive picks for the epoch's wall time. State is shared
 * through RawGnssRecorder statics: the errorHandler's stopped flag gates each stage, and the
 * epoch, fix, sample and imu counters are bumped here. Per epoch the order is: check stopped,
 * update counters and time, resolve the session and write its clock map, build all rows in one
 * reused buffer, then drain it to the session writer. An IOException stops logging; other
 * exceptions are logged and that epoch is dropped.
 */
package app.race2;

import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.os.Build;

import dispatch.LineBuffer;

import java.io.IOException;

public final class RawGnssLogger extends GnssMeasurementsEvent.Callback {
    /**
     * One buffer serves every epoch; its builder is cleared before each epoch's rows are built.
     */
    public final LineBuffer rowBuffer = new LineBuffer(16384);

    @Override // android.location.GnssMeasurementsEvent.Callback
    public void onGnssMeasurementsReceived(GnssMeasurementsEvent e) {
        long wallMs;
        RecordingSession row;
        cb.i_2.f("e", e);
        RawGnssLogger2 rawGnssLogger2 = RawGnssRecorder.errorHandler;
        // Once stopped, callbacks return before touching any counter.
        if (rawGnssLogger2.stopped.get()) {
            return;
        }
        GnssClock clock = e.getClock();
        cb.i_2.e("getClock(...)", clock);
        RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
        RawGnssRecorder.epochCount++;
        RawGnssRecorder.startedAtMillis = System.currentTimeMillis();
        // startedAtMillis is overwritten with the current time on every epoch; with
        // elapsed-realtime nanos the wall time is instead derived from the clock's own timestamp
        // via SensorHub.toWallClock.
        if (clock.hasElapsedRealtimeNanos()) {
            wallMs = SensorHub.INSTANCE.toWallClock(clock.getElapsedRealtimeNanos());
        } else {
            wallMs = RawGnssRecorder.startedAtMillis;
        }
        RecordingSession recordingSession = null;
        // Checked again: without an archive, or after a failure, recordingSession stays null and
        // the epoch is skipped at the null check below.
        if (!rawGnssLogger2.stopped.get()) {
            try {
                ArchiveStore archiveStore = RawGnssRecorder.archive;
                if (archiveStore != null) {
                    row = archiveStore.archiveAt(wallMs);
                    // The clock map is written before any row, with the elapsed-realtime nanos or
                    // null when the clock lacks them.
                    RawGnssRecorder.writeClockMap(row, clock.hasElapsedRealtimeNanos() ? Long.valueOf(clock.getElapsedRealtimeNanos()) : null);
                } else {
                    row = null;
                }
                recordingSession = row;
            } catch (IOException e2) {
                rawGnssLogger2.stop(e2);
            } catch (Exception e3) {
                rawGnssLogger2.logError("raw log row dropped", e3);
            }
        }
        if (recordingSession == null) {
            return;
        }
        LineBuffer lineBuffer = this.rowBuffer;
        StringBuilder sb = lineBuffer.builder;
        // Clearing here keeps the previous epoch's rows from being written again.
        sb.setLength(0);

        // One "Raw," row per measurement
        for (GnssMeasurement m : e.getMeasurements()) {
            RawGnssRecorder rawGnssRecorder2 = RawGnssRecorder.INSTANCE;
            // fixCount counts every measurement; sampleCount only those with bit 0
            // (ADR_STATE_VALID) of the accumulated delta range state set.
            RawGnssRecorder.fixCount++;
            if ((m.getAccumulatedDeltaRangeState() & 1) != 0) {
                RawGnssRecorder.sampleCount++;
            }
            // imuCount counts measurements whose carrier is below 1.3 GHz, e.g. 1.17645e9 Hz
            // counts and 1.57542e9 Hz does not; a missing carrier never counts.
            if (m.hasCarrierFrequencyHz() && m.getCarrierFrequencyHz() < 1.3E9f) {
                RawGnssRecorder.imuCount++;
            }
            // Optional clock and measurement values become empty strings when absent, so every row
            // keeps the same column count and order.
            sb.append("Raw,");
            sb.append(wallMs);
            sb.append(',');
            sb.append(clock.getTimeNanos());
            sb.append(',');
            sb.append(clock.hasLeapSecond() ? String.valueOf(clock.getLeapSecond()) : "");
            sb.append(',');
            sb.append(clock.hasTimeUncertaintyNanos() ? String.valueOf(clock.getTimeUncertaintyNanos()) : "");
            sb.append(',');
            sb.append(clock.hasFullBiasNanos() ? String.valueOf(clock.getFullBiasNanos()) : "");
            sb.append(',');
            sb.append(clock.hasBiasNanos() ? String.valueOf(clock.getBiasNanos()) : "");
            sb.append(',');
            sb.append(clock.hasBiasUncertaintyNanos() ? String.valueOf(clock.getBiasUncertaintyNanos()) : "");
            sb.append(',');
            sb.append(clock.hasDriftNanosPerSecond() ? String.valueOf(clock.getDriftNanosPerSecond()) : "");
            sb.append(',');
            sb.append(clock.hasDriftUncertaintyNanosPerSecond() ? String.valueOf(clock.getDriftUncertaintyNanosPerSecond()) : "");
            sb.append(',');
            sb.append(clock.getHardwareClockDiscontinuityCount());
            sb.append(',');
            sb.append(m.getSvid());
            sb.append(',');
            sb.append(m.getTimeOffsetNanos());
            sb.append(',');
            sb.append(m.getState());
            sb.append(',');
            sb.append(m.getReceivedSvTimeNanos());
            sb.append(',');
            sb.append(m.getReceivedSvTimeUncertaintyNanos());
            sb.append(',');
            sb.append(m.getCn0DbHz());
            sb.append(',');
            sb.append(m.getPseudorangeRateMetersPerSecond());
            sb.append(',');
            sb.append(m.getPseudorangeRateUncertaintyMetersPerSecond());
            sb.append(',');
            sb.append(m.getAccumulatedDeltaRangeState());
            sb.append(',');
            sb.append(m.getAccumulatedDeltaRangeMeters());
            sb.append(',');
            sb.append(m.getAccumulatedDeltaRangeUncertaintyMeters());
            sb.append(',');
            sb.append(m.hasCarrierFrequencyHz() ? String.valueOf(m.getCarrierFrequencyHz()) : "");
            sb.append(',');
            // Three columns left empty
            sb.append(",,,");
            sb.append(m.getMultipathIndicator());
            sb.append(',');
            sb.append(m.hasSnrInDb() ? String.valueOf(m.getSnrInDb()) : "");
            sb.append(',');
            sb.append(m.getConstellationType());
            sb.append(',');
            // Column left empty
            sb.append(',');
            // Only on API >= 30
            sb.append(Build.VERSION.SDK_INT >= 30 && m.hasBasebandCn0DbHz() ? String.valueOf(m.getBasebandCn0DbHz()) : "");
            sb.append(',');
            // The SDK check comes first so these API 30 methods are never called on older
            // releases, where these columns stay empty.
            sb.append(Build.VERSION.SDK_INT >= 30 && m.hasFullInterSignalBiasNanos() ? String.valueOf(m.getFullInterSignalBiasNanos()) : "");
            sb.append(',');
            sb.append(Build.VERSION.SDK_INT >= 30 && m.hasFullInterSignalBiasUncertaintyNanos() ? String.valueOf(m.getFullInterSignalBiasUncertaintyNanos()) : "");
            sb.append(',');
            sb.append(Build.VERSION.SDK_INT >= 30 && m.hasSatelliteInterSignalBiasNanos() ? String.valueOf(m.getSatelliteInterSignalBiasNanos()) : "");
            sb.append(',');
            sb.append(Build.VERSION.SDK_INT >= 30 && m.hasSatelliteInterSignalBiasUncertaintyNanos() ? String.valueOf(m.getSatelliteInterSignalBiasUncertaintyNanos()) : "");
            sb.append(',');
            sb.append(Build.VERSION.SDK_INT >= 30 && m.hasCodeType() ? m.getCodeType() : "");
            sb.append(',');
            // The last column repeats the clock's elapsed-realtime nanos, and each row ends with a
            // newline.
            sb.append(clock.hasElapsedRealtimeNanos() ? String.valueOf(clock.getElapsedRealtimeNanos()) : "");
            sb.append('\n');
        }

        RawGnssLogger2 log = RawGnssRecorder.errorHandler;
        // Stopped is checked once more so no rows are written once the logger has been stopped.
        if (!log.stopped.get()) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // All rows for the epoch go to the session writer in one drain; with no
                // measurements the buffer is empty.
                lineBuffer.drainTo(recordingSession.writer);
            } catch (IOException e4) {
                log.stop(e4);
            } catch (Exception e5) {
                log.logError("raw log row dropped", e5);
            }
        }
    }
}
