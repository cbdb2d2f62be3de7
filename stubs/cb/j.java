// Stands for kotlin.jvm.internal.Lambda.
package cb;

public abstract class j extends kotlin.jvm.internal.Lambda<Object> implements na.c_2 {
    public j(int arity) {
        super(arity);
    }
}
