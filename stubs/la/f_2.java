// Stand-in for fi.iki.elonen.NanoHTTPD.Method.
package la;

public enum f_2 {
    GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK;

    public static f_2 lookup(String method) {
        if (method == null) return null;
        try { return valueOf(method); } catch (IllegalArgumentException e) { return null; }
    }
}
