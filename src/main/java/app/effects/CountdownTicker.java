package app.effects;

/** The capture settings countdown: AppHelpers.fetchState updates now every second until the deadline has passed. */
public final class CountdownTicker extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 deadline;
    public final z1.r0_2 now;
    public final int variant;
    public int label;

    public CountdownTicker(z1.r0_2 deadline, z1.r0_2 now, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.deadline = deadline;
        this.now = now;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new CountdownTicker(this.deadline, this.now, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((CountdownTicker) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        if (this.label == 0) {
            a.a_2.R(result);
            this.label = 1;
            return app.ui2.AppHelpers.fetchState(this.deadline, this.now, this);
        }
        a.a_2.R(result);
        return na.q_2.a;
    }
}
