// Stand-in for okhttp3.OkHttpClient.Builder. Timeouts are kept in milliseconds as okhttp keeps
// them: b(t, unit) = connectTimeout, a(t, unit) = writeTimeout, c(seconds) = readTimeout,
// d(seconds) = connectTimeout; c = the interceptors list, z = pingInterval (ms).
package kc;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class r_2 {
    public final ArrayList<p_2> c = new ArrayList<>();
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public int connectTimeoutMs = 10_000;
    public int readTimeoutMs = 10_000;
    public int writeTimeoutMs = 10_000;
    public int callTimeoutMs = 0;
    public int z = 0;

    public r_2() {}

    /** OkHttpClient.newBuilder(): the client's settings. */
    r_2(s_2 client) {
        c.addAll(client.interceptors);
        followRedirects = client.followRedirects;
        followSslRedirects = client.followSslRedirects;
        connectTimeoutMs = client.connectTimeoutMs;
        readTimeoutMs = client.readTimeoutMs;
        writeTimeoutMs = client.writeTimeoutMs;
        callTimeoutMs = client.callTimeoutMs;
        z = client.pingIntervalMs;
    }

    public r_2 connectTimeout(long timeout, TimeUnit unit) { connectTimeoutMs = lc.b_2.b("timeout", timeout, unit); return this; }
    public r_2 readTimeout(long timeout, TimeUnit unit) { readTimeoutMs = lc.b_2.b("timeout", timeout, unit); return this; }
    public r_2 writeTimeout(long timeout, TimeUnit unit) { writeTimeoutMs = lc.b_2.b("timeout", timeout, unit); return this; }
    public r_2 callTimeout(long timeout, TimeUnit unit) { callTimeoutMs = lc.b_2.b("timeout", timeout, unit); return this; }
    public r_2 readTimeout(long seconds) { return readTimeout(seconds, TimeUnit.SECONDS); }
    public r_2 pingInterval(long interval, TimeUnit unit) { z = lc.b_2.b("interval", interval, unit); return this; }
    public r_2 addInterceptor(p_2 interceptor) { c.add(interceptor); return this; }

    public r_2 b(long timeout, TimeUnit unit) { return connectTimeout(timeout, unit); }
    public r_2 a(long timeout, TimeUnit unit) { return writeTimeout(timeout, unit); }
    public r_2 c(long seconds) { return readTimeout(seconds, TimeUnit.SECONDS); }
    public r_2 d(long seconds) { return connectTimeout(seconds, TimeUnit.SECONDS); }

    public s_2 build() { return new s_2(this); }
}
