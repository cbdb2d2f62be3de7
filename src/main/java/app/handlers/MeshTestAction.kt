package app.handlers

import app.race2.AppLog
import app.race2.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lt.velroren.app.screens.ClaimCodeCoroutine

/** Name of the session a mesh test creates (a guess: the tile's own words). */
const val MESH_TEST_SESSION_NAME = "Mesh test"

/**
 * The home screen's "Mesh test" tile: creates a mesh test session on the server typed in
 * [serverState] and puts its join code in [meshCode], which opens the "mesh ready" dialog.
 * [creating] is true while the request runs; a tap meanwhile does nothing.
 */
class MeshTestAction(
    private val scope: lb.a0_2,
    creatingState: z1.z1_2<Any?>,
    private val serverState: z1.r0_2<Any?>,
    private val meshCode: z1.r0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : bb.a_2 {
    /** The home screen keeps the flag as a read-only state; it is a mutable one. */
    @Suppress("UNCHECKED_CAST")
    private val creating = creatingState as z1.r0_2<Any?>

    override fun invoke(): Any {
        if (creating.value == true) return na.q_2.a
        creating.value = true
        scope.launch {
            try {
                val session = withContext(Dispatchers.IO) {
                    ClaimCodeCoroutine(MESH_TEST_SESSION_NAME, serverState, null, 1).s(Unit) as Session
                }
                meshCode.value = session.joinCode
            } catch (e: Exception) {
                AppLog.warn("mesh", "mesh test session not created: " + e.message)
            } finally {
                creating.value = false
            }
        }
        return na.q_2.a
    }
}
