// Stands for: androidx.compose.runtime.EffectsKt (LaunchedEffect, rememberCoroutineScope) and
// MonotonicFrameClockKt (withFrameNanos) for Kotlin callers written without the compiler plugin: the composer is
// the one composing on this thread. Effects run on the main Looper (z1.MainDispatcher).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

private fun composer(): z1.n_2 = z1.n_2.current() ?: error("LaunchedEffect outside a composition")

/**
 * The receiver of a LaunchedEffect block: its coroutine scope, plus onDispose { } (the map re-pointed
 * DisposableEffect calls to LaunchedEffect, so their blocks end in onDispose). A block that registered an
 * onDispose stays until the effect leaves the composition (or its keys change), then the dispose blocks run.
 */
class LaunchedEffectScope internal constructor(scope: CoroutineScope) : CoroutineScope by scope {
    internal val disposers = mutableListOf<() -> Unit>()

    fun onDispose(onDisposeEffect: () -> Unit): z1.a0_2 {
        disposers += onDisposeEffect
        return z1.a0_2 { }
    }
}

private fun effect(block: suspend LaunchedEffectScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    val scope = LaunchedEffectScope(this)
    try {
        scope.block()
        if (scope.disposers.isNotEmpty()) awaitCancellation()
    } finally {
        scope.disposers.forEach { it() }
    }
}

fun LaunchedEffect(key1: Any?, block: suspend LaunchedEffectScope.() -> Unit) = z1.o_2.e(effect(block), key1, composer())

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend LaunchedEffectScope.() -> Unit) =
    z1.o_2.f(key1, key2, effect(block), composer())

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend LaunchedEffectScope.() -> Unit) =
    z1.o_2.g(key1, key2, key3, effect(block), composer())

fun LaunchedEffect(vararg keys: Any?, block: suspend LaunchedEffectScope.() -> Unit) =
    z1.o_2.h(arrayOf(*keys), effect(block), composer())

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> Any) = z1.o_2.c(key1, effect, composer())

fun rememberCoroutineScope(): CoroutineScope {
    val c = composer()
    val v = c.M()
    if (v is z1.v_2) return v.H
    val holder = z1.v_2(z1.o_2.z(c))
    c.i0(holder)
    return holder.H
}

/** withFrameNanos: waits one frame (16 ms on the main clock) and calls onFrame with the frame time. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(16)
    return onFrame(System.nanoTime())
}
