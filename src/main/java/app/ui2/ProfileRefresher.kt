package app.ui2

import android.content.Context
import app.race2.RecordEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRefresher : bb.e_2 {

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

    /** The form the launchers build: the launcher's continuation comes with invoke, so completion is unused. */
    constructor(context: Context, entry: RecordEntry, key: String, @Suppress("UNUSED_PARAMETER") completion: ra.d_2?, mode: Int) :
        this(context, entry, key, mode)

    /** Started by launch: the same work as ShareIntentCoroutine, run as its suspend lambda in the launched coroutine. */
    override fun invoke(p1: Any?, p2: Any?): Any? = ShareIntentCoroutine(context, entry, key, null, mode).invoke(p1, p2)

    suspend fun run() {
        // Suspends until ShareIntentCoroutine returns on the IO dispatcher; its result is
        // discarded and exceptions reach the caller.
        withContext(Dispatchers.IO) { ShareIntentCoroutine(context, entry, key, null, mode).invokeSuspend(Unit) }
    }
}
