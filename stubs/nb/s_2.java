// Stands for kotlinx.coroutines.channels.ProducerScope (the scope of callbackFlow/channelFlow bodies).
package nb;

import kotlinx.coroutines.channels.ProducerScope;

public interface s_2 extends ProducerScope<Object>, e_2, lb.a0_2 {
    /** The app's name for a real producer scope. */
    @SuppressWarnings("unchecked")
    static s_2 of(ProducerScope<?> scope) {
        if (scope == null || scope instanceof s_2) return (s_2) scope;
        return (s_2) java.lang.reflect.Proxy.newProxyInstance(s_2.class.getClassLoader(), new Class<?>[]{s_2.class}, (proxy, m, args) -> {
            try {
                return m.getDeclaringClass().isInstance(scope) ? m.invoke(scope, args) : java.lang.reflect.InvocationHandler.invokeDefault(proxy, m, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
