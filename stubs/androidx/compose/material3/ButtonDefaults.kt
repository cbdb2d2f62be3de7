// Stands for: androidx.compose.material3.ButtonDefaults for Kotlin callers; w1.f0_2 holds the padding and builds the
// colours (w1.e0_2).
package androidx.compose.material3

object ButtonDefaults {
    val ContentPadding: k1.r0_2 = w1.f0_2.a

    fun buttonColors(containerColor: Long = 0L, contentColor: Long = 0L): w1.e0_2 =
        w1.f0_2.a(containerColor, contentColor, null, 0)
}
