package app.capture2;

/** pH calibration buttons of the selected probe: variant 2 (the "6.86" button) captures the neutral buffer 7, variant 3 (the "4.0" button) buffer 4 (CALPH<probe> <buffer> to the sensor box). */
public final class PhButtonAction extends cb.j implements bb.a_2 {
    public final z1.r0_2 probe;
    public final int variant;

    public PhButtonAction(z1.r0_2 probe, int variant) {
        super(0);
        this.probe = probe;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        int probeNumber = ((Number) this.probe.getValue()).intValue();
        SerialProtocolKt.sendCommand("CALPH" + probeNumber + " " + (this.variant == 2 ? "7" : "4"));
        return na.q_2.a;
    }
}
