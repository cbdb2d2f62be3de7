package app.race2;

/**
 * Flags read on hot paths without touching the settings file: glove navigation with the volume
 * keys (setting "gloveNav", on by default), which the code reads under two names (gloveNav and
 * enabled, one value: MainActivity sets both, the compose state is one object), and the live
 * remote session client.
 */
public final class RuntimeFlags {
    public static volatile boolean gloveNav = true;
    public static final z1.r0_2 gloveNavState = z1.o_2.L(Boolean.TRUE, z1.m0_2.T);
    public static volatile boolean enabled;
    public static final z1.r0_2 enabledState = gloveNavState;
    /** The remote session of the live-session sync while it runs, else null. */
    public static volatile app.remote.RemoteSession client;

    private RuntimeFlags() {
    }
}
