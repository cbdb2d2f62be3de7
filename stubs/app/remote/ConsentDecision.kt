// Stands for: the constructor of androidx.compose.ui.viewinterop.ViewFactoryHolder (stand-in d4.r_2) as
// LayoutNodeFactory calls it, with named arguments, under the name ConsentDecision.
package app.remote

import android.content.Context
import androidx.compose.ui.node.Owner
import app.state.DensityProvider
import e3.i0_2

fun ConsentDecision(
    context: Context,
    ownerFactory: Function1<Any?, Any?>,
    measurePolicy: i0_2,
    densityProvider: DensityProvider,
    compositionId: Int,
    owner: Owner
): d4.r_2 = d4.r_2(context, ownerFactory, measurePolicy, densityProvider, compositionId, owner)
