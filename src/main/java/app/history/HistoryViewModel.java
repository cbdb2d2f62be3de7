package app.history;

/** The capture history screen's model: the helpers that filter its items. */
public final class HistoryViewModel {
    public final app.core.AppHelpers helpers;

    public HistoryViewModel(app.core.AppHelpers helpers) {
        this.helpers = helpers;
    }
}
