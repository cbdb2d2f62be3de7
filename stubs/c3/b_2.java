// Stand-in for a payload holder whose b holds the items.
package c3;

public class b_2 {
    public Object b;
    public b_2() {}
    public b_2(Object b) { this.b = b; }
}
