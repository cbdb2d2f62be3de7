// Stands for: androidx.compose.ui.graphics.GraphicsLayerModifierKt (Modifier.graphicsLayer) for Kotlin callers: an
// element carrying alpha, shape and clip; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.asModifier

fun l2.o_2.graphicsLayer(alpha: Float = 1f, shape: Shape? = null, clip: Boolean = false): androidx.compose.ui.Modifier =
    (l2.o_2.chain(this, l2.o_2.of("graphicsLayer", alpha, shape, clip))).asModifier()
