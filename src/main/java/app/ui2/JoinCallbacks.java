package app.ui2;

/**
 * Join callback (session id, name, code) for banners that offer no join: NONE does nothing.
 */
public final class JoinCallbacks extends cb.j implements bb.f_2 {
    public static final JoinCallbacks NONE = new JoinCallbacks();

    private JoinCallbacks() {
        super(3);
    }

    @Override
    public final Object i(Object sessionId, Object name, Object code) {
        return na.q_2.a;
    }
}
