package app.race2

import android.content.Context

/** The string [resId] in the language the user chose in the app ([LanguageSettings]), formatted with [args]. */
fun Context.localized(resId: Int, vararg args: Any?): String = LanguageSettings.getLocalizedString(this, resId, *args)
