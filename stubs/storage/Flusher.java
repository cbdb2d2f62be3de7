// Stands for something that flushes pending writes.
package storage;

public interface Flusher {
    void flush();
}
