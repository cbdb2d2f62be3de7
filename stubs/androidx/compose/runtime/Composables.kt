// Stands for: androidx.compose.runtime.ComposablesKt (remember) for Kotlin callers written without the compiler
// plugin: the composer is the one composing on this thread (z1.n_2.current()); outside a composition the
// calculation simply runs.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val c = z1.n_2.current() ?: return calculation()
    val v = c.M()
    if (v !== z1.k_2.a) return v as T
    val n = calculation()
    c.i0(n)
    return n
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val c = z1.n_2.current() ?: return calculation()
    var invalid = false
    for (k in keys) invalid = c.g(k) or invalid
    val v = c.M()
    if (!invalid && v !== z1.k_2.a) return v as T
    val n = calculation()
    c.i0(n)
    return n
}

fun <T> remember(key1: Any?, calculation: () -> T): T = remember(*arrayOf(key1), calculation = calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = remember(*arrayOf(key1, key2), calculation = calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    remember(*arrayOf(key1, key2, key3), calculation = calculation)

/** currentComposer: the composer composing on this thread. */
val currentComposer: Composer
    get() = z1.n_2.current() ?: error("not composing")
