// Stand-in for okhttp3.ResponseBody: hands on to the real okhttp3.ResponseBody.
// j() = string(), c() = bytes().
package kc;

public class ResponseBody implements java.io.Closeable {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) { this.real = real; }

    public String j() throws java.io.IOException { return real.string(); }
    public String string() throws java.io.IOException { return real.string(); }
    public byte[] c() throws java.io.IOException { return real.bytes(); }
    public byte[] bytes() throws java.io.IOException { return real.bytes(); }
    public java.io.InputStream byteStream() { return real.byteStream(); }
    public long contentLength() { return real.contentLength(); }
    public MediaType contentType() { return MediaType.of(real.contentType()); }
    @Override public void close() { real.close(); }
}
