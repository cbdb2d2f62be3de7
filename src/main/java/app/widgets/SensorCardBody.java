package app.widgets;

/** Body of a sensor summary card: name, mean value and range. */
public final class SensorCardBody extends cb.j implements bb.e_2 {
    public final app.capture2.WaterParam spec;
    public final app.capture2.SensorSummary summary;
    public final long statusColor;

    public SensorCardBody(app.capture2.WaterParam spec, app.capture2.SensorSummary summary, long statusColor) {
        super(2);
        this.spec = spec;
        this.summary = summary;
        this.statusColor = statusColor;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        String name = this.spec != null ? sc.l_2.P(this.spec.nameRes, composer) : this.summary.key;
        w1.g6_2.b(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        w1.g6_2.b(app.capture2.HistoryComposables.formatSensorValue(this.spec, this.summary.mean), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
