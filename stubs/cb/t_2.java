// Stands for kotlin.jvm.internal.Ref.ObjectRef (the app reads the element under the names: H element value).
package cb;

public final class t_2 implements java.io.Serializable {
    public Object H;
    public Object element;
    public Object value;

    public t_2() {}

    /** R8's shared Ref constructor; the int picks nothing here. */
    public t_2(int kind) {}

    @Override
    public String toString() { return String.valueOf(H); }
}
