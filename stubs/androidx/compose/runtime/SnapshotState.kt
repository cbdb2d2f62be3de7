// Stands for: androidx.compose.runtime.SnapshotStateKt (mutableStateOf, mutableStateMapOf, mutableIntStateOf ..)
// for Kotlin callers. They return the short-named types (z1.r0_2 is a MutableState, j2.x a SnapshotStateMap), so
// the values also pass to the app's Java code that takes the short names.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): z1.r0_2<T> = z1.y0_2(value, z1.m0_2.T) as z1.r0_2<T>

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: Any?): z1.r0_2<T> = z1.ComposerKt.L(value, policy) as z1.r0_2<T>

fun mutableIntStateOf(value: Int): z1.v0_2 = z1.v0_2(value)

fun mutableLongStateOf(value: Long): z1.w0_2 = z1.w0_2(value)

fun mutableFloatStateOf(value: Float): z1.u0_2 = z1.u0_2(value)

fun <K, V> mutableStateMapOf(): j2.x<K, V> = j2.x()

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): j2.x<K, V> =
    j2.x<K, V>().also { m -> pairs.forEach { m[it.first] = it.second } }

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = z1.o_2.C(calculation) as State<T>
