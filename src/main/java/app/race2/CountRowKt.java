package app.race2;

import app.survey.RowRecomposer;

/** CountRow: one line showing a count: the number, in the accent colour while active, else muted. */
public final class CountRowKt {
    private CountRowKt() {
    }

    public static final void CountRow(int changed, int value, z1.n_2 composer, boolean active) {
        row(1129665091, 2, changed, value, composer, active);
    }

    /** The row under its group key; it restarts through RowRecomposer variant. LevelRow is this row too. */
    static void row(int key, int variant, int changed, int value, z1.n_2 composer, boolean active) {
        composer.X(key);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.d(value) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.h(active) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            long color = active ? TackColors.accent() : TackColors.muted();
            w1.g6_2.b(String.valueOf(value), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RowRecomposer(changed, value, variant, active);
        }
    }
}
