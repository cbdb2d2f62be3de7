package app.history;

import java.util.ArrayList;
import java.util.List;

/** The recorded capture sessions the history screen lists, newest first. */
public final class HistoryRepository {
    private final List items;

    public HistoryRepository(List items) {
        this.items = new ArrayList(items);
    }

    public final List items() {
        return this.items;
    }
}
