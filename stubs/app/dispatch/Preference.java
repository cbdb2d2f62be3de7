// Stands for androidx.work.impl.model.Preference: a key and its long value.
package app.dispatch;

public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
