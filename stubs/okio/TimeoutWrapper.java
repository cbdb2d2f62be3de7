// Stand-in for okio.ForwardingSink: hands every call on to delegate.
package okio;

public class TimeoutWrapper implements x {
    public final x delegate;

    public TimeoutWrapper(x delegate) { this.delegate = delegate; }

    @Override public void S(long byteCount, yc.i_2 source) { write(byteCount, source); }
    @Override public void write(long byteCount, yc.i_2 source) { delegate.write(byteCount, source); }
    @Override public void flush() { delegate.flush(); }
    @Override public void close() { delegate.close(); }
    @Override public b0_2 d() { return delegate.d(); }
    @Override public String toString() { return getClass().getSimpleName() + "(" + delegate + ")"; }
}
