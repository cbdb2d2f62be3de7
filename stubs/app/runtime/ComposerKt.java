// Stands for (R8-merged): androidx.compose.runtime.Updater, RecomposeScopeImplKt, SnapshotStateKt, EffectsKt:
// the same members as z1.ComposerKt (applySetter = Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect).
package app.runtime;

public class ComposerKt extends z1.ComposerKt {
    protected ComposerKt() {}
}
