package app.join2;

/**
 * "At the boat" buttons of the solo line setup: the pin end (1) or the committee-boat end (2) takes the boat's
 * current GPS position as a kotlin.Pair; without a position nothing changes. (The mark's, kind 0, is StateUpdater 0.)
 */
public final class BoatPositionAction extends cb.j implements bb.a_2 {
    public final na.i_2 gpsBoat;
    public final z1.r0_2 target;
    public final int kind;

    public BoatPositionAction(na.i_2 gpsBoat, z1.r0_2 target, int kind) {
        super(0);
        this.gpsBoat = gpsBoat;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.gpsBoat != null) {
            // The line ends are kotlin.Pair, as the line's pull and share (SessionTask) keep them.
            this.target.setValue(new kotlin.Pair(this.gpsBoat.H, this.gpsBoat.L));
        }
        return na.q_2.a;
    }
}
