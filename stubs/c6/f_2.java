// Stand-in for a holder whose d is the store (o.f_2) the action handler writes to.
package c6;

public class f_2 {
    public Object d;
    public f_2() {}
    public f_2(Object d) { this.d = d; }
}
