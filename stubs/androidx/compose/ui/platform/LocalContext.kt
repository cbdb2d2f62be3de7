// Stands for: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's LocalContext as the Kotlin files read
// it (LocalContext.current): the Context of the composition composing on this thread (the local b of
// AndroidCompositionLocals_androidKt).
package androidx.compose.ui.platform

import android.content.Context

object LocalContext {
    @JvmStatic
    val current: Context
        get() = (z1.n_2.current() ?: error("not composing")).l(AndroidCompositionLocals_androidKt.b) as Context
}
