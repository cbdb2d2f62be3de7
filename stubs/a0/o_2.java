// Stand-in for okhttp3.Request.Builder (R8 merge: the int constructor argument selects the merged
// class; 6 is the request builder). L/url = url, B/method = method, A/addHeader = addHeader,
// j/header = header, w/finish = get(), n/build = build.
package a0;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final int kind;
    String url;
    String method = "GET";
    final List<String> headers = new ArrayList<>();
    c8.a_2 body;

    public o_2(int kind) { this.kind = kind; }

    /** As the focus invalidation manager (merged class): the invalidated properties, event and target nodes. */
    public final java.util.LinkedHashSet L = new java.util.LinkedHashSet(), T = new java.util.LinkedHashSet(), Q = new java.util.LinkedHashSet();

    /** Request.newBuilder() */
    public o_2(kc.Request request) {
        this.kind = 6;
        this.url = request.a.b();
        this.method = request.b;
        for (int i = 0; i < request.c.size(); i++) { headers.add(request.c.c(i)); headers.add(request.c.e(i)); }
        this.body = request.d;
    }

    public o_2 L(String url) {
        if (url.regionMatches(true, 0, "ws:", 0, 3)) url = "http:" + url.substring(3);
        else if (url.regionMatches(true, 0, "wss:", 0, 4)) url = "https:" + url.substring(4);
        okhttp3.HttpUrl.get(url);
        this.url = url;
        return this;
    }
    public o_2 url(String url) { return L(url); }
    public o_2 setUrl(String url) { return L(url); }

    public o_2 B(String method, c8.a_2 body) {
        if (method == null || method.isEmpty()) throw new IllegalArgumentException("method.isEmpty() == true");
        boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
        if (body == null && needsBody) throw new IllegalArgumentException("method " + method + " must have a request body.");
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) throw new IllegalArgumentException("method " + method + " must not have a request body.");
        this.method = method;
        this.body = body;
        return this;
    }
    public o_2 method(String method, c8.a_2 body) { return B(method, body); }
    public o_2 setMethodAndBody(String method, Object body) { return B(method, (c8.a_2) body); }

    public o_2 A(String name, String value) {
        okhttp3.Headers.of(name, value);
        headers.add(name); headers.add(value);
        return this;
    }
    public o_2 addHeader(String name, String value) { return A(name, value); }

    public o_2 j(String name, String value) {
        okhttp3.Headers.of(name, value);
        for (int i = headers.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(headers.get(i))) { headers.remove(i + 1); headers.remove(i); }
        }
        headers.add(name); headers.add(value);
        return this;
    }
    public o_2 header(String name, String value) { return j(name, value); }

    public o_2 w() { return B("GET", null); }
    public o_2 finish() { return w(); }

    public kc.Request n() {
        if (url == null) throw new IllegalStateException("url == null");
        return kc.Request.of(url, method, headers, body);
    }
    public kc.Request build() { return n(); }
}
