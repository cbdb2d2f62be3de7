// Stands for a collector of emitted values: add(value).
package app.holder;

public interface Collector {
    void add(Object value);
}
