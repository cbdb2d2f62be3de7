// Stands for an R8 group of two-argument suspend lambdas of the flow library and its callers (kind
// picks the body), as the Kotlin files call it: kind 1 = the GPS watchdog's block run on the main
// dispatcher (the app's SailRecorder.restartLocationUpdates), kind 2 = the predicate
// a window recomposer waits on with first() (the recomposer's state is ShutDown, its first state).
@file:JvmName("M0_2Kt")
package ob

import android.content.Context

fun m0_2(arity: Int, completion: Nothing?, kind: Int): suspend (Any?) -> Any? = { value ->
    when (kind) {
        1 -> {
            val recorder = Class.forName("app.race2.SailRecorder")
            val context = recorder.getField("appContext").get(null) as Context?
            if (context != null) {
                recorder.getMethod("restartLocationUpdates", Context::class.java).invoke(null, context)
            }
            Unit
        }
        else -> value is Enum<*> && value.ordinal == 0
    }
}
