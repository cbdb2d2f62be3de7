// Stands for: an R8 lambda group (Function1). Kind 1 (code, errorMessage): an app.race2.FileStatus updater that records the
// last HTTP code and the error message (empty when none) and keeps every other field.
package j2;

public final class t_2 extends cb.j implements bb.c_2 {
    private final int code;
    private final int kind;
    private final Object arg;

    public t_2(int code, int kind, Object arg) {
        super(1);
        this.code = code;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object l(Object p1) {
        switch (kind) {
            case 1: {
                // FileStatus.copy(status, .., lastCode, reason, .., mask): the app's class, reached by name so the
                // stand-ins compile without it.
                String reason = arg != null ? arg.toString() : "";
                try {
                    for (java.lang.reflect.Method m : p1.getClass().getMethods()) {
                        if (m.getName().equals("copy") && m.getParameterCount() == 17 && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                            return m.invoke(null, p1, 0L, null, 0L, 0, 0L, 0L, 0L, 0L, 0, code, reason, 0L, 0L, 0, 0L, 0xFFFE & ~0xC00);
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                throw new IllegalStateException("no copy(..) on " + p1.getClass());
            }
            default:
                throw new IllegalStateException("j2.t_2 kind " + kind);
        }
    }
}
