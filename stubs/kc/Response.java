// Stand-in for okhttp3.Response: hands on to the real okhttp3.Response.
// Q / code = code, M = message, V / body = body, e() = isSuccessful, c(name, response) = header.
package kc;

public final class Response implements java.io.Closeable {
    public final okhttp3.Response real;
    public final Request a;
    public final int Q;
    public final int code;
    public final String M;
    public final String message;
    public final ResponseBody V;
    public final ResponseBody body;

    public Response(Request request, okhttp3.Response real) {
        this.real = real;
        this.a = request;
        this.Q = this.code = real.code();
        this.M = this.message = real.message();
        this.V = this.body = real.body() == null ? null : new ResponseBody(real.body());
    }

    public boolean e() { return Q >= 200 && Q < 300; }
    public boolean isSuccessful() { return e(); }
    public int code() { return Q; }
    public String message() { return M; }
    public ResponseBody body() { return V; }
    public Request request() { return a; }
    public String header(String name) { return real.header(name); }

    /** header(name) (header$default): the last value, or null. */
    public static String c(String name, Response response) { return response.real.header(name); }
    public static String header(String name, Response response) { return c(name, response); }

    @Override public void close() {
        if (V == null) throw new IllegalStateException("response is not eligible for a body and must not be closed");
        V.close();
    }

    @Override public String toString() { return "Response{code=" + Q + ", message=" + M + ", url=" + (a == null ? null : a.a) + "}"; }
}
