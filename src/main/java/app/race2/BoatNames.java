package app.race2;

/** The name shown for a boat id: from the fleet's id-to-name map held in the state, else the id. */
public final class BoatNames {
    private BoatNames() {
    }

    public static String label(z1.r0_2 names, String boatId) {
        return PrefsStore.findName(names, boatId);
    }
}
