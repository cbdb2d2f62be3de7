// Stands for: androidx.compose.runtime.Composer.Empty's type as these callers name it (the R8-merged policy/sentinel
// class z1.m0_2 implements it), e.g. `NeverEqualPolicy empty = z1.k_2.EMPTY`.
package app.runtime;

public interface NeverEqualPolicy {
}
