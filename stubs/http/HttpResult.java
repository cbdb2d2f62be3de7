// Stand-in for the result of the relay's raw-socket HTTP request: status and body bytes.
package http;

public class HttpResult {
    public final int status;
    public final Object body;
    public HttpResult(int status, Object body) { this.status = status; this.body = body; }
}
