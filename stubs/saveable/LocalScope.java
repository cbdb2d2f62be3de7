// Stands for: androidx.compose.runtime.saveable.SaveableStateRegistryKt: Key = LocalSaveableStateRegistry (null when none).
package saveable;

public final class LocalScope {
    public static final z1.a2_2 Key = new z1.a2_2(null);

    private LocalScope() {}
}
