package sailing;

/** A race's setup; its format may be missing. */
public final class RaceSetup {
    public final RaceFormat format;

    public RaceSetup(RaceFormat format) {
        this.format = format;
    }
}
