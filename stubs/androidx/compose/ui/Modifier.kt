// Stands for: androidx.compose.ui.Modifier for Kotlin callers: an l2.o_2 (the modifier stand-in) under its real name.
// Modifier as a value (the companion) is the empty modifier; the real-named Kotlin modifier extensions take any l2.o_2
// and give a Modifier (asModifier wraps what the Java stand-ins build).
package androidx.compose.ui

import java.util.function.Consumer

interface Modifier : l2.o_2 {
    companion object : Modifier {
        override fun e(other: l2.o_2?): l2.o_2 = other ?: this

        override fun forEach(action: Consumer<l2.o_2>) {}

        override fun toString(): String = "Modifier"

        /**
         * Modifier.weight(weight, fill) as Row and Column content call it (a member extension of RowScope and
         * ColumnScope in the library): a LayoutWeightElement.
         */
        fun weight(weight: Float, fill: Boolean = true): Modifier =
            androidx.compose.foundation.layout.LayoutWeightElement(weight, fill).asModifier()
    }
}

/** This modifier as a Modifier: itself when it is one, else a Modifier that does what it does. */
fun l2.o_2.asModifier(): Modifier = this as? Modifier ?: ModifierOf(this)

private class ModifierOf(val m: l2.o_2) : Modifier {
    override fun e(other: l2.o_2?): l2.o_2 = m.e(other)

    override fun applyTo(node: z1.Node?) = m.applyTo(node)

    override fun forEach(action: Consumer<l2.o_2>) = m.forEach(action)

    override fun toString(): String = m.toString()
}
