// Stands for: androidx.compose.runtime.MutableIntState as these callers name it; z1.v0_2 implements it.
package app.runtime;

public interface HistogramData extends androidx.compose.runtime.MutableIntState {
}
