/*
 * Pairs a delivery state with a revision number and an optional last error, compared and hashed on
 * all three.
 */
package app.race2;

/** A state, its revision and the last error, if any. */
public final class RaceOrderStatus {
    public final RaceOrderDelivery state;
    public final long rev;
    public final RaceSignalException error;

    /**
     * state is passed to a helper with its name before assignment. error is stored as given, and
     * both equals and hashCode accept it being null.
     */
    public RaceOrderStatus(RaceOrderDelivery state, long rev, RaceSignalException error) {
        cb.i_2.f("state", state);
        this.state = state; this.rev = rev; this.error = error;
    }

    public RaceSignalException getError() { return error; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RaceOrderStatus)) return false;
        RaceOrderStatus orderStatus = (RaceOrderStatus) o;
        if (state != orderStatus.state) return false;
        if (rev != orderStatus.rev) return false;
        if (!cb.i_2.b(error, orderStatus.error)) return false;
        return true;
    }

    /**
     * Starts from state.hashCode() * 31 and folds in rev. It then adds the error's hash, or 0 when
     * error is null, with no final multiply.
     */
    @Override public int hashCode() {
        int i = android.support.v4.media.session.a_2.c(rev, state.hashCode() * 31, 31);
        RaceSignalException e = error;
        return i + (e == null ? 0 : e.hashCode());
    }

    /**
     * Prints under the label Status rather than the class name.
     */
    @Override public String toString() {
        return "Status(state=" + state + ", rev=" + rev
                + ", error=" + error + ")";
    }
}
