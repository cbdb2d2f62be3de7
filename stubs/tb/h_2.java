// Stands for a handle whose b() is its single action (a close/dispose callback).
package tb;

public interface h_2 {
    void b();
}
