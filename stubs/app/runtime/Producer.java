// Stands for: the receiver whose emit(value) hands a value on (a producer/collector of kotlinx.coroutines.flow).
package app.runtime;

public interface Producer {
    Object emit(Object value);
}
