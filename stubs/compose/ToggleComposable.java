// Stands for okhttp3.RequestBody.Companion: create(text, mediaType) = the UTF-8 bytes as a request body.
package compose;

import java.nio.charset.StandardCharsets;

public class ToggleComposable {
    public static kc.w_2 create(String text, kc.MediaType mediaType) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new kc.w_2(mediaType, bytes.length, bytes);
    }
}
