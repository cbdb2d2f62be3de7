package app.race2;

/** The race clock: wall time corrected by the server clock offset, as RaceController keeps it. */
public final class RaceCalc {
    public static final RaceCalc INSTANCE = new RaceCalc();

    private RaceCalc() {
    }

    public static long raceNow() {
        return RaceController.getRaceNowMs();
    }
}
