// Stands for an R8 lambda group of one-argument functions over an upload entry (kind picks the body):
// kind 2 records an HTTP code in the entry (FileStatus.copy with only lastCode changed).
package oa;

public final class t_2 extends cb.j implements bb.c_2 {
    public final int value;
    public final int kind;

    public t_2(int value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object l(Object entry) {
        if (kind == 2) {
            // FileStatus.copy(entry, ..., lastCode = value, ...) with every other field kept.
            try {
                for (java.lang.reflect.Method m : entry.getClass().getMethods()) {
                    if (m.getName().equals("copy") && m.getParameterCount() == 17) {
                        return m.invoke(null, entry, 0L, null, 0L, 0, 0L, 0L, 0L, 0L, 0, value, null, 0L, 0L, 0, 0L, 0xFFFE & ~0x400);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("no copy on " + entry.getClass());
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
