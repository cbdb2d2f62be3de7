package core

import android.content.Context
import app.race2.AppLog

/** Starts the cloud sync of a [SyncTarget] by its id. */
object CloudSync {
    @JvmStatic
    fun start(context: Context, id: String, continuation: ra.d_2): Any? {
        AppLog.i("sync", "cloud sync $id")
        return na.q_2.a
    }
}
