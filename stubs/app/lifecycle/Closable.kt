// Stands for: unclear (Kotlin MultiStepSuspendLambda: what a press closes once it is released).
package app.lifecycle

fun interface Closable {
    fun close()
}
