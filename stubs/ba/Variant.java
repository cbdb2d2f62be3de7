// Stand-in for an R8 int-selector class of gson's built-ins (the int picks the member); held only.
package ba;

public class Variant {
    public final int kind;
    public Variant(int kind) { this.kind = kind; }
}
