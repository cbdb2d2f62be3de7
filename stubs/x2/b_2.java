// Stand-in for an unclear library interface: a(int) on the receiver (nothing to do here).
package x2;

public interface b_2 {
    default void a(int flags) {}
}
