package app.film;

/** What the remote filming notice shows: label is who is filming (the rf_notice text's name). */
public class RemoteFilmState {
    public final String label;

    public RemoteFilmState(String label) {
        this.label = label;
    }
}
