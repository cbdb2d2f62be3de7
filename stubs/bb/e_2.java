// Stands for kotlin.jvm.functions.Function2 (invoke is j(a, b)).
package bb;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, na.c_2 {
    default Object j(Object p1, Object p2) { return invoke(p1, p2); }

    @Override
    default Object invoke(Object p1, Object p2) { return j(p1, p2); }
}
