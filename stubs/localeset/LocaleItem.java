// Stands for one entry of androidx.core.os.LocaleListCompat (a wrapped java.util.Locale).
package localeset;

public class LocaleItem {
    public final wrappers.TaggedValue locale;

    public LocaleItem(wrappers.TaggedValue locale) { this.locale = locale; }
}
