/*
 * Wraps another zero-argument function and calls it each time b() runs. Kinds 0, 1 and any other
 * value discard the result and return unit. Kind 2 returns the delegate's result as a List, and
 * returns oa.v_2.H if the delegate throws SSLPeerUnverifiedException.
 */
package app.ui2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DelegatingJob extends cb.j implements bb.a_2 {
    public final int kind;
    public final cb.j delegate;

    public DelegatingJob(int i, bb.a_2 function0) {
        super(0);
        this.kind = i;
        // The cast requires the function passed in to be a cb.j, or construction fails.
        this.delegate = (cb.j) function0;
    }

    @Override
    public final Object b() {
        List list;
        na.q_2 unit = na.q_2.a;
        bb.a_2 function0 = (bb.a_2) this.delegate;
        switch (this.kind) {
            case 0:
                function0.b();
                return unit;
            case 1:
                function0.b();
                return unit;
            case 2:
                try {
                    // the delegate may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A non-List result makes this cast throw ClassCastException, which the catch
                    // below does not handle.
                    list = (List) function0.b();
                    return list;
                } catch (SSLPeerUnverifiedException e) {
                    // This exception alone is mapped to the fallback value; any other exception
                    // reaches the caller.
                    return oa.v_2.H;
                }
            default:
                function0.b();
                return unit;
        }
    }
}
