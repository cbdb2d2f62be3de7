// Stands for javax.inject.Provider.
package inject;

public interface InstanceProvider<T> {
    T get();
}
