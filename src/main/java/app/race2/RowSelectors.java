package app.race2;

/**
 * The sort keys of the arm-fleet results board: rows go by verdict (cm fixes first, then good, mid and
 * low scores, waiting last), then by boat.
 */
public final class RowSelectors {
    public static final kotlin.jvm.functions.Function1<Object, Comparable<?>> PRIMARY_KEY = row -> ((BoatRow) row).verdict;
    public static final kotlin.jvm.functions.Function1<Object, Comparable<?>> SECONDARY_KEY = row -> ((BoatRow) row).boat;

    private RowSelectors() {
    }
}
