// Stands for androidx.work.impl.model.WorkGenerationalId: a = work spec id.
package t6;

public class j {
    public final String a;
    public final int b;

    public j(String id, int generation) { this.a = id; this.b = generation; }

    public j(String id) { this(id, 0); }

    @Override public boolean equals(Object o) { return o instanceof j && ((j) o).a.equals(a) && ((j) o).b == b; }

    @Override public int hashCode() { return a.hashCode() * 31 + b; }
}
