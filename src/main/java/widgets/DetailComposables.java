package widgets;

/** A condition cell of the capture history, under the name its restart calls it. */
public final class DetailComposables {
    private DetailComposables() {
    }

    /** HistoryComposables.conditionCell under the name its restart lambda (app.buoy.ScreenContentLambda2 11) calls it. */
    public static void showDetail(String title, String subtitle, z1.n_2 composer, int changed) {
        app.capture2.HistoryComposables.conditionCell(title, subtitle, composer, changed);
    }
}
