// Stands for: androidx.compose.runtime.SnapshotStateKt's structuralEqualityPolicy() as these callers name it;
// STRUCTURAL is z1.m0_2.T (which implements this type).
package app.runtime;

public interface StatePolicy {
    z1.m0_2 STRUCTURAL = z1.m0_2.T;
}
