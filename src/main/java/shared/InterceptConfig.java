package shared;

/** Whether the bundle interceptor works: bypass turns it off for good, enabled is asked on each request. */
public final class InterceptConfig {
    public final boolean bypass;
    public final bb.a_2 enabled;

    public InterceptConfig(boolean bypass, bb.a_2 enabled) {
        this.bypass = bypass;
        this.enabled = enabled;
    }
}
