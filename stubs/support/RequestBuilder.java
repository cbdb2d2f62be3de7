// Stands for: merged: okhttp3.Request.Builder (new RequestBuilder(6); same as a0.o_2)
// skeleton (generated from call sites)
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestBuilder {
    public RequestBuilder() {}
    public RequestBuilder(Object p0) {}
    public <T> T addHeader(Object p0, Object p1) { return null; }
    public <T> T build() { return null; }
    public <T> T url(Object p0) { return null; }
}
