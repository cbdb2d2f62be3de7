/*
 * Receives location fixes and routes each one to one of three targets chosen by kind. A fix state
 * gets a GpsWarmup built from the fix, a RawLogSink gets a CSV row built and an archive write
 * while the raw logger is not stopped, and a TelemetryBridge keeps the fix as lastLocation. kind
 * and target are fixed at construction, so one instance always serves one route.
 */
package app.race2;

import android.location.Location;
import android.location.LocationListener;

import java.io.IOException;

import app.dispatch.RawLogSink;
import app.telemetry.TelemetryBridge;

/**
 * kind decides what target is cast to: 0 a fix state, 1 a RawLogSink, anything else a
 * TelemetryBridge. A mismatched pair fails with ClassCastException.
 */
public final class FixListener implements LocationListener {
    public final int kind;
    public final Object target;

    public FixListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLocationChanged(Location loc) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                z1.r0_2 fixState = (z1.r0_2) target;
                cb.i_2.f("$fix$delegate", fixState);
                cb.i_2.f("loc", loc);
                // Accuracy is passed only when it is reported and positive; a missing or zero
                // accuracy becomes null, not 0.0.
                fixState.setValue(new GpsWarmup(loc.hasAccuracy() && loc.getAccuracy() > 0.0F ? Double.valueOf(loc.getAccuracy())
                        : null, loc.getLatitude(), loc.getLongitude()));
                return;
            }
            case 1: {
                // One CSV row per fix for the raw log.
                RawLogSink sink = (RawLogSink) target;
                cb.i_2.f("loc", loc);
                // The RawGnssRecorder counter goes up for every fix, before the logger check, so
                // it counts fixes even when nothing is written.
                RawGnssRecorder.gapCount++;
                StringBuilder buffer = sink.buffer;
                // The sink's buffer is reused, so clearing it first keeps an earlier row's text
                // out of this one.
                buffer.setLength(0);
                StringBuilder row = buffer.append("Fix,");
                String str = loc.getProvider();
                // The row layout is Fix,provider,lat,lon,alt,speed,accuracy,bearing,time. Missing
                // optional values leave empty fields, and a null provider is written as "fused".
                row.append(str == null ? "fused" : str).append(',').append(loc.getLatitude())
                        .append(',').append(loc.getLongitude()).append(',')
                        .append(loc.hasAltitude() ? String.valueOf(loc.getAltitude()) : "").append(',')
                        .append(loc.hasSpeed() ? String.valueOf(loc.getSpeed()) : "").append(',')
                        .append(loc.hasAccuracy() ? String.valueOf(loc.getAccuracy()) : "").append(',')
                        .append(loc.hasBearing() ? String.valueOf(loc.getBearing()) : "").append(',')
                        .append(loc.getTime()).append('\n');
                RawGnssLogger2 logger = RawGnssRecorder.logger;
                if (!logger.stopped.get()) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ArchiveStore archive = RawGnssRecorder.archive;
                        // With no archive set, nothing is written for this fix.
                        if (archive != null) {
                            sink.write(archive.archiveAt(loc.getTime()).bytes);
                        }
                    } catch (IOException e) {
                        // An IOException calls logger.stop, after which later fixes skip writing
                        // if stopped reads true; any other exception is only logged and this fix's
                        // write is dropped.
                        logger.stop(e);
                    } catch (Exception e2) {
                        logger.logError("raw log row dropped", e2);
                    }
                }
                return;
            }
            default: {
                TelemetryBridge tracker = (TelemetryBridge) target;
                cb.i_2.f("this$0", tracker);
                cb.i_2.f("l", loc);
                tracker.lastLocation = loc;
                return;
            }
        }
    }
}
