package app.film;

/**
 * Click actions of the first film request dialog (ask 1): ASK1_ALLOW_CLICK starts the clip the
 * coach asked for, ASK1_NO_CLICK declines it. Both act on the waiting request (nothing when none is
 * waiting) and close the request dialog.
 */
public final class ClickActions extends cb.j implements bb.a_2 {
    public final int variant;

    public ClickActions(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        if (this.variant == 0) {
            AskRequest pending = RemoteClipController.pendingRequest;
            if (pending != null) {
                RemoteClipController.startRequest(pending);
            }
        } else {
            RemoteClipController.cancelPending(StopReason.DECLINED);
        }
        // Answered either way, so the request dialog closes.
        remote.RemoteFilm.REQUEST.setValue(null);
        return na.q_2.a;
    }

    public static final ClickActions ASK1_ALLOW_CLICK = new ClickActions(0);
    public static final ClickActions ASK1_NO_CLICK = new ClickActions(1);
}
