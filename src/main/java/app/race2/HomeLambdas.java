package app.race2;

/** Initial values the home screen remembers: falseState starts a closed dialog (a false state). */
public final class HomeLambdas extends cb.j implements bb.a_2 {
    public static final HomeLambdas falseState = new HomeLambdas(0);

    public final int variant;

    public HomeLambdas(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        return z1.o_2.M(Boolean.FALSE);
    }
}
