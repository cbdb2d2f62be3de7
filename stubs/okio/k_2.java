// Stand-in for okio.BufferedSource (only held by callers).
package okio;

public interface k_2 {
    void close();
}
