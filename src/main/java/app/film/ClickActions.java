package app.film;

/**
 * Click actions of the first film request dialog (ask 1): ASK1_ALLOW_CLICK allows the clip the coach
 * asked for, ASK1_NO_CLICK declines it (PermissionCallback settles the waiting request on the main
 * thread). Both close the request dialog.
 */
public final class ClickActions extends cb.j implements bb.a_2 {
    public final int variant;

    public ClickActions(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        RemoteClipController.mainHandler.post(new PermissionCallback(this.variant == 0));
        remote.RemoteFilm.REQUEST.setValue(null);
        return na.q_2.a;
    }

    public static final ClickActions ASK1_ALLOW_CLICK = new ClickActions(0);
    public static final ClickActions ASK1_NO_CLICK = new ClickActions(1);
}
