// Stands for kotlin.jvm.internal.Ref.LongRef (the app reads the element under the names: H element value).
package cb;

public final class s_2 implements java.io.Serializable {
    public long H;
    public long element;
    public long value;

    public s_2() {}

    /** R8's shared Ref constructor; the int picks nothing here. */
    public s_2(int kind) {}

    @Override
    public String toString() { return String.valueOf(H); }
}
