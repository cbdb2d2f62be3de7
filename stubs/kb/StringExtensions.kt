// Stands for: kotlin.text.StringsKt's removePrefix and take as the Kotlin files import them by their short names
// (import kb.C0 / kb.Q0, called as extensions); kb.j does the work.
package kb

fun String.C0(prefix: String): String = j.C0(this, prefix)

fun String.Q0(n: Int): String = j.Q0(n, this)
