/*
 * Turns each platform Location into a fused position for the given GnssSource and delivers a
 * GnssFix to the callback. GPS fixes stamp lastStartTime and reset the source's retry backoff
 * under its lock. Network fixes are dropped within 12 s of the last GPS fix. The sink relay
 * decides whether the track is frozen, and the resulting seed mode chooses between holding the
 * last fused position, re-seeding the buffer, or fusing normally. Apart from fixState, the
 * GnssSource fields read and written here (lastFixTime, startTime, hasFix, lastPosition, timer)
 * are updated without a lock.
 */
package app.relay;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;

import app.background.FreezeFlags;
import app.capture2.Degraded;
import app.capture2.GnssFix;
import app.capture2.ReadyState;
import app.race2.AppLog;
import app.race2.DataModeSettings;
import app.race2.Epoch2;
import app.race2.GnssRecorder;
import app.race2.PrefsStore;
import app.race2.RaceController;
import app.race2.RetryBackoff;
import app.race2.SeedMode;
import app.race2.SensorHub;
import app.race2.Stamp;
import app.race2.TrustLevel;
import app.ui.state.SwitchLambda;

import cb.i_2;

/** Converts a platform location into a fused position and reports it. */

public final class GpsLocationListener implements LocationListener {

    public final GnssSource fuser;

    public final SwitchLambda callback;

    public GpsLocationListener(GnssSource fuser, SwitchLambda callback) {
        this.fuser = fuser;
        this.callback = callback;
    }

    @Override
    public void onProviderDisabled(String p) {
    }

    @Override
    public void onProviderEnabled(String p) {
    }

    @Override
    public void onStatusChanged(String provider, int i, Bundle bundle) {
    }

