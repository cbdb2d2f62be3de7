// Stands for com.google.android.datatransport.cct.internal.LogResponse: parse(reader).waitMillis =
// nextRequestWaitMillis (read from the JSON answer).
package model;

import java.io.IOException;
import java.io.Reader;

public class UploadResponse {
    public final long waitMillis;

    public UploadResponse(long waitMillis) { this.waitMillis = waitMillis; }

    public static UploadResponse parse(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int n;
        while ((n = reader.read(buf)) > 0) sb.append(buf, 0, n);
        long wait = 0L;
        try {
            org.json.JSONObject o = new org.json.JSONObject(sb.toString());
            Object v = o.opt("nextRequestWaitMillis");
            if (v instanceof Number) wait = ((Number) v).longValue();
            else if (v instanceof String) wait = Long.parseLong((String) v);
        } catch (org.json.JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
        return new UploadResponse(wait);
    }
}
