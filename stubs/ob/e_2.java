// Stands for an R8 flow collector class: hands each value that differs from the last one to the
// callback (last holds the previous value).
package ob;

import kotlin.jvm.internal.Ref;

public final class e_2 implements h_2 {
    public final Ref.ObjectRef<Object> H;
    public final kotlinx.coroutines.CoroutineScope L;
    public final kotlin.jvm.functions.Function1<Object, ?> M;

    @SuppressWarnings("unchecked")
    public e_2(Ref.ObjectRef<?> last, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1<?, ?> callback) {
        this.H = (Ref.ObjectRef<Object>) last;
        this.L = scope;
        this.M = (kotlin.jvm.functions.Function1<Object, ?>) callback;
    }

    @Override
    public Object c(Object value, ra.d_2 continuation) {
        if (!java.util.Objects.equals(H.element, value)) {
            H.element = value;
            M.invoke(value);
        }
        return na.q_2.a;
    }
}
