// Stands for: okhttp3.RequestBody.Companion.create(text, mediaType) as stringBody (UTF-8 bytes); meshRootPub is an
// app-wide String the callers keep here.
package app.http;

public final class HttpShared {
    public static volatile String meshRootPub;

    public static kc.w_2 stringBody(String text, kc.MediaType mediaType) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new kc.w_2(mediaType, bytes.length, bytes);
    }
}
