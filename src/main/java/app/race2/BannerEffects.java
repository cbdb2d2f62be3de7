package app.race2;

/** Effects the issue banners hand to the composer. */
public final class BannerEffects {
    private BannerEffects() {
    }

    /** A DisposableEffect body that does nothing and has nothing to dispose. */
    public static final bb.c_2 NOOP_EFFECT = new bb.c_2() {
        @Override
        public Object invoke(Object scope) {
            return (z1.a0_2) () -> { };
        }
    };
}
