package app.ui2

import android.content.Context
import app.race2.ServerRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileWarmer(private val context: Context, private val store: ServerRecord, private val key: String, private val mode: Int) {

    /**
     * Builds MessageSender on the IO dispatcher, so run() suspends until it returns.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            MessageSender(context, store, key, null, mode).s(Unit)
        }
    }
}
