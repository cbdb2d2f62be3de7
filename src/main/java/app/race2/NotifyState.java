package app.race2;

/**
 * One pending experiment as its row on the home screen shows it: the id its messages and the
 * selection are keyed by, the title (cut to 30 characters when drawn) and the detail line.
 */
public final class NotifyState {
    public final String id;
    public final String title;
    public final String detail;

    public NotifyState(String id, String title, String detail) {
        this.id = id;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyState)) {
            return false;
        }
        NotifyState that = (NotifyState) other;
        return cb.i_2.b(id, that.id) && cb.i_2.b(title, that.title) && cb.i_2.b(detail, that.detail);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, detail);
    }

    @Override
    public String toString() {
        return "NotifyState(id=" + id + ", title=" + title + ", detail=" + detail + ")";
    }
}
