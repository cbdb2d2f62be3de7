package remote;

/** Whether the "your coach may film" notice is shown. */
public final class NoticeState {
    public final boolean visible;

    public NoticeState(boolean visible) {
        this.visible = visible;
    }
}
