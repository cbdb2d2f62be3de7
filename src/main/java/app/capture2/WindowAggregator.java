/*
 * Keeps sliding 60-second windows of i_2 entries for four channels (accel, gyro, mag, pressure)
 * and turns them into a Reading on demand. snapshot takes the lock, returns null while enabled is
 * false, and otherwise calls computeStats. computeStats evicts stale entries from each window,
 * requires a minimum accel count, averages accel arithmetically, and applies circular statistics
 * to gyro, mag and pressure when each holds enough entries. The cached lastMin, lastMax, lastMean,
 * lastDistance, lastSpread and gpsFrozen values, plus the two provider results, are copied into
 * the Reading as they stand. Eviction reads each entry's H as a time in ms, and the statistics
 * read its L as a number.
 */
package app.capture2;

import app.buoy.PrefsReader;
import app.camera.consent.AppUtils;
import bb.a_2;
import na.i_2;
import oa.m_2;
import java.util.ArrayList;

public final class WindowAggregator {
    public static volatile WindowAggregator instance;

    public final PrefsReader clock;
    public final HeightProvider sourceA;
    public final a_2 sourceB;
    public final FloatProvider sourceC;
    public final a_2 sourceD;
    /**
     * snapshot evicts from and reads the windows while holding this object.
     */
    public final Object lock;
    public final long[] accelHistory;
    public final double[] gyroHistory;
    public int accelCount;
    public int gyroCount;
    public long lastAccelMs;
    public long lastGyroMs;
    public final ArrayList accelWindow;
    public final ArrayList gyroWindow;
    public final ArrayList magWindow;
    public final ArrayList pressureWindow;
    public Double lastMin;
    public Double lastMax;
    public Double lastMean;
    public double lastDistance;
    public Double lastSpread;
    public boolean gpsFrozen;
    public long windowStartMs;
    public long lastSnapshotMs;
    public boolean enabled;

    public WindowAggregator(PrefsReader clock, HeightProvider sourceA, HeightProvider sourceB, FloatProvider sourceC,
                            PrefsReader sourceD) {
        this.clock = clock;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
        this.sourceD = sourceD;
        this.lock = new Object();
        this.accelHistory = new long[256];
        this.gyroHistory = new double[256];
        this.lastAccelMs = -2305843009213693952L;
        this.lastGyroMs = -2305843009213693952L;
        this.accelWindow = new ArrayList();
        this.gyroWindow = new ArrayList();
        this.magWindow = new ArrayList();
        this.pressureWindow = new ArrayList();
        this.lastSnapshotMs = -2305843009213693952L;
    }

    /**
     * Example: windowStartMs 10000 and now 9000 make quiet true, which lowers the thresholds in
     * computeStats; now 10000 or later uses the normal thresholds. While enabled is false it
     * returns null and evicts nothing.
     */
    public final Reading snapshot(long now) {
        Reading computeStats;
        synchronized (this.lock) {
            if (!this.enabled) {
                computeStats = null;
            } else {
                computeStats = computeStats(now, now < this.windowStartMs);
            }
        }
        return computeStats;
    }

    /**
     * Mutates the four windows through eviction, so it relies on the caller holding lock, as
     * snapshot does.
     */
    public final Reading computeStats(long nowMs, boolean quiet) {
        evictOlder(this.accelWindow, nowMs);
        evictOlder(this.gyroWindow, nowMs);
        evictOlder(this.magWindow, nowMs);
        evictOlder(this.pressureWindow, nowMs);
        ArrayList accel = this.accelWindow;
        // Returns null below 1 accel entry when quiet, or below 3 otherwise, so an empty window
        // never yields a Reading and meanAccel never divides by zero.
        if (accel.size() < (quiet ? 1 : 3)) {
            return null;
        }
        ArrayList gyroWin = this.gyroWindow;
        ArrayList gyroAngles = new ArrayList(m_2.collectionSizeOrDefault(gyroWin, 10));
        for (Object pair : gyroWin) {
            gyroAngles.add(Double.valueOf(((Number) ((i_2) pair).L).doubleValue()));
        }
        // Gyro needs 3 entries when quiet and 5 otherwise; below that, gyroMean and gyroSpread are
        // null, but gyroSamples still reports the actual count.
        boolean hasGyro = gyroAngles.size() >= (quiet ? 3 : 5);
        // The same thresholds, 3 when quiet and 5 otherwise, gate meanMag and meanPressure below.
        int minCount = quiet ? 3 : 5;
        ArrayList magWin = this.magWindow;
        ArrayList magAngles = new ArrayList(m_2.collectionSizeOrDefault(magWin, 10));
        for (Object pair : magWin) {
            magAngles.add(Double.valueOf(((Number) ((i_2) pair).L).doubleValue()));
        }
        ArrayList pressureWin = this.pressureWindow;
        ArrayList pressureValues = new ArrayList(m_2.collectionSizeOrDefault(pressureWin, 10));
        for (Object pair : pressureWin) {
            pressureValues.add(Double.valueOf(((Number) ((i_2) pair).L).doubleValue()));
        }
        Double min = this.lastMin;
        Double max = this.lastMax;
        double accelSum = 0.0d;
        for (Object pair : accel) {
            accelSum = ((Number) ((i_2) pair).L).doubleValue() + accelSum;
        }
        // Plain arithmetic mean, e.g. values 1.0, 2.0 and 6.0 give 9.0 / 3 = 3.0.
        double meanAccel = accelSum / accel.size();
        Double gyroMean = hasGyro ? AppUtils.circularMean(gyroAngles) : null;
        Double gyroSpread = hasGyro ? AppUtils.circularStdDev(gyroAngles) : null;
        int gyroSamples = gyroAngles.size();
        int accelSamples = accel.size();
        Double prevMean = this.lastMean;
        double distance = this.lastDistance;
        Double spread = this.lastSpread;
        // Both providers are invoked on every computeStats call that gets past the accel check,
        // while the caller holds the lock.
        double sourceAValue = ((Number) this.sourceA.invoke()).doubleValue();
        double sourceBValue = ((Number) this.sourceB.invoke()).doubleValue();
        // gpsState is passed as text: true_gps_frozen when gpsFrozen is set, true otherwise.
        String gpsState = this.gpsFrozen ? "true_gps_frozen" : "true";
        Double meanPressure = null;
        Double meanMag = magAngles.size() >= minCount ? AppUtils.circularMean(magAngles) : null;
        int magSamples = magAngles.size();
        // Pressure goes through circularMean like the angle channels, not an arithmetic mean.
        if (pressureValues.size() >= minCount) {
            meanPressure = AppUtils.circularMean(pressureValues);
        }
        // min, max, prevMean, distance and spread come straight from the cached fields; this
        // method never updates those fields.
        return new Reading(nowMs, min, max, meanAccel, gyroMean, gyroSpread, gyroSamples, accelSamples, prevMean,
                distance, spread, sourceAValue, sourceBValue, gpsState, meanMag, magSamples, meanPressure,
                pressureValues.size());
    }

    /**
     * Expects entries ordered by H, oldest first: it stops at the first entry within 60000 ms, so
     * an older entry behind a newer one is kept. Example: now 100000 removes an entry at 39999
     * (gap 60001) but keeps one at 40000 (gap exactly 60000).
     */
    public final void evictOlder(ArrayList samples, long nowMs) {
        while (!samples.isEmpty() && nowMs - ((Number) ((i_2) samples.get(0)).H).longValue() > 60000) {
            samples.remove(0);
        }
    }
}
