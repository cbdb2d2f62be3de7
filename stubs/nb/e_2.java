// Stands for kotlinx.coroutines.channels.SendChannel (o(x) = trySend; the served method has a
// mangled JVM name, so it is looked up once).
package nb;

import java.lang.reflect.Method;

import kotlinx.coroutines.channels.SendChannel;

public interface e_2 extends SendChannel<Object> {
    default Object o(Object element) {
        try {
            for (Method m : SendChannel.class.getMethods()) {
                if (m.getName().startsWith("trySend")) return m.invoke(this, element);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("trySend");
    }
}
