package app.ui2;

/** A chosen time range to fetch, as the range picker hands it to its state. */
public final class FetchRangeState {
    public final Object range;

    public FetchRangeState(Object range) {
        this.range = range;
    }
}
