package app.dispatch;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The horn's handled-signal history kept in the preferences that its source opens on the first
 * read, so an id taken before the app restarted (a horn signal, a return-home order) is not taken
 * again.
 */
public final class LazyHolder extends HornHistory {
    private final bb.a_2 source;
    private SharedPreferences prefs;

    public LazyHolder(bb.a_2 source) {
        this.source = source;
    }

    @Override
    protected Map<String, Long> seen() {
        if (this.prefs == null) {
            this.prefs = (SharedPreferences) this.source.invoke();
            // Oldest first, so the oldest ids are still the first to go past MAX.
            List<Map.Entry<String, ?>> saved = new ArrayList<>(this.prefs.getAll().entrySet());
            saved.sort((a, b) -> Long.compare((Long) a.getValue(), (Long) b.getValue()));
            for (Map.Entry<String, ?> entry : saved) {
                this.seen.put(entry.getKey(), (Long) entry.getValue());
            }
        }
        return this.seen;
    }

    @Override
    protected void recorded() {
        SharedPreferences.Editor editor = this.prefs.edit().clear();
        for (Map.Entry<String, Long> entry : this.seen.entrySet()) {
            editor.putLong(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
