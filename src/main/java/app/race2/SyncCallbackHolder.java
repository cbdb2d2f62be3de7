package app.race2;

/**
 * Wakes an uploader when something it sends has changed: the recording's uploader, the capture
 * service's monitor. target is what the holder drives (for the race uploader, the RaceUploader);
 * onChange, when set, is called on each wake.
 */
public final class SyncCallbackHolder {
    public final Object target;
    public volatile bb.a_2 onChange;
    /** Number of wakes so far; an uploader compares it to see whether it missed one. */
    public volatile long version;

    public SyncCallbackHolder(Object target, bb.a_2 onChange) {
        this.target = target;
        this.onChange = onChange;
    }

    /** Signals one change. */
    public final void emitUnit() {
        this.version++;
        bb.a_2 callback = this.onChange;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void notifyChanged() {
        emitUnit();
    }
}
