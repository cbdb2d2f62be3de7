package actions;

/**
 * Effect of the coach control banner (kind 2), started again for each new message: after 15 s
 * the message is taken down.
 */
public final class BannerEffects extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public int label;

    public BannerEffects(int arity, ra.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((BannerEffects) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new BannerEffects(2, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.label = 1;
                if (lb.d0_2.g(15000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        core.CoachControlStore.message.setValue(null);
        return na.q_2.a;
    }
}
