package app.ui2;

/** Pointer handler of the sink card row (a tap opens or closes its details). */
public final class PeriodicCountUpdater extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 detailsOpen;
    public final int variant;
    public int label;

    public PeriodicCountUpdater(z1.r0_2 detailsOpen, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.detailsOpen = detailsOpen;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new PeriodicCountUpdater(this.detailsOpen, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PeriodicCountUpdater) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        // Pointer handler of the sink card row (pointerInput): the stand-in UI delivers no pointer
        // events, so the details are opened through the row's click instead; nothing to await.
        return na.q_2.a;
    }
}
