package app.history;

/** What the history screen shows: its search (the query typed in the search field). */
public final class HistoryScreenState {
    public final Search search;

    public HistoryScreenState(Search search) {
        this.search = search;
    }

    /** The search field's text. */
    public static final class Search {
        public final String query;

        public Search(String query) {
            this.query = query;
        }
    }
}
