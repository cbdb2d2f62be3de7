package app.race2;

import android.content.SharedPreferences;

import java.util.List;

// Buoy preference keys, the low-battery percentage options and the stored low-battery threshold.
public abstract class BuoyPrefs {
    public static final List DATA_MODE_KEYS = oa.m_2.V(new String[]{"dataMode", "dataModeUser"});
    public static final List OVERRIDE_KEYS = oa.m_2.V(new String[]{"dataModeOverride", "keepAwake", "hornOn"});
    /**
     * All three options lie inside the accepted range of 5..95, and the fallback of 20 is one of
     * them.
     */
    public static final List BATT_PCT_OPTIONS = oa.m_2.V(new Integer[]{15, 20, 30});

    // The stored threshold if it lies within 5..95, else 20.
    public static int getBuoyLowBattPct(SharedPreferences sharedPreferences) {
        cb.i_2.f("p", sharedPreferences);

        // A missing key also reads as 20.
        int buoyLowBattPct = sharedPreferences.getInt("buoyLowBattPct", 20);
        Integer num = Integer.valueOf(buoyLowBattPct);
        // For example, a stored 3 or 100 reads as 20, while 5 and 95 are kept.
        if (5 > buoyLowBattPct || buoyLowBattPct >= 96) num = null;
        return num != null ? num.intValue() : 20;
    }

    /**
     * The robot buoy preferences ("robot_buoy"), where the link records its account refusal and
     * the pairing preference.
     */
    public static SharedPreferences credentialPrefs(android.content.Context context) {
        return app.buoy.BuoyLink.prefs(context);
    }

    /** The saved buoy pairing (PushJob 13), or null when this phone is not paired. */
    public static app.buoy.Pairing pairedBuoy(android.content.Context context) {
        return (app.buoy.Pairing) new app.push.PushJob(context, null, 13).s(na.q_2.a);
    }
}
