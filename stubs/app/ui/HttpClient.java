// Stands for: androidx.compose.runtime.saveable.Saver (save / restore), with canSave(value) for the registry check.
package app.ui;

public interface HttpClient {
    default Object save(Object scope, Object value) { return value; }

    default Object restore(Object saved) { return saved; }

    default boolean canSave(Object value) { return true; }
}
