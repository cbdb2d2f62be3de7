package app.capture2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Server paths of the capture uploads. */
public final class UploadPaths {

    private UploadPaths() {
    }

    /**
     * The path a boat's data chunk of one kind is posted to: /v1/sessions/{session}/boats/{boat}/{kind}
     * with the chunk's time as t_ms; last marks the final chunk of the kind.
     */
    public static String chunkPath(long timeMs, String sessionId, String boatId, String kind, boolean last) {
        try {
            String path = "/v1/sessions/" + URLEncoder.encode(sessionId, "UTF-8") + "/boats/"
                    + URLEncoder.encode(boatId, "UTF-8") + "/" + URLEncoder.encode(kind, "UTF-8") + "?t_ms=" + timeMs;
            return last ? path + "&last=1" : path;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
