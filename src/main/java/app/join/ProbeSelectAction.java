package app.join;

/** Selects which pH probe is calibrated. */
public final class ProbeSelectAction extends cb.j implements bb.a_2 {
    public final int probeNumber;
    public final z1.r0_2 probe;
    public final int variant;

    public ProbeSelectAction(int probeNumber, z1.r0_2 probe, int variant) {
        super(0);
        this.probeNumber = probeNumber;
        this.probe = probe;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.probe.setValue(Integer.valueOf(this.probeNumber));
        return na.q_2.a;
    }
}
