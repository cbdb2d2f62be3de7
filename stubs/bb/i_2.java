// Stands for kotlin.jvm.functions.Function6 (invoke is h(6 args)).
package bb;

public interface i_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, na.c_2, functions.Envelope {
    default Object h(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return invoke(p1, p2, p3, p4, p5, p6); }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return h(p1, p2, p3, p4, p5, p6); }

    @Override
    default void emit(byte[] buffer, int offset, int length, long lineStart, long position, boolean terminated) {
        h(buffer, offset, length, lineStart, position, terminated);
    }
}
