// Stands for kotlin.jvm.functions.Function5 (invoke is e(a, b, c, d, e)).
package bb;

public interface Function5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, na.c_2 {
    default Object e(Object p1, Object p2, Object p3, Object p4, Object p5) { return invoke(p1, p2, p3, p4, p5); }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) { return e(p1, p2, p3, p4, (java.io.Serializable) p5); }

    default Object e(Object p1, Object p2, Object p3, Object p4, java.io.Serializable p5) { return invoke(p1, p2, p3, p4, (Object) p5); }
}
