package app.race2;

/** Labels of club names as the account shows them. */
public final class ClubNames {

    private ClubNames() {
    }

    /** The label of a pending club request: the club's name, trimmed; null when there is none. */
    public static String pendingLabel(String club) {
        if (club == null) {
            return null;
        }
        String name = club.trim();
        return name.isEmpty() ? null : name;
    }
}
