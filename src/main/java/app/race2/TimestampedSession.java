package app.race2;

import yc.i_2;
import okio.x;
import okio.TimeoutWrapper;

public final class TimestampedSession extends TimeoutWrapper {
    public final ScheduledTask owner;

    public TimestampedSession(x sink, ScheduledTask owner) {
        super(sink);
        this.owner = owner;
    }

    @Override
    public final void write(long byteCount, i_2 source) {
        // The delegate write runs first, then owner.executor.endMs gets the wall-clock
        // milliseconds of that write.
        delegate.write(byteCount, source);
        owner.executor.endMs = System.currentTimeMillis();
    }
}
