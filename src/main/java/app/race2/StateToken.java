package app.race2;

public final class StateToken implements Marker {
    /**
     * Four distinct instances. With no equals override they compare by identity.
     */
    public static final StateToken first = new StateToken();
    public static final StateToken second = new StateToken();
    public static final StateToken third = new StateToken();
    public static final StateToken fourth = new StateToken();
    /** The status a new sail starts with: still looking for a probe (third). */
    public static final StateToken INSTANCE = third;
}
