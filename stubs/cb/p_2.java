// Stands for kotlin.jvm.internal.Ref.DoubleRef (the app reads the element under the names: H element).
package cb;

public final class p_2 implements java.io.Serializable {
    public double H;
    public double element;

    public p_2() {}

    /** R8's shared Ref constructor; the int picks nothing here. */
    public p_2(int kind) {}

    @Override
    public String toString() { return String.valueOf(H); }
}
