// Stands for an R8 group of Kotlin function values (kind 3: the lazy USB manager of a serial device).
package work;

public class RecalcFetchWork implements bb.a_2 {
    public final int kind;
    public final Object target;

    public RecalcFetchWork(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        if (kind == 3) {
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
