// Stand-in for okhttp3.OkHttpClient: hands the HTTP work on to a real okhttp3.OkHttpClient (all
// clients share one connection pool and dispatcher, as clients built with newBuilder() do).
// b(request) / newCall(request) = newCall, giving the RealCall stand-in oc.i_2; a() = newBuilder()
// (a kc.r_2), newBuilder() = the real okhttp3 builder.
// Application interceptors (kc.p_2) run first, through the chain stand-in pc.f_2.
package kc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class s_2 {
    static final okhttp3.OkHttpClient BASE = new okhttp3.OkHttpClient();

    public final okhttp3.OkHttpClient real;
    final List<p_2> interceptors;
    final boolean followRedirects, followSslRedirects;
    final int connectTimeoutMs, readTimeoutMs, writeTimeoutMs, callTimeoutMs, pingIntervalMs;

    /** Held for an R8-merged CameraX caller (the capture node's pending request); unused here. */
    public Object pendingRequest;

    public s_2() { this(new r_2()); }

    public s_2(r_2 builder) {
        interceptors = new ArrayList<>(builder.c);
        followRedirects = builder.followRedirects;
        followSslRedirects = builder.followSslRedirects;
        connectTimeoutMs = builder.connectTimeoutMs;
        readTimeoutMs = builder.readTimeoutMs;
        writeTimeoutMs = builder.writeTimeoutMs;
        callTimeoutMs = builder.callTimeoutMs;
        pingIntervalMs = builder.z;
        real = BASE.newBuilder()
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS)
                .callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS)
                .pingInterval(pingIntervalMs, TimeUnit.MILLISECONDS)
                .build();
    }

    public r_2 a() { return new r_2(this); }
    /** newBuilder() as the Kotlin-named callers use it: a real okhttp3 builder with this client's
     *  settings (its kc interceptors are not carried over). */
    public okhttp3.OkHttpClient.Builder newBuilder() { return real.newBuilder(); }

    /** newCall(request) */
    public oc.i_2 b(Request request) { return new oc.i_2(this, request, false); }
    public oc.i_2 newCall(Request request) { return b(request); }

    /** Runs request through the interceptors and then the real client; onStart gets the real
     *  okhttp3.Call just before it runs (so a caller can cancel it), or may be null. */
    public Response execute(Request request, Consumer<okhttp3.Call> onStart) throws IOException {
        return proceed(0, request, onStart);
    }
    public Response execute(Request request) throws IOException { return execute(request, null); }

    /** The chain step at index: the interceptor there, or the network call past the last one. */
    public Response proceed(int index, Request request, Consumer<okhttp3.Call> onStart) {
        try {
            if (index < interceptors.size()) {
                Response r = interceptors.get(index).a(new pc.f_2(this, index + 1, request, onStart));
                if (r == null) throw new NullPointerException("interceptor " + interceptors.get(index) + " returned null");
                return r;
            }
            okhttp3.Call call = real.newCall(request.toReal());
            if (onStart != null) onStart.accept(call);
            return new Response(request, call.execute());
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** enqueue: runs the call on the client's dispatcher threads and reports to callback. */
    public void enqueue(final oc.i_2 call, final Request request, final d_2 callback, final Consumer<okhttp3.Call> onStart) {
        real.dispatcher().executorService().execute(() -> {
            Response response;
            try {
                response = execute(request, onStart);
            } catch (IOException e) {
                callback.e(call, e);
                return;
            } catch (RuntimeException e) {
                callback.e(call, new IOException("canceled due to " + e, e));
                throw e;
            }
            try {
                callback.k(call, response);
            } catch (IOException e) {
                android.util.Log.i("OkHttp", "Callback failure for " + request, e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw (T) t; }
}
