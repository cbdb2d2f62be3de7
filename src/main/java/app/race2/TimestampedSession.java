package app.race2;

import fenbelor.TimeoutCallback;
import fenbelor.TimeoutSink;
import fenbelor.TimeoutWrapper;

public final class TimestampedSession extends TimeoutWrapper {
    public final ScheduledTask owner;

    public TimestampedSession(TimeoutSink sink, ScheduledTask owner) {
        super(sink);
        this.owner = owner;
    }

    @Override
    public final void write(long byteCount, TimeoutCallback source) {
        // The delegate write runs first, then owner.executor.callback gets the wall-clock
        // milliseconds of that write.
        delegate.write(byteCount, source);
        owner.executor.callback = System.currentTimeMillis();
    }
}
