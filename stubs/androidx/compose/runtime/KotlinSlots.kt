// Part of the Compose stand-in (no library class): how the real-named Kotlin composables (material3, foundation,
// window) hand Kotlin content lambdas and callbacks to the Java stand-ins, with the composer composing on this thread.
package androidx.compose.runtime

/** The composer composing on this thread. */
internal fun composing(): z1.n_2 = z1.n_2.current() ?: error("not composing")

/** A Kotlin content lambda as the (composer, changed) slot the Java stand-ins call; null stays null. */
internal fun slot(content: (() -> Unit)?): ((Any?, Any?) -> Unit)? =
    if (content == null) null else { _: Any?, _: Any? -> content() }

/** A Kotlin content lambda with a receiver scope as a (composer, changed) slot. */
internal fun <S> slot(scope: S, content: S.() -> Unit): (Any?, Any?) -> Unit =
    { _: Any?, _: Any? -> scope.content() }
