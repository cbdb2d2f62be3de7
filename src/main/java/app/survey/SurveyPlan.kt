package app.survey

import android.content.Context
import androidx.compose.runtime.MutableState
import app.race2.PrefsStore
import app.race2.RawGnssRecorder
import app.race2.SoloPlan
import app.race2.UploadQueue
import app.race2.UploadStatusKt
import coach.tack.app.R
import java.io.File

/**
 * Splits the recordings on disk (all but the one still being written) into those with segments
 * not yet uploaded and those already sent; asks for confirmation only when everything was sent.
 * [sessionId] is the group session the recordings belong to.
 */
fun stateCoroutine(sessionId: MutableState<String>): SoloPlan {
    val ctx = UploadQueue.appContext
    val dir = if (ctx != null) UploadStatusKt.getGnssLogDir(ctx) else null
    val current = RawGnssRecorder.currentSegment?.name
    val files = dir?.listFiles()?.filter { it.name != current && UploadStatusKt.getRecordName(it.name) != null } ?: emptyList()
    val send = ArrayList<String>()
    val already = ArrayList<String>()
    for ((rec, segments) in files.groupBy { UploadStatusKt.getRecordName(it.name) }) {
        val allSent = segments.all { isUploaded(ctx!!, it) }
        if (allSent) already.add(rec!!) else send.add(rec!!)
    }
    return SoloPlan(send, already, send.isEmpty() && already.isNotEmpty())
}

private fun isUploaded(ctx: Context, f: File): Boolean {
    val ok = PrefsStore.prefs(ctx).getLong("upl_ok_" + f.name, -1L)
    return ok >= 0L && ok >= f.lastModified()
}

/** Sends the given recordings to [serverBase]; a [manual] send clears their upload marks first. */
suspend fun groupSessionSync(
    ctx: Context, send: List<*>, pending: ArrayList<String>, manual: Boolean, serverBase: String,
    busy: MutableState<Boolean>, status: MutableState<String>,
) {
    busy.value = true
    try {
    val sent = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // The files whose marks a manual send clears: those of the recordings sent (pending holds recording ids).
        val files = if (manual) send.flatMap { rec -> UploadStatusKt.listRecordFiles(ctx, rec as String).map { (it as File).name } } else pending
        PendingUploadCoroutine(ctx, files, ArrayList(send.map { it as String }), manual, serverBase, null).s(Unit) as Int
    }
    status.value = if (sent > 0) ctx.resources.getQuantityString(R.plurals.scr_precise_sending, sent, sent)
    else ctx.getString(R.string.scr_precise_nothing)
    } finally {
        busy.value = false
    }
}
