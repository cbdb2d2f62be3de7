package app.ui2

import android.content.Context

/**
 * Marks each of [items] (boat ids) at [markedAtMs]: a note [extra] on each boat of session [prefix] (UploadUtils.liteSession)
 * (NoteUploadCoroutine, POST /v1/sessions/{sid}/notes). One result per item, true when the server took it.
 */
fun MarkStateCheck(items: List<Any>, context: Context, prefix: String, extra: String, markedAtMs: Long): List<Any?> {
    @Suppress("UNCHECKED_CAST")
    return NoteUploadCoroutine(items, context, UploadUtils.liteSession(context, prefix), extra, markedAtMs, null).s(Unit) as List<Any?>
}
