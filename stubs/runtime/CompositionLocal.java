// Stands for: androidx.compose.runtime.CompositionLocal, as a type (its values are z1.d1_2 / a2_2 / c0_2 locals;
// z1.d1_2 is to extend this class).
package runtime;

public abstract class CompositionLocal {
}
