// Stand-in for okhttp3.RequestBody built from bytes (RequestBody.create(bytes, type, offset, count)).
package kc;

public class w_2 extends c8.a_2 {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public w_2(MediaType contentType, int byteCount, byte[] content) { this(contentType, byteCount, content, 0); }

    public w_2(MediaType contentType, int byteCount, byte[] content, int offset) {
        lc.b_2.c(content.length, offset, byteCount);
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override public MediaType contentType() { return contentType; }
    @Override public long contentLength() { return byteCount; }
    @Override public void writeTo(okio.j sink) { sink.write(offset, byteCount, content); }
}
