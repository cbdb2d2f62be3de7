// Stands for: androidx.compose.animation.core.Animatable (and AnimatableKt's Animatable(Float)) for Kotlin callers.
// The value is a state; no frames run here, so animateTo ends at its target at once. app.work.c_2 (the short-named
// stand-in) extends it.
package androidx.compose.animation.core

open class Animatable<T, V>(initialValue: T, @Suppress("UNUSED_PARAMETER") typeConverter: Any?) {
    /** The value as a state, so a body that reads it composes again when it changes. */
    @Suppress("UNCHECKED_CAST")
    val valueState: z1.r0_2<T> = z1.o_2.M(initialValue) as z1.r0_2<T>

    @get:JvmName("getAnimatedValue")
    val value: T
        get() = valueState.value

    suspend fun snapTo(targetValue: T) {
        valueState.value = targetValue
    }

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null): Unit {
        valueState.value = targetValue
    }
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    app.work.c_2(initialValue) as Animatable<Float, AnimationVector1D>
