package remote;

/** Whether the "<name> is filming" notice is shown; as a RemoteFilmState its label is who films (the notice's text, ScreenContentLambda 22). */
public final class NoticeState extends app.film.RemoteFilmState {
    public final boolean visible;

    public NoticeState(boolean visible, String label) {
        super(label);
        this.visible = visible;
    }
}
