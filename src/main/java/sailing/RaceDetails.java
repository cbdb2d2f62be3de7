package sailing;

/** Details of a race: its setup (may be missing) and the number of boats in it (null when unknown). */
public final class RaceDetails {
    public final RaceSetup setup;
    public final Integer count;

    public RaceDetails(RaceSetup setup, Integer count) {
        this.setup = setup;
        this.count = count;
    }
}
