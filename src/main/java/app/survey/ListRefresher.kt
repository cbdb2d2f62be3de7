/*
 * A single polling loop that rebuilds station rows with StationLoader on the IO dispatcher and
 * publishes them to Compose state.
 */
package app.survey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Reloads the list every two seconds until cancelled.
suspend fun refreshList(
    kind: Int,
    names: ArrayList<String>,
    ctx: android.content.Context,
    state: androidx.compose.runtime.MutableState<List<app.ui.StationRow>>
) {
    while (true) {
        // The same kind and names are passed to StationLoader on every round.
        val r = withContext(Dispatchers.IO) { StationLoader(names, ctx, null, kind).invokeSuspend(Unit) as List<app.ui.StationRow> }
        state.value = r
        delay(2000)
    }
}
