package app.capture2;

/** Fixed click actions of the calibration screen: DO_FIRST_ACTION captures the oxygen probe in air (CALDO AIR), FOOTER_ACTION ("Restore defaults") resets the box to its defaults (RESET). */
public final class CalibrationActions extends cb.j implements bb.a_2 {
    public final int variant;

    public CalibrationActions(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        SerialProtocolKt.sendCommand(this.variant == 0 ? "CALDO AIR" : "RESET");
        return na.q_2.a;
    }

    public static final CalibrationActions DO_FIRST_ACTION = new CalibrationActions(0);
    public static final CalibrationActions FOOTER_ACTION = new CalibrationActions(1);
}
