// Stands for an R8 lambda group of Firebase component factories (kind 15: the component is the captured value).
package s;

public class f0_2 {
    public final int kind;
    public final Object captured;

    public f0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public Object create(Object container) { return captured; }
}
