package app.widgets;

/** Items of the all-readings list: one row per reading, a tap selects it. */
public final class ReadingListItems extends cb.j implements bb.c_2 {
    public final java.util.List readings;
    public final z1.r0_2 selected;
    public final int variant;

    public ReadingListItems(java.util.List readings, z1.r0_2 selected, int variant) {
        super(1);
        this.readings = readings;
        this.selected = selected;
        this.variant = variant;
    }

    @Override
    public final Object l(Object p1) {
        Object scope = p1;
        java.util.List list = this.readings;
        z1.r0_2 selected = this.selected;
        d0.k_2.items(scope, list, (bb.f_2) (item, composer, changed) -> {
            app.capture2.CaptureReading reading = (app.capture2.CaptureReading) item;
            app.capture2.HistoryComposables.readingRow(reading, new app.race2.BackgroundAction(selected, 30, reading), (z1.n_2) composer, 0);
            return na.q_2.a;
        });
        return na.q_2.a;
    }
}
