// Stands for javax.inject.Provider: get() gives the value.
package ma;

public interface a_2<T> {
    T get();
}
