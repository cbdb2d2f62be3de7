package app.capture2;

import coach.tack.app.R;

/**
 * Body of a water parameter's card: its name, the value (formatted by the parameter, in the colour
 * of its alert level) and, with a history, its lowest and highest value.
 */
public final class TrackCardContent extends cb.j implements bb.e_2 {
    public final long stateColor;
    public final java.util.List history;
    public final WaterParam param;
    public final double value;
    public final AlertLevel state;

    public TrackCardContent(long stateColor, java.util.List history, WaterParam param, double value, AlertLevel state) {
        super(2);
        this.stateColor = stateColor;
        this.history = history;
        this.param = param;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.param.nameRes, composer), h3.l0_2.t(l2.l_2.a, "param_" + this.param.key), 0L, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        w1.g6_2.b(HistoryComposables.formatSensorValue(this.param, this.value), null, this.stateColor, 0L, t3.s_2.W, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        if (this.history != null && !this.history.isEmpty()) {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (Object item : this.history) {
                double v = ((Number) item).doubleValue();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            w1.g6_2.b(sc.l_2.Q(R.string.cap_hist_min_max, new Object[]{HistoryComposables.formatSensorValue(this.param, min),
                    HistoryComposables.formatSensorValue(this.param, max)}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return na.q_2.a;
    }
}
