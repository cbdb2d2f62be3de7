// Stand-in for an R8 lambda group of Runnables (an int picks the body); 23 runs a Callable and
// completes a Play-services Task with its result (l) or its exception (k).
package e0;

public class k_2 implements Runnable {
    public final Object task;
    public final int kind;
    public final Object arg;
    public k_2(Object task, int kind, Object arg) { this.task = task; this.kind = kind; this.arg = arg; }

    @Override public void run() {
        if (kind != 23) return;
        Object result;
        try {
            result = ((java.util.concurrent.Callable<?>) arg).call();
        } catch (Exception e) {
            call("k", e);
            return;
        } catch (Throwable t) {
            call("k", new RuntimeException(t));
            return;
        }
        call("l", result);
    }

    void call(String name, Object value) {
        for (java.lang.reflect.Method m : task.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && (value == null || m.getParameterTypes()[0].isInstance(value))) {
                try { m.invoke(task, value); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            }
        }
    }
}
