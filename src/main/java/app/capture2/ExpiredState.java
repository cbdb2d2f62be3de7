package app.capture2;

/**
 * Stateless singleton. There is no equals override, so compare against INSTANCE by identity.
 */
public final class ExpiredState extends UiState {
    public static final ExpiredState INSTANCE;

    static {
        ExpiredState expiredState = new ExpiredState();
        INSTANCE = expiredState;
    }
}
