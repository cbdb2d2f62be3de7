// Stands for androidx.work.Operation.State (K = SUCCESS, IN_PROGRESS).
package k6;

public class a0_2 {
    public static final a0_2 K = new a0_2("SUCCESS");
    public static final a0_2 IN_PROGRESS = new a0_2("IN_PROGRESS");
    public final String name;

    public a0_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
