package app.race2;

/** The club lookups of the login answer (club request labels come from ClubNames). */
public final class ClubDirectory {
    public static final ClubDirectory INSTANCE = new ClubDirectory();

    private ClubDirectory() {
    }
}
