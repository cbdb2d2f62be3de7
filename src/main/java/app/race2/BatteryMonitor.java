/*
 * Keeps process-wide battery and power readings in static fields and refreshes them in two ways.
 * refreshBatteryState runs at most once per 900 ms. It reads the sticky battery-changed broadcast
 * and PowerManager to update temperature, level, the interactive flag and thermal status.
 * logSample reads BatteryManager properties and the same broadcast, then updates level, current,
 * runtime ratio and charge drop. It also appends one CSV row to logWriter, which includes the
 * RawGnssRecorder counters. logSample does nothing until appContext is set and writes no row while
 * logWriter is null, and the getters only return the last stored values.
 */
package app.race2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.io.BufferedWriter;
import java.io.File;

public abstract class BatteryMonitor {

    /**
     * Magnitude of CURRENT_NOW divided by 1000, so milliamperes, because that property is reported
     * in microamperes; only logSample sets it.
     */
    public static volatile double chargeCurrent;
    /**
     * Charge used since the baseline counter reading, in counter units divided by 1000; for
     * example a baseline of 3,000,000 and a reading of 2,950,000 give 50.0.
     */
    public static volatile double chargeDrop;
    /**
     * Charge counter divided by the absolute current, which gives hours when both are in micro
     * units; for example 2,000,000 / 500,000 = 4.0, and it is 0.0 when either input is unknown.
     */
    public static volatile double runtimeRatio;
    public static volatile double temperature;
    public static volatile int batteryLevel;
    public static File logFile;

    /**
     * Stays -1 until refreshBatteryState reads a PowerManager, and is set back to -1 when no
     * PowerManager is available.
     */
    public static volatile int thermalStatus = -1;
    public static BufferedWriter logWriter;
    /**
     * logSample returns immediately while this is null.
     */
    public static Context appContext;
    public static volatile boolean interactive = true;
    public static long lastSampleMillis;
    /**
     * Long.MIN_VALUE means no baseline yet; logSample sets it once, from the first positive
     * counter reading.
     */
    public static long initialChargeCounter = Long.MIN_VALUE;
    public static final StatsLogger lock = new StatsLogger(0);
    /**
     * Start of the elapsed-seconds column in each CSV row.
     */
    public static long logStartMillis;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static double getTemperature() {
        return temperature;
    }

    public static int getBatteryLevel() {
        return batteryLevel;
    }

    public static boolean isInteractive() {
        return interactive;
    }

    public static int getThermalStatus() {
        return thermalStatus;
    }

    public static void logSample() {
        Context ctx = appContext;
        if (ctx == null) return;
        Object batteryService = ctx.getSystemService(Context.BATTERY_SERVICE);
        BatteryManager bm = batteryService instanceof BatteryManager ? (BatteryManager) batteryService : null;
        if (bm == null) return;
        long now = System.currentTimeMillis();
        int pct = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        long currentNow = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        long chargeCounter = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);

        double tempC = 0.0;
        int voltage = 0;
        int plugged = 0;
        // With a null receiver, registerReceiver only returns the last sticky
        // ACTION_BATTERY_CHANGED intent and registers nothing; the result may be null, which
        // leaves voltage, temperature and plugged at 0.
        Intent intent = ctx.registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent != null) {
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 253 becomes 25.3.
            tempC = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        }
        Object powerService = ctx.getSystemService(Context.POWER_SERVICE);
        PowerManager pm = powerService instanceof PowerManager ? (PowerManager) powerService : null;
        boolean screenOn = pm != null && pm.isInteractive();

        batteryLevel = pct;
        chargeCurrent = Math.abs((double) currentNow / 1000.0);
        runtimeRatio = (currentNow != 0 && chargeCounter > 0)
                ? chargeCounter / (double) Math.abs(currentNow)
                : 0.0;

        if (chargeCounter > 0) {
            // A non-positive counter leaves both the baseline and chargeDrop untouched.
            if (initialChargeCounter == Long.MIN_VALUE) initialChargeCounter = chargeCounter;
            chargeDrop = (initialChargeCounter - chargeCounter) / 1000.0;
        }

        try {
            BufferedWriter w = logWriter;
            if (w != null) {
                // Column order is wall-clock ms, whole seconds since logStartMillis, percent, raw
                // current, charge counter, voltage, Celsius, plug state, GNSS epoch count, GNSS
                // sample count, and screen flag.
                String line = now + "," + ((now - logStartMillis) / 1000) + "," +
                        pct + "," + currentNow + "," +
                        chargeCounter + "," + voltage + "," +
                        tempC + "," + plugged + "," +
                        RawGnssRecorder.epochCount + "," + RawGnssRecorder.sampleCount + "," +
                        screenOn + "\n";
                w.append(line);
            }
            // The field is read again, so flush acts on whatever writer is set at this point; any
            // write or flush exception is swallowed and the row is lost.
            BufferedWriter w2 = logWriter;
            if (w2 != null) w2.flush();
        } catch (Exception ignored) {
        }
    }

    public static void refreshBatteryState(Context ctx) {
        cb.i_2.f("ctx", ctx);

        // sample at most once every 900 ms
        long now = System.currentTimeMillis();
        // For example, with a last sample at 10,000 a call at 10,850 returns with nothing changed,
        // and a call at 10,900 proceeds.
        if (now - lastSampleMillis < 900) {
            return;
        }
        lastSampleMillis = now;

        try {
            Intent batteryStatus = ctx.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryStatus != null) {
                temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level >= 0 && scale > 0) {
                    // Integer percent, so level 45 with scale 50 gives 90; a missing level (-1) or
                    // a non-positive scale keeps the previous value.
                    batteryLevel = level * 100 / scale;
                }
            }
        } catch (Exception ignored) {
        }

        try {
            PowerManager pm = null;
            Object powerService = ctx.getSystemService(Context.POWER_SERVICE);
            if (powerService instanceof PowerManager) {
                pm = (PowerManager) powerService;
            }
            // With no PowerManager, the screen is treated as interactive and thermal status goes
            // to -1; if a call throws, the previous values stay.
            interactive = pm != null ? pm.isInteractive() : true;
            thermalStatus = pm != null ? pm.getCurrentThermalStatus() : -1;
        } catch (Exception ignored) {
        }
    }
}
