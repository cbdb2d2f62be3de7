// Stands for androidx.core.util.Consumer.
package q4;

public interface a_2 {
    void accept(Object value);
}
