// Stand-in for okhttp3.Request: url (a), method (b), headers (c), body (d).
package kc;

public final class Request {
    /** The request URL (okhttp3.HttpUrl's part the callers read: b() = the URL text, h = host). */
    public static final class Url {
        public final okhttp3.HttpUrl real;
        public final String h;
        Url(okhttp3.HttpUrl real) { this.real = real; this.h = real.host(); }
        public String b() { return real.toString(); }
        @Override public String toString() { return real.toString(); }
    }

    public final Url a;
    public final String b;
    public final Headers c;
    public final c8.a_2 d;

    Request(Url url, String method, Headers headers, c8.a_2 body) {
        this.a = url; this.b = method; this.c = headers; this.d = body;
    }

    /** Built by a0.o_2 (Request.Builder.build). */
    public static Request of(String url, String method, java.util.List<String> headers, c8.a_2 body) {
        return new Request(new Url(okhttp3.HttpUrl.get(url)), method, new Headers(headers), body);
    }

    /** header(name) */
    public String a(String name) { return c.a(name); }
    public String header(String name) { return c.a(name); }
    public String url() { return a.b(); }
    public String method() { return b; }
    public Headers headers() { return c; }
    public c8.a_2 body() { return d; }

    /** newBuilder() */
    public a0.o_2 b() { return new a0.o_2(this); }
    public a0.o_2 newBuilder() { return b(); }

    /** This request as a real okhttp3.Request. */
    public okhttp3.Request toReal() {
        okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(a.real).headers(c.toReal());
        rb.method(b, d == null ? null : d.toReal());
        return rb.build();
    }

    @Override public String toString() { return "Request{method=" + b + ", url=" + a + "}"; }
}
