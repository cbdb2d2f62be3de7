// Stand-in for okio.Sink: S(byteCount, source) = write, d() = timeout.
package okio;

public interface x {
    void S(long byteCount, yc.i_2 source);
    default void write(long byteCount, yc.i_2 source) { S(byteCount, source); }
    void flush();
    void close();
    b0_2 d();
}
