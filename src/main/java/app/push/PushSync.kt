package app.push

import android.content.Context
import app.mesh.MapSyncCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends inbox acknowledgements, as InboxStore.sendAcks does, from Kotlin callers. */
object PushSync {
    /** Sends the acks of [ids] on the IO dispatcher. */
    suspend fun sync(ctx: Context, ids: List<String>) {
        withContext(Dispatchers.IO) { MapSyncCoroutine(ctx, ids, null, 1).invokeSuspend(Unit) }
    }
}
