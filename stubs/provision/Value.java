// Stands for com.google.firebase.inject.Provider: get().
package provision;

public interface Value {
    Object get();
}
