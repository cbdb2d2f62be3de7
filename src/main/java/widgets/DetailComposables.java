package widgets;

/** Detail rows. */
public final class DetailComposables {
    private DetailComposables() {
    }

    /** A detail: its title and, under it, its subtitle. */
    public static void showDetail(String title, String subtitle, z1.n_2 composer, int changed) {
        w1.Ui.open(composer, "Column", h3.l0_2.t(l2.l_2.a, "detail"), true);
        w1.g6_2.b(title == null ? "" : title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        w1.g6_2.b(subtitle == null ? "" : subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        w1.Ui.close(composer);
    }
}
