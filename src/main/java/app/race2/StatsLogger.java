/*
 * Periodic sampler whose mode picks one of two jobs, each rescheduling itself on a handler every
 * 15 seconds. Mode 0 calls BatteryMonitor.logSample on BatteryMonitor.mainHandler. Any other mode
 * appends "Batt", "Therm" and "Net" CSV rows to RawGnssRecorder.measurementStream and then flushes
 * RawGnssRecorder.archive, using RawGnssRecorder.appContext for system services. Rows are written
 * only while RawGnssRecorder.errorHandler is not stopped; an IOException stops that logger, while
 * other exceptions drop the current rows.
 */
package app.race2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;

import app.core.AppHelpers;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Locale;
import na.k_2;
import kb.j;

public final class StatsLogger implements Runnable {
    /**
     * Fixed at construction; 0 selects the battery-monitor branch and every other value selects
     * the raw-log branch.
     */
    public final int mode;

    public StatsLogger(int i) {
        this.mode = i;
    }

    // Mode 0 samples the battery monitor; any other mode appends battery, thermal and network rows to the raw log.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    BatteryMonitor.logSample();
                } catch (Exception e) {
                }
                // Any exception from logSample is swallowed, so this repost still runs and the
                // 15-second loop keeps going.
                BatteryMonitor.mainHandler.postDelayed(this, 15000L);
                return;
            default:
                RawGnssLogger2 rawGnssLogger2 = RawGnssRecorder.errorHandler;
                // Once the logger is stopped no rows are written, but the repost below still runs
                // whenever RawGnssRecorder.handler is non-null.
                if (!rawGnssLogger2.stopped.get()) {
                    try {
                        Context context = RawGnssRecorder.appContext;
                        Object systemService = context != null ? context.getSystemService("batterymanager") : null;
                        BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
                        if (batteryManager != null) {
                            // Android property 4 is capacity in percent, 2 is instantaneous
                            // current and 1 is the charge counter, written in that order after the
                            // timestamp.
                            int intProperty = batteryManager.getIntProperty(4);
                            int intProperty2 = batteryManager.getIntProperty(2);
                            long longProperty = batteryManager.getLongProperty(1);
                            Context context2 = RawGnssRecorder.appContext;
                            // Registering a null receiver for BATTERY_CHANGED just returns the
                            // last sticky battery intent; if it is null the temperature is 0, and
                            // a value of 312 becomes 31.2.
                            Intent batteryIntent = context2 != null ? context2.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")) : null;
                            // The battery temperature extra is in tenths of a degree Celsius.
                            double intExtra = (batteryIntent != null ? batteryIntent.getIntExtra("temperature", 0) : 0) / 10.0;
                            Context context3 = RawGnssRecorder.appContext;
                            Object systemService2 = context3 != null ? context3.getSystemService("power") : null;
                            PowerManager powerManager = systemService2 instanceof PowerManager ? (PowerManager) systemService2 : null;
                            // Writes 1 when the screen is interactive and 0 otherwise, including
                            // when no PowerManager is available.
                            int i = (powerManager != null && powerManager.isInteractive()) ? 1 : 0;
                            Writer writer = RawGnssRecorder.measurementStream;
                            if (writer != null) {
                                writer.append("Batt," + System.currentTimeMillis() + "," + intProperty + "," + intProperty2 + "," + longProperty + "," + intExtra + "," + i + "\n");
                            }
                        }
                        // Thermal headroom is only queried on API 30 and later, so older devices
                        // never get a Therm row.
                        if (Build.VERSION.SDK_INT >= 30) {
                            Context context4 = RawGnssRecorder.appContext;
                            Object systemService3 = context4 != null ? context4.getSystemService("power") : null;
                            PowerManager powerManager2 = systemService3 instanceof PowerManager ? (PowerManager) systemService3 : null;
                            if (powerManager2 != null) {
                                Object headroom;
                                try {
                                    headroom = PowerLocationUtils.thermalHeadroom(powerManager2);
                                } catch (Throwable t) {
                                    headroom = AppHelpers.wrapException(t);
                                }
                                // A k_2 result from the headroom query turns into null, which
                                // later suppresses the Therm row.
                                Float thermalHeadroom = (Float) (headroom instanceof k_2 ? null : headroom);
                                Object thermalStatus;
                                try {
                                    thermalStatus = powerManager2.getCurrentThermalStatus();
                                } catch (Throwable t) {
                                    thermalStatus = AppHelpers.wrapException(t);
                                }
                                // A k_2 result from the status query is replaced with -1 so the
                                // row still gets an integer.
                                if (thermalStatus instanceof k_2) {
                                    thermalStatus = -1;
                                }
                                int intValue = ((Number) thermalStatus).intValue();
                                // A NaN or missing headroom skips the row; otherwise a headroom of
                                // 0.81234 is written as 0.812, with Locale.US keeping a dot as the
                                // decimal separator.
                                if (thermalHeadroom != null && !Float.isNaN(thermalHeadroom.floatValue())) {
                                    Writer writer2 = RawGnssRecorder.measurementStream;
                                    if (writer2 != null) {
                                        writer2.append(String.format(Locale.US, "Therm," + System.currentTimeMillis() + ",%.3f," + intValue + "\n", Arrays.copyOf(new Object[]{thermalHeadroom}, 1)));
                                    }
                                }
                            }
                        }
                        Context context5 = RawGnssRecorder.appContext;
                        if (context5 != null) {
                            SignalSnapshot snapshot = PrefsStore.readSignalSnapshot(context5);
                            Writer writer3 = RawGnssRecorder.measurementStream;
                            if (writer3 != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                Object networkType = snapshot.networkType;
                                // Null snapshot fields become empty strings, so the Net row always
                                // has its six comma-separated fields.
                                if (networkType == null) {
                                    networkType = "";
                                }
                                String str2 = snapshot.carrierName;
                                if (str2 == null) {
                                    str2 = "";
                                }
                                String carrier = j.replaceChar(str2, ',', ' ');
                                String str3 = snapshot.operator;
                                if (str3 == null) {
                                    str3 = "";
                                }
                                String operator = j.replaceChar(str3, ',', ' ');
                                Object level = snapshot.signalLevel;
                                if (level == null) {
                                    level = "";
                                }
                                writer3.append("Net," + currentTimeMillis + "," + networkType + "," + carrier + "," + operator + "," + level + "\n");
                            }
                        }
                        ArchiveStore archiveStore = RawGnssRecorder.archive;
                        if (archiveStore != null) {
                            // Flushing after each batch pushes this tick's rows out through the
                            // archive.
                            archiveStore.flush();
                        }
                    } catch (IOException e2) {
                        // Only an IOException stops the logger for good; any other exception is
                        // reported and only this tick's rows are lost.
                        rawGnssLogger2.stop(e2);
                    } catch (Exception e) {
                        rawGnssLogger2.report("raw log row dropped", e);
                    }
                }
                Handler handler = RawGnssRecorder.handler;
                if (handler != null) {
                    // With no handler the loop ends here, because nothing else reposts this
                    // runnable.
                    handler.postDelayed(this, 15000L);
                }
                return;
        }
    }
}
