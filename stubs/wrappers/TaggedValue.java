// Stands for an R8 group of one-field wrappers (kind 5: the wrapped java.util.Locale of a
// LocaleListCompat entry).
package wrappers;

public class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
