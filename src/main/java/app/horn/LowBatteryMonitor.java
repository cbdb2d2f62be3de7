/*
 * Checks the phone battery at most once a minute and keeps a latch, buoyLowBattFired, in
 * preferences. The latch is set when a buoy phone with return home enabled reaches the threshold
 * while not charging. It is cleared by charging or by reaching the threshold plus five. Firing
 * here only writes log lines. The latch survives restarts because it lives in preferences, while
 * the throttle time lives in a static field.
 */
package app.horn;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.SystemClock;

import app.core.AppHelpers;
import cb.i_2;
import app.race2.AlarmHelper;
import app.race2.AppLog;
import app.race2.BoatType;
import app.race2.BuoyPrefs;
import app.race2.PhoneKindStore;

import java.util.List;

/**
 * Low-battery return home in buoy mode: fires once when the phone battery drops to the threshold
 * while not charging, and re-arms once the phone charges or climbs [BATTERY_HYST] above the threshold.
 */
public final class LowBatteryMonitor {
    /** Re-arm headroom in percent above the threshold. */
    private static final int BATTERY_HYST = 5;
    /** Elapsed-realtime of the last check; checks run at most once a minute. */
    public static volatile long lastCheckMs = 0L;

    public static void checkLowBattery(Context context) {
        long nowMs = SystemClock.elapsedRealtime();
        i_2.checkNotNullParameter("ctx", context);
        // A lastCheckMs of 0 means never checked, so the first call always runs. The time is
        // stored before the preference checks, so calls that return early still use up the minute.
        if (lastCheckMs != 0 && nowMs - lastCheckMs < 60000) return;
        lastCheckMs = nowMs;
        SharedPreferences prefs = AlarmHelper.prefs(context);
        boolean fired = prefs.getBoolean("buoyLowBattFired", false);
        List list = BuoyPrefs.DATA_MODE_KEYS;
        boolean homeB = prefs.getBoolean("buoyLowBattHome", false);
        // Continues when return home is on, or when the latch is set, so the latch can still be
        // cleared after return home is turned off.
        if (!homeB && !fired) return;
        na.i_2 snap = null;
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                int levelI = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scaleI = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (levelI >= 0 && scaleI > 0) {
                    int statusI = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    // Percent is level * 100 / scale in integer math: level 37 of scale 50 gives
                    // 74. A full battery counts as charging.
                    snap = new na.i_2(levelI * 100 / scaleI, statusI == BatteryManager.BATTERY_STATUS_CHARGING
                            || statusI == BatteryManager.BATTERY_STATUS_FULL);
                }
            }
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
        // If the intent is missing, invalid or throws, the level is unknown and charging is false.
        if (snap == null) snap = new na.i_2(null, Boolean.FALSE);
        Integer level = (Integer) snap.first;
        boolean charging = (Boolean) snap.second;
        int threshold = BuoyPrefs.getBuoyLowBattPct(prefs);
        boolean fleetB = PhoneKindStore.resolveCurrentKind(prefs) == BoatType.BUOY;
        BatterySource chosen = SourceLookup.fromLabel(!i_2.areEqual(prefs.getString("buoyLowBattSource", null), "boat") ? "phone" : "boat");
        i_2.checkNotNullParameter("chosen", chosen);
        // A boat source is read as the phone.
        if (chosen == BatterySource.BOAT) chosen = BatterySource.PHONE;
        // Only a phone-sourced level within 0..100 counts.
        Integer auth = (chosen == BatterySource.PHONE && level != null && level >= 0 && level <= 100) ? level : null;
        boolean charg = chosen == BatterySource.PHONE && charging;
        // With threshold 20: a level of 18 while not charging fires; the latch then holds at 22
        // and clears at 25 or on charging.
        boolean cleared = fired && (charg || (auth != null && auth >= threshold + BATTERY_HYST));
        boolean armed = fired && !cleared;
        // Firing needs the phone kind to be BUOY and a known level; an unknown level neither fires
        // nor clears, except by charging.
        boolean fire = homeB && fleetB && auth != null && auth <= threshold && !charg && !armed;
        boolean newFired = armed || fire;
        i_2.checkNotNullParameter("source", chosen);
        // The call with the new value runs only when it differs from the stored flag.
        if (newFired != fired) org.maplibre.geojson.a_2.A(prefs, "buoyLowBattFired", newFired);
        if (fire) {
            String src = chosen.label();
            String reason = "low battery: " + src + " " + auth + " % ≤ " + threshold + " %";
            boolean emitted;
            try {
                i_2.checkNotNullParameter("reason", reason);
                AppLog.info("horn", "return home (" + reason + "): no vehicle connected, nothing moved");
                emitted = false;
            } catch (Throwable th) {
                AppHelpers.wrapException(th);
                emitted = false;
            }
            AppLog.info("horn", reason + ": return home fired, vehicle took it: " + emitted);
        } else if (fired && !newFired) {
            String src = chosen.label();
            AppLog.info("horn", "low battery return home re-armed (" + src + " "
                    + (auth == null ? "?" : auth) + " %" + (charging ? ", charging" : "") + ")");
        }
    }

}
