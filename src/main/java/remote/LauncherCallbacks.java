package remote;

/** Permission launcher result that needs no handling. */
public final class LauncherCallbacks extends cb.j implements bb.c_2 {
    public final int variant;

    public LauncherCallbacks(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object l(Object p1) {
        return na.q_2.a;
    }

    public static final LauncherCallbacks IGNORE_RESULT = new LauncherCallbacks(0);
}
