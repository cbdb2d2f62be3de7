package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.List;

/**
 * Water-quality sensor settings: how often readings are sampled and flushed ("water_rate_s", in
 * seconds, one of sampleIntervalsS) and the water mode ("waterMode": auto, on or off).
 */
public final class WaterSettings {
    /** The rates offered, in seconds. */
    public static final List sampleIntervalsS = Arrays.asList(5, 10, 30, 60, 300);
    public static final int DEFAULT_RATE_S = 10;

    private WaterSettings() {
    }

    public static long readRateMs(SharedPreferences prefs) {
        cb.i_2.f("prefs", prefs);
        return prefs.getInt("water_rate_s", DEFAULT_RATE_S) * 1000L;
    }

    public static String readMode(SharedPreferences prefs) {
        cb.i_2.f("prefs", prefs);
        String mode = prefs.getString("waterMode", "auto");
        return mode != null ? mode : "auto";
    }

    /** True once a sampling rate has been chosen. */
    public static boolean isConfigured(Context context) {
        return PrefsStore.prefs(context).contains("water_rate_s");
    }
}
