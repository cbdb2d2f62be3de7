// Stands for kotlinx.coroutines.flow.internal.ChannelFlow (c(scope, cont) = collectTo).
package pb;

public abstract class e_2 {
    public abstract Object c(nb.s_2 scope, ra.d_2 continuation);
}
