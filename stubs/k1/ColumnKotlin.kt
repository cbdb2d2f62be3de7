// Stands for: androidx.compose.foundation.layout.ColumnKt's Column for Kotlin callers that name it by the short name
// k1.q_2 (the class holding the column measure policy): the same as androidx.compose.foundation.layout.Column.
package k1

fun q_2(
    modifier: l2.o_2 = l2.l_2.a,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: arrange.ColumnScope.() -> Unit,
) = androidx.compose.foundation.layout.Column(modifier, verticalArrangement, horizontalAlignment, content)
