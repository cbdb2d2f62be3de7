package app.capture2;

/**
 * Stateless singleton. There is no equals override, so compare against INSTANCE by identity.
 */
public final class ReadyState extends WaterBase {
    public static final ReadyState INSTANCE;
    static {
        ReadyState readyState = new ReadyState();
        INSTANCE = readyState;
    }
}
