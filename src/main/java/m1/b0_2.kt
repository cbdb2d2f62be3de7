package m1

import app.work.c_2
import app.flow.j0_2
import app.capture3.g5_2
import w1.j4_2
import app.capture3.l1_2
import z1.y0_2

/**
 * Runs one of three suspend blocks, chosen by [kind], against [target]
 * with [amount].
 */
@Suppress("UNCHECKED_CAST")
class b0_2(
    private val kind: Int,
    private val target: Any,
    private val amount: Float
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The Java callers' form (target, amount, continuation slot, kind), launched as a block. */
    constructor(target: Any, amount: Float, continuation: Any?, kind: Int) : this(kind, target, amount)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        // The casts are unchecked, so a target of the wrong type for its kind throws
        // ClassCastException.
        when (kind) {
            0 -> j0_2.d(
                (target as l1.c_2).a, amount
            )
            1 -> {
                val archive = (target as j4_2).a
                // This is read before moving, so the fallback branch returns to the value held at
                // the start.
                val logScroll = (archive.e as y0_2<*>).value
                val position =
                    archive.i()
                val nearest =
                    archive.e(position, amount, logScroll)
                // Settle on the computed value if it is accepted,
                // otherwise go back to the current one.
                if ((archive.f as (
                    Any?
                ) -> Boolean)(nearest)
                ) {
                    l1_2.s(
                        archive, nearest, amount
                    )
                } else {
                    l1_2.s(
                        archive, logScroll, amount
                    )
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here.
                c_2.b(
                    target as c_2, amount, g5_2.f
                )
            }
        }
    }
}
