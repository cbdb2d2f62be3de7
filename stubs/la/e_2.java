// Stand-in for fi.iki.elonen.NanoHTTPD.HTTPSession: c = the body stream (limited to the request's
// content-length), f = uri, g = method, i = headers (lower-case names, plus "remote-addr" and
// "http-client-ip"), k = query string (or null).
package la;

import java.io.InputStream;
import java.util.Map;

public class e_2 {
    public final InputStream c;
    public final String f;
    public final f_2 g;
    public final Map<String, String> i;
    public final String k;

    public e_2(InputStream body, String uri, f_2 method, Map<String, String> headers, String query) {
        this.c = body; this.f = uri; this.g = method; this.i = headers; this.k = query;
    }

    public InputStream getInputStream() { return c; }
    public String getUri() { return f; }
    public f_2 getMethod() { return g; }
    public Map<String, String> getHeaders() { return i; }
    public String getQueryParameterString() { return k; }
}
