// Stands for an R8 group of lazy initializers (Function0; kind 29: the UVC camera source's UsbManager, from its
// context).
package tasks;

public class LazyTask implements bb.a_2 {
    public final int kind;
    public final Object target;

    public LazyTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        if (kind == 29) {
            try {
                Object context = target.getClass().getField("context").get(target);
                return ((android.content.Context) context).getSystemService(android.content.Context.USB_SERVICE);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
