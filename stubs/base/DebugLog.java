// Stands for androidx.camera.core.Logger: debug = d, isLoggable(level, tag).
package base;

import android.util.Log;

public class DebugLog {
    public static void debug(String tag, String message) { if (isLoggable(Log.DEBUG, tag)) Log.d(tag, message); }

    public static boolean isLoggable(int level, String tag) { return level >= Log.INFO || Log.isLoggable(tag, level); }
}
