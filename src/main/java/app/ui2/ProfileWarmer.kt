package app.ui2

import android.content.Context
import app.race2.ServerRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileWarmer(private val context: Context, private val store: ServerRecord, private val key: String, private val mode: Int) : bb.e_2 {

    /** The form the launchers build: the launcher's continuation comes with invoke, so completion is unused. */
    constructor(context: Context, store: ServerRecord, key: String, @Suppress("UNUSED_PARAMETER") completion: ra.d_2?, mode: Int) :
        this(context, store, key, mode)

    /** Started by launch: the same work as MessageSender, run as its suspend lambda in the launched coroutine. */
    override fun invoke(p1: Any?, p2: Any?): Any? = MessageSender(context, store, key, null, mode).j(p1, p2)

    /**
     * Builds MessageSender on the IO dispatcher, so run() suspends until it returns.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            MessageSender(context, store, key, null, mode).s(Unit)
        }
    }
}
