package app.race2

import android.app.ActivityManager

/** Whether the app's process is in the foreground, read from the system on each ask. */
object ForegroundTracker {
    val inForeground: Boolean
        get() {
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
}
