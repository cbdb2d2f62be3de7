// Stands for: androidx.compose.material3.MaterialTheme for Kotlin callers: typography is the LocalTypography of the
// composition (w1.h6_2, read through w1.l1_2.x).
package androidx.compose.material3

import androidx.compose.runtime.composing

object MaterialTheme {
    val typography: w1.h6_2 get() = w1.l1_2.x(composing())
}
