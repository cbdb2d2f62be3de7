// Stands for kotlin.jvm.functions.Function3 (invoke is i(a, b, c)).
package bb;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, na.c_2 {
    default Object i(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return i(p1, p2, p3); }
}
