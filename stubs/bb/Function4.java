// Stands for kotlin.jvm.functions.Function4 (invoke is o(a, b, c, d)); bb.g_2 is re-pointed here.
package bb;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, na.c_2 {
    default Object o(Object p1, Object p2, Object p3, Object p4) { return invoke(p1, p2, p3, p4); }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return o(p1, p2, p3, p4); }
}
