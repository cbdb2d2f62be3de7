// Stands for: androidx.compose.runtime.RecomposeScopeImplKt (changedFlags/update = updateChangedFlags) and the other
// members its callers use: the same members as z1.ComposerKt.
package composition;

public class ComposerKt extends z1.ComposerKt {
    protected ComposerKt() {}
}
