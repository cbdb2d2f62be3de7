// Stands for kotlin.jvm.internal.Ref.BooleanRef (the app reads the element under the names: H element value).
package cb;

public final class o_2 implements java.io.Serializable {
    public boolean H;
    public boolean element;
    public boolean value;

    public o_2() {}

    /** R8's shared Ref constructor; the int picks nothing here. */
    public o_2(int kind) {}

    @Override
    public String toString() { return String.valueOf(H); }
}
