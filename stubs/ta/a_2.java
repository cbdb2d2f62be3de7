// Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl as the app's code sees it: the
// continuation bases ta.c_2 and ta.i_2 (built on the real classes) implement it; q = create(value, completion).
package ta;

public interface a_2 extends ra.d_2 {
    ra.d_2 q(Object value, ra.d_2 completion);

    /**
     * Arguments that the real coroutine machinery hands to the app's suspend lambdas, in the app's
     * names: a real scope becomes an lb.a0_2, a flow collector an ob.h_2, a producer scope an nb.s_2.
     */
    static Object arg(Object value) {
        if (value instanceof kotlinx.coroutines.channels.ProducerScope && !(value instanceof nb.s_2)) {
            return nb.s_2.of((kotlinx.coroutines.channels.ProducerScope<?>) value);
        }
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof lb.a0_2)) {
            return new qb.e_2(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext());
        }
        if (value instanceof kotlinx.coroutines.flow.FlowCollector && !(value instanceof ob.h_2)) {
            return ob.h_2.of((kotlinx.coroutines.flow.FlowCollector<?>) value);
        }
        return value;
    }
}
