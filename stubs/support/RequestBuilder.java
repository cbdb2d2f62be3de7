// Stands for: merged: okhttp3.Request.Builder (new RequestBuilder(6)), the same builder as a0.o_2, which it is.
package support;

public class RequestBuilder extends a0.o_2 {
    public RequestBuilder() { super(0); }
    public RequestBuilder(Object p0) { super(p0 instanceof Integer ? (Integer) p0 : 0); }
}
