// Stands for androidx.core.os.LocaleListCompat built from the default locales.
package localeset;

import java.util.List;

public class LocaleSet {
    public final List<LocaleItem> items;

    public LocaleSet(List<LocaleItem> items) { this.items = items; }

    public int size() { return items.size(); }

    public LocaleItem get(int index) { return items.get(index); }
}
