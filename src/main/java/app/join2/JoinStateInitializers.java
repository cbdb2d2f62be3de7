package app.join2;

/**
 * The initial states the join screen's rememberSaveable calls start from: a detail section and the
 * mesh-heard list start collapsed, the tab row starts on its first tab.
 */
public final class JoinStateInitializers extends cb.j implements bb.a_2 {
    public static final JoinStateInitializers SECTION_EXPANDED = new JoinStateInitializers(0);
    public static final JoinStateInitializers SELECTED_TAB = new JoinStateInitializers(1);
    public static final JoinStateInitializers LIST_EXPANDED = new JoinStateInitializers(2);

    public final int kind;

    public JoinStateInitializers(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                return z1.o_2.J(0);
            default:
                return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
        }
    }
}
