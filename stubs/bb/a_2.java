// Stands for kotlin.jvm.functions.Function0 (invoke is b()).
package bb;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, na.c_2 {
    default Object b() { return invoke(); }

    @Override
    default Object invoke() { return b(); }
}
