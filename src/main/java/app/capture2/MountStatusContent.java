package app.capture2;

import coach.tack.app.R;

/**
 * Body of the sensor box banner: the title in the status colour and the body text; once sensors
 * are found, the link that opens the sensor calibration (onCalibrateClick).
 */
public final class MountStatusContent extends cb.j implements bb.e_2 {
    public final long color;
    public final String title;
    public final String body;
    public final bb.a_2 onCalibrateClick;
    public final java.util.List arduinoSensors;
    public final WaterBase health;
    public final long textColor;

    public MountStatusContent(long color, String title, String body, bb.a_2 onCalibrateClick, java.util.List arduinoSensors,
            WaterBase health, long textColor) {
        super(2);
        this.color = color;
        this.title = title;
        this.body = body;
        this.onCalibrateClick = onCalibrateClick;
        this.arduinoSensors = arduinoSensors;
        this.health = health;
        this.textColor = textColor;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.title, h3.l0_2.t(l2.l_2.a, "sensor_box_title"), this.color, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 0, 0, 131066);
        w1.g6_2.b(this.body, null, this.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        if (this.arduinoSensors != null && !this.arduinoSensors.isEmpty() && this.onCalibrateClick != null) {
            app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.cap_sensors_cal_link, composer), h3.l0_2.t(l2.l_2.a,
                    "btn_sensor_box_calibrate"), this.onCalibrateClick, composer, 0, 0);
        }
        return na.q_2.a;
    }
}
