// Stands for the callback a shot sender reports a sent file to (onSent(file)).
package cache;

public interface FileCache {
    void onSent(java.io.File file);
}
