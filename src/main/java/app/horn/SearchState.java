/*
 * Mutable state for a search over two reader/filter pairs. index starts at 0 and bestIndex at -1
 * until a best index is recorded. running is volatile, so clearing it on one thread is seen by
 * another.
 */
package app.horn;

public final class SearchState {
    public final VolumeReader firstStage;
    public final VolumeWriter firstFilter;
    public final VolumeReader secondStage;
    public final VolumeWriter secondFilter;
    public int index;
    public int bestIndex;
    public volatile boolean running = true;

    public SearchState(VolumeReader firstStage, VolumeWriter firstFilter, VolumeReader secondStage, VolumeWriter secondFilter) {
        this.firstStage = firstStage;
        this.firstFilter = firstFilter;
        this.secondStage = secondStage;
        this.secondFilter = secondFilter;
        this.index = 0;
        this.bestIndex = -1;
    }
}
