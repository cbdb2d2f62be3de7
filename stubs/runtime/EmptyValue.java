// Stands for: the R8-merged z1.m0_2 (androidx.compose.runtime.StructuralEqualityPolicy / NeverEqualPolicy /
// Composer.Empty sentinel) under a readable name, as a type; its values are z1.m0_2's (z1.m0_2 is to implement this).
package runtime;

public interface EmptyValue {
    z1.m0_2 STRUCTURAL = z1.m0_2.T, STRUCTURAL_EQUALITY = z1.m0_2.T, DEFAULT_POLICY = z1.m0_2.T, T = z1.m0_2.T;
    z1.m0_2 Never = z1.m0_2.NEVER, INSTANCE = z1.m0_2.NEVER, EMPTY = z1.k_2.a;
}
