// Stands for: androidx.compose.foundation.gestures.ScrollExtensionsKt (d = animateScrollBy(state, value)) for the
// Kotlin callers: the stand-in lists are not laid out, so nothing moves; the delta is answered as consumed.
package app.flow

object j0_2 {
    @JvmStatic
    suspend fun d(state: l1.ListScrollState?, value: Float): Float = value
}
