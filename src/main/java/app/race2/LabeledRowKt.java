package app.race2;

/** A label and its value side by side in a row. */
public final class LabeledRowKt {
    private LabeledRowKt() {
    }

    public static void LabeledRow(String label, String value, z1.n_2 composer, int changed) {
        w1.Ui.open(composer, "Row", l2.l_2.a, true);
        w1.g6_2.b(label, l2.l_2.a, TextDefaults.mutedColor(), null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        w1.g6_2.b(value, l2.l_2.a, TextDefaults.textColor(), null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        w1.Ui.close(composer);
    }
}
