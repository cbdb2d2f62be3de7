/*
 * Provides per-key values: a static map giving 300.0 for heel, pitch, speed and vmg and 150.0 for
 * heading, a set holding only "heading", and a HashMap that starts empty. Every instance refers to
 * the one DEFAULTS object and the constructor makes no copy of it, while each instance gets its
 * own HashMap.
 */
package app.join2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TargetDefaults {
    /**
     * Declared as Object but holds the map built from the five pairs; the constructor casts it to
     * Map.
     */
    public static final Object DEFAULTS;

    public final Map tauCache;
    public final Set tauMs;
    public final HashMap exhaustiveWhen;

    static {
        na.i_2[] pairs = new na.i_2[5];
        pairs[0] = new na.i_2("heel", Double.valueOf(300.0));
        pairs[1] = new na.i_2("pitch", Double.valueOf(300.0));
        pairs[2] = new na.i_2("speed", Double.valueOf(300.0));
        pairs[3] = new na.i_2("vmg", Double.valueOf(300.0));
        pairs[4] = new na.i_2("heading", Double.valueOf(150.0));
        DEFAULTS = oa.a0_2.V(pairs);
    }

    /** Sampling loop's names: last smoothed value per key, time constant in ms per key, keys blended as angles. */
    public HashMap<String, Double> getCache() { return exhaustiveWhen; }
    public Map<String, Double> getTimeConstants() { return tauCache; }
    public Set<String> getAngularKeys() { return tauMs; }

    public TargetDefaults() {
        Set tauMs = sc.d_2.a0("heading");
        Map tauCache = (Map) DEFAULTS;
        this.tauCache = tauCache;
        this.tauMs = tauMs;
        // A new HashMap for each instance, still empty when the constructor returns.
        this.exhaustiveWhen = new HashMap();
    }
}
