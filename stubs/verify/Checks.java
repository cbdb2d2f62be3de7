// Stands for com.google.android.gms.common.internal.Preconditions: notNull = checkNotNull.
package verify;

public class Checks {
    public static Object notNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
