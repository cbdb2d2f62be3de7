// Stands for: androidx.compose.ui.res.StringResources_androidKt (stringResource) for Kotlin callers: the string of
// the composing Context, formatted with the arguments when there are any (app.survey2.l_2 does the work).
package androidx.compose.ui.res

fun stringResource(id: Int): String = app.survey2.l_2.P(id, z1.n_2.current())

fun stringResource(id: Int, vararg formatArgs: Any?): String =
    app.survey2.l_2.stringResource(id, arrayOf(*formatArgs), z1.n_2.current())
