// Stands for: androidx.compose.foundation.layout.RowKt's Row for Kotlin callers that name it by the short name k1.x0_2
// (the class holding the row measure policy): the same as androidx.compose.foundation.layout.Row.
package k1

fun x0_2(
    modifier: l2.o_2 = l2.l_2.a,
    horizontalArrangement: Any? = i_2.a,
    verticalAlignment: Any? = l2.g_2.TOP,
    content: RowScope.() -> Unit,
) = androidx.compose.foundation.layout.Row(modifier, horizontalArrangement, verticalAlignment, content)
