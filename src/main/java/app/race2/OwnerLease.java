/*
 * Grants a lease to one owner at a time. The lease lapses after timeoutMs and each grant hands out
 * a rising token that later renew and release calls must present. Every read and change of the
 * state happens under the object's monitor.
 */
package app.race2;

/** holder id, lease start. */
public final class OwnerLease {
    public String owner;
    public final long timeoutMs;
    public int token;

    public long since;

    public OwnerLease(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public final synchronized boolean isHeld(long now) {
        // With timeoutMs 5000 and since 1000, now 5999 counts as held and 6000 does not; acquire
        // takes over at that same boundary.
        return this.owner != null && now - this.since < this.timeoutMs;
    }

    /**
     * A caller holding a stale token, because someone else acquired after expiry, cannot clear the
     * newer owner.
     */
    public final synchronized void release(int id) {
        if (id == this.token) {
            this.owner = null;
        }
    }

    /**
     * Renewal does not check expiry, so a lapsed lease nobody has taken over can still be renewed
     * with its token.
     */
    public final boolean renew(long now, int id) {
        synchronized (this) {
            if (id != this.token || this.owner == null) {
                return false;
            }
            this.since = now;
            return true;
        }
    }

    public final int acquire(long now, String owner) {
        synchronized (this) {
            cb.i_2.f("owner", owner);
            if (this.owner == null || now - this.since >= this.timeoutMs) {
                this.owner = owner;
                this.since = now;
                // token starts at 0, so the first grant returns 1 and 0 stays free to mean
                // refusal.
                return ++this.token;
            }
            return 0;
        }
    }
}
