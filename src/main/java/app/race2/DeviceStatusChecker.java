/*
 * Runs a fixed series of device-state checks and returns only the ones that fail. The checks cover
 * location permission, GPS provider, battery saver and its location mode, battery optimization,
 * background restriction, Samsung sleep risk, standby bucket, data saver, free storage, automatic
 * time and a sensor. collectChecks turns each query into a CheckItem with an ok flag, resource
 * texts, an optional button label, an action and a diagnosis code, then drops the passing ones;
 * getTags reduces that list to codes. The other static methods are the actions: they open settings
 * screens, catch launch failures and, for two of them, try a second screen.
 */
package app.race2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import app.core.AppHelpers;
import app.mesh.SignalDispatcher;
import app.ui2.ActivityTask;
import app.ui2.LocationPermissionRequester;
import na.k_2;
import na.l_2;
import na.q_2;
import cb.i_2;
import kb.j;
import i4.g_2;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.List;

/** Polls device-state signals and returns the check items that are not ok. */
public final class DeviceStatusChecker {
    /**
     * Shared receiver passed to each SignalDispatcher built here for a method of this class.
     */
    public static final DeviceStatusChecker INSTANCE = new DeviceStatusChecker();

    /** Hands the request to the hosting activity, or opens the app's details page when there is none. */
    public static final void launchAppSettings(DeviceStatusChecker inst, Context context) {
        Context current = context;
        Activity host;
        // Unwrap context wrappers until an activity is found.
        while (true) {
            if (current instanceof Activity) {
                host = (Activity) current;
                break;
            }
            if (!(current instanceof ContextWrapper)) {
                host = null;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        // The permission request gets the original context plus an ActivityTask built on the
        // unwrapped activity. Only a chain that ends without reaching an activity, such as an
        // application context, falls through to the app details page.
        if (host != null) {
            LocationPermissionRequester.requestLocation(context, new ActivityTask(21, host));
            return;
        }
        openAppDetails(context);
    }

    /**
     * Addresses this app's system details page with a package: URI built from getPackageName().
     * Anything startActivity throws is caught and handed to AppHelpers.createFailure, whose result
     * is not used here.
     */
    public static void openAppDetails(Context ctx) {
        i_2.f("ctx", ctx);
        try {
            ctx.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", ctx.getPackageName(), null)).addFlags(268435456));
        } catch (Throwable e) {
            AppHelpers.createFailure(e);
        }
    }

    /** launchAppSettings under the name the check items' action (kinds 9 and 10) calls it by. */
    public static final void checkBatteryOptimization(DeviceStatusChecker inst, Context context) {
        launchAppSettings(inst, context);
    }

    /** openBatterySaver under the name the check items' action (kinds 11 and 12) calls it by. */
    public static void openBatteryOptimizationSettings(Context ctx) {
        openBatterySaver(ctx);
    }

    /** Falls back to the power usage summary when the battery saver screen can't be opened. */
    public static void openBatterySaver(Context ctx) {
        i_2.f("ctx", ctx);
        // result records the first launch: q_2.INSTANCE when startActivity returns, the
        // createFailure value when it throws; l_2.a applied to it then decides whether the
        // fallback runs.
        Object result;
        try {
            ctx.startActivity(new Intent("android.settings.BATTERY_SAVER_SETTINGS").addFlags(268435456));
            result = q_2.INSTANCE;
        } catch (Throwable e) {
            result = AppHelpers.createFailure(e);
        }
        if (l_2.a(result) != null) {
            try {
                // The fallback's own failure is caught and dropped; there is no third attempt.
                ctx.startActivity(new Intent("android.intent.action.POWER_USAGE_SUMMARY").addFlags(268435456));
            } catch (Throwable e) {
                AppHelpers.createFailure(e);
            }
        }
    }

    /** Falls back to the app's details page when the Samsung battery screen can't be opened. */
    public static void openSamsungBattery(Context ctx) {
        i_2.f("ctx", ctx);
        // An explicit class in the com.samsung.android.lool package; where that activity does not
        // exist, startActivity throws ActivityNotFoundException and the catch below leads to
        // openAppDetails.
        Intent intent = new Intent()
                .setClassName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
                .addFlags(268435456);
        i_2.e("addFlags(...)", intent);
        Object result;
        try {
            ctx.startActivity(intent);
            result = q_2.INSTANCE;
        } catch (Throwable e) {
            result = AppHelpers.createFailure(e);
        }
        if (l_2.a(result) != null) {
            openAppDetails(ctx);
        }
    }

    /**
     * Items are added in a fixed order and the returned list keeps it: location permission, GPS,
     * battery saver, location mode under saver, battery optimization, background restriction,
     * Samsung sleep risk, standby bucket, data saver, and then free storage, automatic time and
     * the sensor. Each system query sits behind an instanceof test or a catch, so a missing
     * service or a throwing call picks a default instead of aborting the scan.
     */
    public static ArrayList<CheckItem> collectChecks(Context ctx) {
        LocationManager lm;
        PowerManager pm;
        String str;
        Sensor compass;
        String value;
        String value2;
        String str2;
        String str3;
        i_2.f("ctx", ctx);
        Object locationService = ctx.getSystemService("location");
        // Narrowing with instanceof turns a null or unexpected service object into a null manager;
        // each later check applies its own default for that case.
        if (locationService instanceof LocationManager) {
            lm = (LocationManager) locationService;
        } else {
            lm = null;
        }
        Object systemService = ctx.getSystemService("power");
        if (systemService instanceof PowerManager) {
            pm = (PowerManager) systemService;
        } else {
            pm = null;
        }
        // A check result of 0 counts as granted. Precise access is tested first, so holding both
        // permissions yields the passing item.
        boolean hasFine = g_2.check(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean hasCoarse = g_2.check(ctx, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        ArrayList checks = new ArrayList(7);
        // Exactly one location-permission item is added. It passes when precise access is held,
        // fails with code approx_location when only coarse access is held, and fails with code
        // no_location when neither is; both failing forms carry a requestPreciseLocation action.
        if (hasFine) {
            String string = ctx.getString(R.string.pf_precise_loc);
            i_2.e("getString(...)", string);
            String string2 = ctx.getString(R.string.pf_granted);
            i_2.e("getString(...)", string2);
            checks.add(new CheckItem(true, 2, string, string2, null, null, null));
        } else if (hasCoarse) {
            String string3 = ctx.getString(R.string.pf_precise_loc);
            i_2.e("getString(...)", string3);
            String string4 = ctx.getString(R.string.pf_approx_detail);
            i_2.e("getString(...)", string4);
            String string5 = ctx.getString(R.string.pf_allow_location);
            SignalDispatcher functionReference = new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "requestPreciseLocation", "requestPreciseLocation(Landroid/content/Context;)V", 0, 0, 9);
            checks.add(new CheckItem(false, 2, string3, string4, string5, functionReference, "approx_location"));
        } else {
            String string6 = ctx.getString(R.string.pf_loc_perm);
            i_2.e("getString(...)", string6);
            String string7 = ctx.getString(R.string.pf_loc_perm_detail);
            i_2.e("getString(...)", string7);
            String string8 = ctx.getString(R.string.pf_allow_location);
            SignalDispatcher functionReference2 = new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "requestPreciseLocation", "requestPreciseLocation(Landroid/content/Context;)V", 0, 0, 10);
            checks.add(new CheckItem(false, 2, string6, string7, string8, functionReference2, "no_location"));
        }
        // A provider query that throws counts as GPS on.
        boolean gpsOn;
        if (lm != null) {
            gpsOn = true;
            try {
                gpsOn = lm.isProviderEnabled("gps");
            } catch (Exception e) {
            }
        } else {
            // Unlike a throwing query, having no LocationManager at all counts as GPS off, so the
            // item fails with code location_off.
            gpsOn = false;
        }
        String string9 = ctx.getString(R.string.pf_gps_sats);
        i_2.e("getString(...)", string9);
        String string10 = ctx.getString(gpsOn ? R.string.pf_on : R.string.pf_gps_off_detail);
        i_2.e("getString(...)", string10);
        // A passing GPS item gets no button label and no code but still carries
        // OPEN_LOCATION_SETTINGS.
        if (gpsOn) {
            str = null;
        } else {
            str = ctx.getString(R.string.pf_location_settings);
        }
        DebriefActions debriefActions = DebriefActions.OPEN_LOCATION_SETTINGS;
        if (gpsOn) {
            value2 = null;
        } else {
            value2 = "location_off";
        }
        checks.add(new CheckItem(gpsOn, 2, string9, string10, str, debriefActions, value2));
        boolean saverOn;
        // A missing PowerManager and a throwing isPowerSaveMode both count as saver off, which
        // makes the battery saver item pass.
        if (pm != null) {
            try {
                saverOn = pm.isPowerSaveMode();
            } catch (Exception e) {
                saverOn = false;
            }
        } else {
            saverOn = false;
        }
        // The ok flag is the inverse of the query, because this check passes when battery saver is
        // off.
        boolean powerSaveOff = !saverOn;
        String string11 = ctx.getString(R.string.pf_saver);
        i_2.e("getString(...)", string11);
        String string12 = ctx.getString(saverOn ? R.string.pf_saver_detail : R.string.pf_off);
        i_2.e("getString(...)", string12);
        if (saverOn) {
            str2 = ctx.getString(R.string.pf_turn_off);
        } else {
            str2 = null;
        }
        SignalDispatcher functionReference3 = new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "openBatterySaver", "openBatterySaver(Landroid/content/Context;)V", 0, 0, 11);
        if (saverOn) {
            str3 = "battery_saver";
        } else {
            str3 = null;
        }
        checks.add(new CheckItem(powerSaveOff, 1, string11, string12, str2, functionReference3, str3));
        int locMode;
        // A missing manager and a throwing query both give 0, which matches none of the four modes
        // below, so no location-mode item can come from them.
        if (pm != null) {
            try {
                locMode = pm.getLocationPowerSaveMode();
            } catch (Exception e) {
                locMode = 0;
            }
        } else {
            locMode = 0;
        }
        List locationModes = LocationModes.ALL;
        Integer restrictionLabel;
        // Only modes 1 to 4 pick a label; any other value leaves restrictionLabel null.
        if (locMode == 1) {
            restrictionLabel = R.string.pf_lm_gps_off;
        } else if (locMode == 2) {
            restrictionLabel = R.string.pf_lm_all_off;
        } else if (locMode == 3) {
            restrictionLabel = R.string.pf_lm_fg_only;
        } else if (locMode == 4) {
            restrictionLabel = R.string.pf_lm_throttle;
        } else {
            restrictionLabel = null;
        }
        // The location mode only matters while battery saver is on.
        if (restrictionLabel != null && !saverOn) {
            restrictionLabel = null;
        }
        // Example: mode 2 with saver on adds a failing location_power_save item whose detail is
        // formatted with the pf_lm_all_off string; mode 2 with saver off adds nothing.
        if (restrictionLabel != null) {
            String mode = ctx.getString(restrictionLabel.intValue());
            String string13 = ctx.getString(R.string.pf_loc_in_saver);
            i_2.e("getString(...)", string13);
            String string14 = ctx.getString(R.string.pf_loc_in_saver_detail, mode);
            i_2.e("getString(...)", string14);
            String string15 = ctx.getString(R.string.pf_turn_off);
            checks.add(new CheckItem(false, 1, string13, string14, string15, new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "openBatterySaver", "openBatterySaver(Landroid/content/Context;)V", 0, 0, 12), "location_power_save"));
        }
        // A battery optimization query that throws counts as unrestricted.
        boolean unrestricted;
        if (pm != null) {
            unrestricted = true;
            try {
                unrestricted = pm.isIgnoringBatteryOptimizations(ctx.getPackageName());
            } catch (Exception e) {
            }
        } else {
            // No PowerManager counts as restricted, unlike a throwing query, so the item then
            // fails with code battery_restricted.
            unrestricted = false;
        }
        String string16 = ctx.getString(R.string.pf_unrestricted);
        i_2.e("getString(...)", string16);
        if (unrestricted) {
            value = ctx.getString(R.string.pf_allowed_free);
        } else {
            value = ctx.getString(R.string.pf_restricted_detail);
        }
        i_2.e("getString(...)", value);
        String string17 = unrestricted ? null : ctx.getString(R.string.pf_battery_settings);
        SignalDispatcher functionReference4 = new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "requestUnrestricted", "requestUnrestricted(Landroid/content/Context;)V", 0, 0, 13);
        checks.add(new CheckItem(unrestricted, 1, string16, value, string17, functionReference4, unrestricted ? null : "battery_restricted"));
        boolean bgRestricted;
        // The ActivityManager lookup and isBackgroundRestricted share one catch. Any exception or
        // a missing manager counts as not restricted, so no bg_restricted item is added.
        try {
            Object systemService2 = ctx.getSystemService("activity");
            ActivityManager activityManager;
            if (systemService2 instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService2;
            } else {
                activityManager = null;
            }
            bgRestricted = activityManager != null && activityManager.isBackgroundRestricted();
        } catch (Exception e) {
            bgRestricted = false;
        }
        if (bgRestricted) {
            // When Build.MANUFACTURER passes the samsung test, both the detail text and the action
            // point at the Samsung battery screen; otherwise the action opens the app details
            // page.
            boolean samsung = j.equalsIgnoreCase(Build.MANUFACTURER, "samsung");
            String string18 = ctx.getString(R.string.pf_bg_title);
            i_2.e("getString(...)", string18);
            String string19 = ctx.getString(samsung ? R.string.pf_bg_detail_samsung : R.string.pf_bg_detail);
            i_2.e("getString(...)", string19);
            String string20 = ctx.getString(R.string.pf_battery_settings);
            SignalDispatcher functionReference5 = samsung ? new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "openSamsungBattery", "openSamsungBattery(Landroid/content/Context;)V", 0, 0, 14) : new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "openAppDetails", "openAppDetails(Landroid/content/Context;)V", 0, 0, 15);
            checks.add(new CheckItem(false, 1, string18, string19, string20, functionReference5, "bg_restricted"));
        }
        // Reuses unrestricted from above, so on a Samsung device a missing PowerManager adds
        // screen_off_risk alongside battery_restricted.
        if (j.equalsIgnoreCase(Build.MANUFACTURER, "samsung") && !unrestricted) {
            String string21 = ctx.getString(R.string.pf_sam_sleep);
            i_2.e("getString(...)", string21);
            String string22 = ctx.getString(R.string.pf_sam_sleep_detail);
            i_2.e("getString(...)", string22);
            String string23 = ctx.getString(R.string.pf_battery_settings);
            checks.add(new CheckItem(false, 1, string21, string22, string23, new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "openSamsungBattery", "openSamsungBattery(Landroid/content/Context;)V", 0, 0, 7), "screen_off_risk"));
        }
        int standbyBucket;
        try {
            Object usageService = ctx.getSystemService("usagestats");
            UsageStatsManager usageStatsManager;
            if (usageService instanceof UsageStatsManager) {
                usageStatsManager = (UsageStatsManager) usageService;
            } else {
                usageStatsManager = null;
            }
            // No usage stats service or a throwing query leaves the bucket at 0, below the 40
            // threshold, so standby_restricted is added only for a real bucket value of 40 or
            // more.
            if (usageStatsManager != null) {
                standbyBucket = usageStatsManager.getAppStandbyBucket();
            } else {
                standbyBucket = 0;
            }
        } catch (Exception e) {
            standbyBucket = 0;
        }
        if (standbyBucket >= 40) {
            String string24 = ctx.getString(R.string.pf_standby);
            i_2.e("getString(...)", string24);
            String string25 = ctx.getString(R.string.pf_standby_detail);
            i_2.e("getString(...)", string25);
            String string26 = ctx.getString(R.string.pf_app_settings);
            checks.add(new CheckItem(false, 1, string24, string25, string26, new SignalDispatcher(1, INSTANCE, DeviceStatusChecker.class, "openAppDetails", "openAppDetails(Landroid/content/Context;)V", 0, 0, 8), "standby_restricted"));
        }
        Object connectivityService = ctx.getSystemService("connectivity");
        ConnectivityManager connectivityManager;
        if (connectivityService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) connectivityService;
        } else {
            connectivityManager = null;
        }
        boolean dataSaver;
        try {
            // Data saver is reported only when the active network is metered and
            // getRestrictBackgroundStatus returns 3; a missing manager or any exception counts as
            // no data saver.
            dataSaver = connectivityManager != null && connectivityManager.isActiveNetworkMetered() && connectivityManager.getRestrictBackgroundStatus() == 3;
        } catch (Exception e) {
            dataSaver = false;
        }
        if (dataSaver) {
            String string27 = ctx.getString(R.string.pf_datasaver);
            i_2.e("getString(...)", string27);
            String string28 = ctx.getString(R.string.pf_datasaver_detail);
            i_2.e("getString(...)", string28);
            String string29 = ctx.getString(R.string.pf_allow_data);
            checks.add(new CheckItem(false, 1, string27, string28, string29, DebriefActions.IGNORE_BG_RESTRICTIONS, "data_saver"));
        }
        // The storage, clock and sensor items go into their own list, which is appended after the
        // main checks and so places them last in the result.
        ArrayList extras = new ArrayList(3);
        Object freeResult;
        try {
            // Integer division by 1048576 truncates bytes to whole MiB: 1,610,612,736 bytes gives
            // 1536 and passes, while 536,870,912 bytes gives 512 and fails.
            freeResult = ctx.getFilesDir().getUsableSpace() / 1048576L;
        } catch (Throwable e) {
            freeResult = AppHelpers.createFailure(e);
        }
        // Free space in MB; a failed read counts as plenty.
        long free = ((Number) (freeResult instanceof k_2 ? Long.valueOf(Long.MAX_VALUE) : freeResult)).longValue();
        // Below 1024 MiB the failing low_storage item is added, with the free amount formatted
        // into its detail. Its action calls openStorage on SettingsLauncher.INSTANCE rather than a
        // method of this class.
        if (free < 1024L) {
            String string30 = ctx.getString(R.string.pf_storage);
            i_2.e("getString(...)", string30);
            String string31 = ctx.getString(R.string.pf_storage_detail, Long.valueOf(free));
            i_2.e("getString(...)", string31);
            String string32 = ctx.getString(R.string.pf_storage_btn);
            SettingsLauncher settingsLauncher = SettingsLauncher.INSTANCE;
            extras.add(new CheckItem(false, 1, string30, string31, string32, new SignalDispatcher(1, settingsLauncher, SettingsLauncher.class, "openStorage", "openStorage(Landroid/content/Context;)V", 0, 0, 5), "low_storage"));
        }
        Object autoTimeResult;
        try {
            // The default of 1 treats a missing auto_time value as automatic, and a thrown error
            // also falls back to true, so only a stored value other than 1 adds clock_manual.
            autoTimeResult = Settings.Global.getInt(ctx.getContentResolver(), "auto_time", 1) == 1;
        } catch (Throwable e) {
            autoTimeResult = AppHelpers.createFailure(e);
        }
        boolean autoTime = (Boolean) (autoTimeResult instanceof k_2 ? Boolean.TRUE : autoTimeResult);
        if (!autoTime) {
            String string33 = ctx.getString(R.string.pf_clock);
            i_2.e("getString(...)", string33);
            String string34 = ctx.getString(R.string.pf_clock_detail);
            i_2.e("getString(...)", string34);
            String string35 = ctx.getString(R.string.pf_datetime_btn);
            extras.add(new CheckItem(false, 1, string33, string34, string35, DebriefActions.OPEN_DATE_SETTINGS, "clock_manual"));
        }
        Object compassResult;
        try {
            Object sensorService = ctx.getSystemService("sensor");
            SensorManager sensorManager;
            if (sensorService instanceof SensorManager) {
                sensorManager = (SensorManager) sensorService;
            } else {
                sensorManager = null;
            }
            // A null SensorManager, or no default sensor of type 11, makes compassPresent false,
            // while a thrown error counts as present. The resulting no_compass item has no button
            // label and no action.
            compass = sensorManager != null ? sensorManager.getDefaultSensor(11) : null;
            compassResult = compass != null;
        } catch (Throwable e) {
            compassResult = AppHelpers.createFailure(e);
        }
        boolean compassPresent = (Boolean) (compassResult instanceof k_2 ? Boolean.TRUE : compassResult);
        if (!compassPresent) {
            String string36 = ctx.getString(R.string.pf_no_compass);
            i_2.e("getString(...)", string36);
            String string37 = ctx.getString(R.string.pf_no_compass_detail);
            i_2.e("getString(...)", string37);
            extras.add(new CheckItem(false, 1, string36, string37, null, null, "no_compass"));
        }
        checks.addAll(extras);
        // Keeps the items whose ok is false, in insertion order, so each item built with a literal
        // false is always returned.
        ArrayList failing = new ArrayList();
        int size = checks.size();
        int i = 0;
        while (i < size) {
            Object next = checks.get(i);
            i++;
            if (!((CheckItem) next).ok) {
                failing.add(next);
            }
        }
        return failing;
    }

    /** Diagnosis codes of the currently failing items. */
    public final ArrayList getTags(Context ctx) {
        // Runs the full scan again on every call. Every failing item collectChecks can build
        // carries a non-null code, so as the checks stand each returned item yields one tag, in
        // the same order.
        i_2.f("ctx", ctx);
        ArrayList failing = collectChecks(ctx);

        ArrayList tags = new ArrayList();
        int size = failing.size();
        int i = 0;
        while (i < size) {
            Object element = failing.get(i);
            i++;
            String code = ((CheckItem) element).code;
            if (code != null) {
                tags.add(code);
            }
        }
        return tags;
    }

}
