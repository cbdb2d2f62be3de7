// Stands for the Play services result listener binder (IStatusCallback stub) that completes a task source.
package j8;

public class c_2 extends android.os.Binder {
    public final Object completionSource;
    public final int kind;

    public c_2(Object completionSource, int kind) {
        this.completionSource = completionSource;
        this.kind = kind;
    }
}
