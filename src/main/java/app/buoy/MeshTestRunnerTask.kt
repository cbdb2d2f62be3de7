package app.buoy

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The mesh test button's suspend block (kind 1): creates a mesh test and shows its code or the
 * error in the status state ([runMeshTest]), clearing the running flag at the end.
 */
class MeshTestRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        runMeshTest(first as MutableState<Boolean>, second as MutableState<String>, third as MutableState<Boolean>)
        return Unit
    }
}
