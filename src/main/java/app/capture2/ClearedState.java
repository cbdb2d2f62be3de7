package app.capture2;

/**
 * Stateless singleton. There is no equals override, so compare against INSTANCE by identity.
 */
public final class ClearedState extends WaterBase {
    public static final ClearedState INSTANCE;
    static {
        ClearedState clearedState = new ClearedState();
        INSTANCE = clearedState;
    }
}
