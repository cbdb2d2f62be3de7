package app.race2;

/** A state, its revision and the last error, if any. */
public final class Status5 {
    public final UploadStatus2 state;
    public final long rev;
    public final RaceSignalException error;

    public Status5(UploadStatus2 state, long rev, RaceSignalException error) {
        cb.i_2.f("state", state);
        this.state = state; this.rev = rev; this.error = error;
    }

    public RaceSignalException getError() { return error; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Status5)) return false;
        Status5 status5 = (Status5) o;
        // state is compared by reference, not with equals.
        if (state != status5.state) return false;
        if (rev != status5.rev) return false;
        // RaceSignalException keeps Object's equals and hashCode, so an error matches only the
        // same instance.
        if (!cb.i_2.b(error, status5.error)) return false;
        return true;
    }

    @Override public int hashCode() {
        int i = android.support.v4.media.session.a_2.c(rev, state.hashCode() * 31, 31);
        RaceSignalException e = error;
        return i + (e == null ? 0 : e.hashCode());
    }

    @Override public String toString() {
        // The printed name is "Status", not the class name.
        return "Status(state=" + state + ", rev=" + rev
                + ", error=" + error + ")";
    }
}
