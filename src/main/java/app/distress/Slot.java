package app.distress;

import cb.i_2;

public final class Slot {
    public final long id;
    public byte[] payload;
    public Long sentAtMs;
    public int attempts;
    /** When the slot was made: its id is that time. */
    public final long createdMs;

    /**
     * A new slot starts with no payload, no send time and zero attempts.
     */
    public Slot(long id, String key) {
        i_2.f("id", key);
        this.id = id;
        this.payload = null;
        this.sentAtMs = null;
        this.attempts = 0;
        this.createdMs = id;
    }
}
