package remote;

/** Restart lambdas of the remote-film composables in AppHelpers: 8/9 remoteFilmRequestDialog, 10/11 remoteFilmNotice, 12 videoConsentSection. */
public final class RestartLambda extends cb.j implements bb.e_2 {
    public final int changed;
    public final int tag;
    public final boolean unused;

    public RestartLambda(int changed, int tag, boolean unused) {
        super(2);
        this.changed = changed;
        this.tag = tag;
        this.unused = unused;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        int flags = z1.o_2.U(this.changed | 1);
        switch (this.tag) {
            case 8:
            case 9:
                app.recording.AppHelpers.remoteFilmRequestDialog(flags, composer);
                break;
            case 10:
            case 11:
                app.recording.AppHelpers.remoteFilmNotice(flags, composer);
                break;
            default:
                app.recording.AppHelpers.videoConsentSection(flags, composer);
                break;
        }
        return na.q_2.a;
    }
}
