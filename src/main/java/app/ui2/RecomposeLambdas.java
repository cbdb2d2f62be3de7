package app.ui2;

/**
 * Restart lambdas of the argument-less banners of CoachScreensKt: each runs its composable again
 * with the captured change flags (bit 0 forced on). kind picks the composable.
 */
public final class RecomposeLambdas extends cb.j implements bb.e_2 {
    public final int changed;
    public final int kind;

    /** The boolean is not used. */
    public RecomposeLambdas(int changed, int kind, boolean unused) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        int flags = z1.o_2.U(this.changed | 1);
        switch (this.kind) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                CoachScreensKt.CameraIndicator(flags, composer);
                break;
            case 21:
            case 22:
                CoachScreensKt.CoachControlBanner(flags, composer);
                break;
            case 23:
            case 24:
                CoachScreensKt.CoachStatusBanner(flags, composer);
                break;
            case 25:
            case 26:
                CoachScreensKt.InviteBanner(flags, composer);
                break;
            case 27:
                CoachScreensKt.MeshNearbyLabel(flags, composer);
                break;
            default:
                CoachScreensKt.ShoreMessageBanner(flags, composer);
                break;
        }
        return na.q_2.a;
    }
}
