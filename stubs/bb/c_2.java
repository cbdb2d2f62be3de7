// Stands for kotlin.jvm.functions.Function1 (invoke is l(x)).
package bb;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, na.c_2 {
    default Object l(Object p1) { return invoke(p1); }

    @Override
    default Object invoke(Object p1) { return l(p1); }
}
