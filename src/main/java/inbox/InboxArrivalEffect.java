package inbox;

/** When a new message arrives, opens the inbox dialog and lowers the signal. */
public final class InboxArrivalEffect extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 arrival;
    public final z1.r0_2 dialogOpen;
    public final int variant;

    public InboxArrivalEffect(z1.r0_2 arrival, z1.r0_2 dialogOpen, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.arrival = arrival;
        this.dialogOpen = dialogOpen;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new InboxArrivalEffect(this.arrival, this.dialogOpen, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((InboxArrivalEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (Boolean.TRUE.equals(this.arrival.getValue())) {
            this.dialogOpen.setValue(Boolean.TRUE);
            InboxSignals.NEW_ARRIVAL.setValue(Boolean.FALSE);
        }
        return na.q_2.a;
    }
}
