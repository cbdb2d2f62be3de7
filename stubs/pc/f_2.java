// Stands for okhttp3.internal.http.RealInterceptorChain: e = the request, b(request) = proceed.
package pc;

import java.util.function.Consumer;

public class f_2 {
    public final kc.s_2 client;
    public final int index;
    public final kc.Request e;
    public final Consumer<okhttp3.Call> onStart;

    public f_2(kc.s_2 client, int index, kc.Request request, Consumer<okhttp3.Call> onStart) {
        this.client = client;
        this.index = index;
        this.e = request;
        this.onStart = onStart;
    }

    public kc.Request request() { return e; }

    public kc.Response b(kc.Request request) { return client.proceed(index, request, onStart); }

    public kc.Response proceed(kc.Request request) { return b(request); }
}
