package app.race2

import android.content.Context
import android.content.SharedPreferences

/** The app's settings preferences of this context (PrefsStore.prefs). */
fun Context.prefs(): SharedPreferences = PrefsStore.prefs(this)
