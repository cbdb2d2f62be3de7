package app.join;

/** Second oxygen button: captures the zero-solution point (CALDO 0) with the current readings. */
public final class OxygenZeroAction extends cb.j implements bb.a_2 {
    public final int variant;
    public final java.util.Map readings;

    public OxygenZeroAction(int variant, java.util.Map readings) {
        super(0);
        this.variant = variant;
        this.readings = readings;
    }

    @Override
    public final Object b() {
        app.capture2.SerialProtocolKt.sendCommand("CALDO 0");
        return na.q_2.a;
    }
}
