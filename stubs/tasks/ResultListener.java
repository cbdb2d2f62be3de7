// Stands for a value listener implemented by the task router (setValue(value)).
package tasks;

public interface ResultListener {
    void setValue(Object value);
}
