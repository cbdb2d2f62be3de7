// Stands for: androidx.compose.animation.core.AnimationVector1D and AnimationSpecKt.tween for Kotlin callers
// (AnimationSpec itself is AnimationSpec.java).
package androidx.compose.animation.core

/** One animated float. */
class AnimationVector1D(var value: Float)

@Suppress("UNCHECKED_CAST")
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = app.work.x.a): AnimationSpec<T> =
    animation.AnimationSpecs.tween(durationMillis, delayMillis, easing) as AnimationSpec<T>
