package app.ui2;

public abstract class SessionTracker {
    public static volatile String activeTag;
    public static final ob.q0_2 counter = ob.g0_2.b(0);
    /**
     * counterRef holds the same object as counter, not a copy.
     */
    public static final ob.q0_2 counterRef = SessionTracker.counter;

    /**
     * A null tag keeps the previous activeTag, but the counter still goes up by one.
     */
    /** Opens the sails list on this sail (null: no particular sail), as the nida.openSail link does. */
    public static void showTrips(String tag) {
        recordTag(tag);
    }

    /** Log area of the sails list opening. */
    public static final String TAG = "sails";

    /** Opens the sails list on the latest saved sail, as the sail screen's open-sail button does. */
    public static void share(android.content.Context context) {
        app.race2.LocalSession latest = app.race2.ArmCoachScreen.loadLatestSession(context);
        showTrips(latest != null ? latest.id : null);
    }

    public static void recordTag(String tag) {
        if (tag != null) {
            SessionTracker.activeTag = tag;
        }
        ob.q0_2 flow = SessionTracker.counter;
        Integer next = ((Number) flow.getValue()).intValue() + 1;
        flow.k(null, next);
    }
}
