// Stands for kotlinx.coroutines.flow.internal.ChannelFlowOperator (f(collector, cont) = flowCollect).
package pb;

public abstract class f_2 extends e_2 {
    public abstract Object f(ob.h_2 collector, ra.d_2 continuation);
}