    @Override
    public void onLocationChanged(Location loc) {
        long now = SystemClock.elapsedRealtime();

        boolean fromGps = i_2.areEqual(loc.getProvider(), "gps");

        // A GPS fix resets the retry state; network fixes are ignored within 12 s of the last GPS fix
        if (fromGps) {
            GnssSource source = this.fuser;
            // Elapsed-realtime ms of the newest GPS fix, which the network branch compares
            // against.
            source.lastStartTime = now;

            // fixState is guarded by source.lock, so all four fields are reset together.
            synchronized (source.lock) {
                RetryBackoff retryBackoff = source.fixState;
                retryBackoff.enabled = true;
                retryBackoff.armedAtValueMs = now;
                retryBackoff.lastAttemptAtMs = 0L;
                retryBackoff.failureCount = 0;
            }
        } else {
            long lastFixAt = this.fuser.lastStartTime;
            // Zero means no GPS fix yet, so network fixes pass. Example: GPS at 100 000 ms and
            // network at 108 000 ms gives 8 000 < 12 000, so the fix is dropped; at 113 000 ms it
            // passes.
            if (lastFixAt != 0L && now - lastFixAt < 12000L) {
                return;
            }
        }

        long refNs = loc.getElapsedRealtimeNanos();
        // getElapsedRealtimeNanos returns 0 when the fix carries no timestamp. The sensor time
        // then falls back to the current clock, and wall time falls back to
        // System.currentTimeMillis.
        long sensorNs = refNs > 0L ? refNs : SystemClock.elapsedRealtimeNanos();
        long wallMs = refNs > 0L ? SensorHub.INSTANCE.toWallClock(refNs) : System.currentTimeMillis();
        Long raceClockOrNull = RaceController.getRaceClockOrNull();
        long gpsTime = loc.getTime();
        // Only a GPS fix with a positive time supplies a satellite time to resolve; otherwise null
        // is passed.
        Long valueOf = i_2.areEqual(loc.getProvider(), "gps") && gpsTime > 0L ? Long.valueOf(gpsTime) : null;
        Stamp stamp = this.fuser.fixFilter.resolve(now, wallMs, raceClockOrNull, valueOf);

        // Seconds since the previous fix (1 s for the first one)
        double dt;
        if (this.fuser.lastFixTime == 0L) {
            dt = 1.0;
        } else {
            double dtSec;
            long startNs;
            // Prefers the difference of platform nanosecond stamps: refNs 5.5e9 after startTime
            // 4.5e9 gives dt 1.0 s. Without both stamps it uses elapsed ms, so 2 300 ms gives 2.3
            // s.
            if (refNs > 0L && (startNs = this.fuser.startTime) > 0L) {
                dtSec = (refNs - startNs) / 1.0E9;
            } else {
                dtSec = (now - this.fuser.lastFixTime) / 1000.0;
            }
            dt = dtSec;
        }
        // Written after dt is computed, so the next fix measures from this one. startTime changes
        // only when refNs is known, so a fix without it leaves the older stamp in place.
        this.fuser.lastFixTime = now;
        if (refNs > 0L) {
            this.fuser.startTime = refNs;
        }

        // Network fixes get an accuracy floor of 75 m
        float accuracy = loc.hasAccuracy() ? loc.getAccuracy() : (fromGps ? 5.0f : 100.0f);
        // Example: a network fix reporting 30 m goes in as 75 m, and one with no accuracy as 100
        // m. GPS keeps its own value, or 5 m when absent.
        float accuracy2 = !fromGps ? Math.max(accuracy, 75.0f) : accuracy;
        // Passed to fuse as true only for GPS fixes that have both speed and bearing and move
        // faster than 0.5 m/s.
        boolean fuseable = fromGps && loc.hasSpeed() && loc.hasBearing() && loc.getSpeed() > 0.5F;
        if (fromGps) {
            // The gating setting is re-read from the settings prefs on every GPS fix.
            this.fuser.sinkRelay.setGated(DataModeSettings.isGatedOrBuoy(PrefsStore.getSettingsPrefs(this.fuser.service)));
        }

        boolean frozen;
        if (fromGps) {
            Integer drop = GnssRecorder.pendingId;
            Double value = GnssRecorder.pending.value();
            // For GPS fixes the sink relay's verdict decides freezing. The last argument is true
            // when the pending recorder value is at least 0.3, and a missing value counts as 0.
            frozen = this.fuser.sinkRelay.update(now, loc.getLatitude(), loc.getLongitude(),
                    loc.hasSpeed() ? Double.valueOf(loc.getSpeed()) : null, drop,
                    (value != null ? value.doubleValue() : 0.0d) >= 0.3).state == TrustLevel.FROZEN;
        } else {
            // Network fixes cannot change the frozen flag; they keep the previous value.
            frozen = this.fuser.timer.frozen;
        }
        FreezeFlags freezeFlags = this.fuser.timer;
        freezeFlags.frozen = frozen;
        // Frozen gives HOLD. The first unfrozen fix after a hold gives RESEED, because held was
        // true. Otherwise the mode is NORMAL. held records only whether this fix was HOLD, so
        // RESEED happens once per frozen run.
        SeedMode seedMode = frozen ? SeedMode.HOLD : freezeFlags.held ? SeedMode.RESEED : SeedMode.NORMAL;
        freezeFlags.held = seedMode == SeedMode.HOLD;

        // A GPS fix after network-only positions re-seeds the fuser, as does the end of a frozen run
        boolean resurrected = fromGps && this.fuser.hasFix;
        // hasFix ends true after a network fix and false after a GPS fix, so resurrected is true
        // for the first GPS fix after one or more network fixes.
        this.fuser.hasFix = !fromGps;
        if (seedMode == SeedMode.RESEED || resurrected) {
            this.fuser.buffer.seed(loc.getLatitude(), loc.getLongitude());
            AppLog.info("gps", "capture: " + (resurrected ? "satellite fix after network-only positions" : "frozen run over") + " — fuser re-seeded on this fix");
        }
        // HOLD keeps the last fused position while the track is frozen
        na.i_2 fused = seedMode == SeedMode.HOLD
                ? (this.fuser.lastPosition != null ? this.fuser.lastPosition : new na.i_2(Double.valueOf(loc.getLatitude()), Double.valueOf(loc.getLongitude())))
                : this.fuser.buffer.fuse(loc.getLatitude(), loc.getLongitude(), accuracy2, dt, this.fuser.lastLatitude, this.fuser.lastLongitude, loc.hasSpeed() ? loc.getSpeed() : 0.0d, loc.hasBearing() ? Math.toRadians(loc.getBearing()) : 0.0d, fuseable, stamp.timeMs);
        // lastPosition is not overwritten during HOLD, so a hold keeps returning the pre-freeze
        // position; if none exists yet, the raw fix is used.
        if (seedMode != SeedMode.HOLD) {
            this.fuser.lastPosition = fused;
        }
        double fusedLat = ((Number) fused.first).doubleValue();
        double fusedLon = ((Number) fused.second).doubleValue();

        this.fuser.status = fromGps ? ReadyState.INSTANCE : new Degraded("Wi-Fi/cell fix (no GPS lock)");
        Epoch2 epoch = GnssRecorder.latest;
        int count = this.fuser.buffer.count();
        // NaN from fuse falls back to the raw coordinates. The moving flag needs NORMAL mode, GPS
        // and speed above 0.5 m/s. The satellite counts come from the latest recorder epoch, and a
        // buffer count of zero is reported as null.
        callback.invoke(new GnssFix(
                sensorNs,
                stamp.timeMs,
                Double.isNaN(fusedLat) ? loc.getLatitude() : fusedLat, Double.isNaN(fusedLon) ? loc.getLongitude() : fusedLon,
                accuracy2, loc.getLatitude(), loc.getLongitude(),
                loc.hasSpeed() ? Float.valueOf(loc.getSpeed()) : null, loc.hasBearing() ? Float.valueOf(loc.getBearing()) : null,
                seedMode == SeedMode.NORMAL && fromGps && loc.hasSpeed() && loc.getSpeed() > 0.5F,
                loc.hasAltitude() ? Double.valueOf(loc.getAltitude()) : null,
                epoch != null ? Integer.valueOf(epoch.sats) : null,
                epoch != null ? Integer.valueOf(epoch.adrValid) : null,
                epoch != null ? Integer.valueOf(epoch.dualFreq) : null,
                count > 0 ? Integer.valueOf(count) : null,
                this.fuser.buffer.count() > 0,
                seedMode == SeedMode.HOLD,
                stamp
        ));
    }
}
