package app.widgets;

/** Items of the all-readings list: one row per reading. */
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
        l1.LazyListScope scope = (l1.LazyListScope) p1;
java.util.List list = this.readings;
z1.r0_2 selected = this.selected;
scope.b(list.size(), null, null, new kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>() {
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        app.capture2.CaptureReading reading = (app.capture2.CaptureReading) list.get(((Number) index).intValue());
        // readingRow takes its click as a BackgroundAction, which has no variant that selects a
        // reading, so rows are shown without a click here.
        app.capture2.HistoryComposables.readingRow(reading, null, (z1.n_2) composer, 0);
        return na.q_2.a;
    }
});
return na.q_2.a;
    }
}
