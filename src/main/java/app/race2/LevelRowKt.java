package app.race2;

/** LevelRow: one line showing a level: the level number, in the accent colour while active, else muted. */
public final class LevelRowKt {
    private LevelRowKt() {
    }

    public static final void LevelRow(int changed, int value, z1.n_2 composer, boolean active) {
        CountRowKt.row(1129665092, 4, changed, value, composer, active);
    }
}
