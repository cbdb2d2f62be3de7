// Stands for the raw GNSS logger as the Kotlin files name it: the app's app.race2.RawGnssRecorder does
// the work (currentRun = its runId, currentRunName = its runLabel, completed = its completed-run
// queue), reached by name so this file builds before it.
package core

import android.content.Context
import java.io.File

class RawGnssLogger {
    fun tryStart(context: Context, name: String): Boolean {
        val instance = recorder.getField("INSTANCE").get(null)
        return recorder.getMethod("start", Context::class.java, String::class.java).invoke(instance, context, name) as Boolean
    }

    companion object {
        const val STATE_LOGGING = 1

        @JvmField
        val INSTANCE = RawGnssLogger()

        private val recorder: Class<*> get() = Class.forName("app.race2.RawGnssRecorder")

        @JvmStatic
        val currentRun: Int get() = recorder.getField("runId").get(null) as Int

        @JvmStatic
        val currentRunName: String get() = recorder.getField("runLabel").get(null) as String

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val completed: MutableList<File> get() = recorder.getField("completedRuns").get(null) as MutableList<File>

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun takeCompleted(runId: Int): List<File> =
            recorder.getMethod("takeCompleted", Int::class.javaPrimitiveType).invoke(null, runId) as List<File>

        @JvmStatic
        fun isGnssLogName(name: String): Boolean =
            recorder.getMethod("isGnssLogName", String::class.java).invoke(null, name) as Boolean
    }
}
