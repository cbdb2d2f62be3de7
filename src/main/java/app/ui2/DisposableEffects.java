package app.ui2;

/**
 * DisposableEffect bodies of the coach screens. LOCATION: the location updates run while the
 * screen is composed; leaving it stops them.
 */
public enum DisposableEffects implements bb.c_2 {
    LOCATION;

    @Override
    public final Object l(Object scope) {
        switch (this) {
            case LOCATION:
            default:
                return ((z1.b0_2) scope).s((kotlin.jvm.functions.Function0<Object>) () -> {
                    app.race2.LocationState.stopUpdates();
                    return na.q_2.a;
                });
        }
    }
}
