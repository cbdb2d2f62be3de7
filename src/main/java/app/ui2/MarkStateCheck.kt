package app.ui2

import android.content.Context
import app.race2.PrefsStore

/**
 * Marks each of [items] at [markedAtMs]: the time is saved under the key [prefix] + item +
 * [extra] in the app settings. One result per item, true when its mark was saved.
 */
fun MarkStateCheck(items: List<Any>, context: Context, prefix: String, extra: String, markedAtMs: Long): List<Any?> {
    val prefs = PrefsStore.sharedPrefs(context)
    return items.map { item -> prefs.edit().putLong(prefix + item + extra, markedAtMs).commit() }
}
