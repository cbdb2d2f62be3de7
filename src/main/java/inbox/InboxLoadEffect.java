package inbox;

/** Loads the inbox once when the bell is shown. */
public final class InboxLoadEffect extends ta.i_2 implements bb.e_2 {
    public final android.content.Context context;
    public final int variant;

    public InboxLoadEffect(android.content.Context context, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new InboxLoadEffect(this.context, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((InboxLoadEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        InboxRepository.load(this.context);
        return na.q_2.a;
    }
}
