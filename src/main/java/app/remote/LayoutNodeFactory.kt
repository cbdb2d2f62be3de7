/*
 * Supplies a layout node on demand: each invoke builds a fresh ConsentDecision from the
 * constructor values and returns its layoutNode.
 */
package app.remote

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import e3.i0_2
import app.state.DensityProvider

class LayoutNodeFactory(
    private val context: Context,
    private val ownerFactory: Function1<Any?, Any?>,
    private val measurePolicy: i0_2,
    private val densityProvider: DensityProvider,
    private val compositionId: Int,
    private val view: View
) : Function0<Any> {
    /**
     * The view must implement Compose's Owner; otherwise the cast throws ClassCastException when
     * invoke runs, not at construction.
     */
    override fun invoke(): Any {
        return ConsentDecision(
            context = context,
            ownerFactory = ownerFactory,
            measurePolicy = measurePolicy,
            densityProvider = densityProvider,
            compositionId = compositionId,
            owner = view as Owner
        ).layoutNode
    }
}
