package app.race2;

/** The club a join request went to: its code and its name (null while the name is not known). */
public final class ClubState {
    public final String clubCode;
    public final String clubName;

    public ClubState(String clubCode, String clubName) {
        this.clubCode = clubCode;
        this.clubName = clubName;
    }
}
