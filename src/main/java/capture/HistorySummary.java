package capture;

/** Summary of the capture history list: how many recordings it holds. */
public final class HistorySummary {
    public final int count;

    public HistorySummary(int count) {
        this.count = count;
    }
}
