// Stands for: androidx.compose.foundation.layout.SpacerKt (Spacer) for Kotlin callers; the Java Spacer adds the node.
package androidx.compose.foundation.layout

fun Spacer(modifier: l2.o_2) {
    Spacer.Spacer(modifier, z1.n_2.current(), 0)
}
