package app.capture2;

/** Fixed click action of the calibration screen: DO_FIRST_ACTION captures the oxygen probe in air (CALDO AIR). */
public final class CalibrationActions extends cb.j implements bb.a_2 {
    public final int variant;

    public CalibrationActions(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        SerialProtocolKt.sendCommand("CALDO AIR");
        return na.q_2.a;
    }

    public static final CalibrationActions DO_FIRST_ACTION = new CalibrationActions(0);
}
