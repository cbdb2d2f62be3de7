// Stands for: unclear (Kotlin MultiStepSuspendLambda: the launched block that scrolls [guide] by a
// wheel amount in px).
package app.flow

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

fun ScrollAction(guide: ScrollState, amount: Offset): suspend CoroutineScope.() -> Unit = {
    guide.scrollBy(amount.y)
}
