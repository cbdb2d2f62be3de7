package app.ui2

import android.content.Context
import app.race2.RecordEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRefresher {

    private val entry: RecordEntry
    private val context: Context
    private val key: String
    private val mode: Int
    constructor(
        context: Context,
        entry: RecordEntry,
        key: String,
        mode: Int
    ) {
        this.context = context
        this.entry = entry
        this.key = key
        this.mode = mode
    }

    suspend fun run() {
        // Suspends until ShareIntentCoroutine returns on the IO dispatcher; its result is
        // discarded and exceptions reach the caller.
        withContext(Dispatchers.IO) { ShareIntentCoroutine(context, entry, key, null, mode).invokeSuspend(Unit) }
    }
}
