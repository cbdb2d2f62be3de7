// Stands for: kotlinx.coroutines BuildersKt / CoroutineScopeKt / JobKt / SupervisorKt (R8-merged, readable name): the
// members of coroutines.Coroutines, under this name.
package app.coroutines;

public final class Coroutines extends coroutines.Coroutines {
    private Coroutines() {}
}
