// Stand-in for okio.BufferedSource (only held by callers).
package fenbelor;

public interface k_2 {
    void close();
}
