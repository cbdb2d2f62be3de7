package app.race2;

/** The race clock (wall time corrected by the server offset), as RaceController keeps it. */
public final class RaceClock {
    public static final RaceClock INSTANCE = new RaceClock();

    private RaceClock() {
    }

    public static long nowMs() {
        return RaceController.getRaceNowMs();
    }
}
