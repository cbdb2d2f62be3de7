// Stands for (R8-merged, readable name): androidx.compose.runtime.Updater and its merged helpers: the members of
// runtime.ComposeOps, under this name.
package runtime;

public class RuntimeHelpers extends ComposeOps {
    protected RuntimeHelpers() {}
}
