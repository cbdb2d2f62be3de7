// Stands for kotlin.jvm.internal.Ref.FloatRef (the app reads the element under the names: H element).
package cb;

public final class FloatRef implements java.io.Serializable {
    public float H;
    public float element;

    public FloatRef() {}

    /** R8's shared Ref constructor; the int picks nothing here. */
    public FloatRef(int kind) {}

    @Override
    public String toString() { return String.valueOf(H); }
}
