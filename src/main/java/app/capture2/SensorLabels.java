package app.capture2;

import coach.tack.app.R;

/** Labels of the dashboard's sensor tiles that are not plain tile strings. */
public final class SensorLabels {
    private SensorLabels() {
    }

    /** The motion tile's label: it shows the heading (or "Live" with motion data only). */
    public static String motion(z1.n_2 composer) {
        return sc.l_2.P(R.string.cap_metric_heading, composer);
    }
}
