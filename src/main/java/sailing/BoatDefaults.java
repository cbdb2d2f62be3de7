package sailing;

/** The boat id used when no session names one. */
public final class BoatDefaults {
    public static volatile String defaultBoatId = "";

    private BoatDefaults() {
    }
}
