// Stand-in for fi.iki.elonen.NanoHTTPD.Response: a status, a MIME type and a body of known length.
package la;

import java.io.InputStream;

public class j implements java.io.Closeable {
    public final i_2 status;
    public final String mimeType;
    public final InputStream data;
    public final long contentLength;
    public final java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<>();

    public j(i_2 status, String mimeType, InputStream data, long totalBytes) {
        this.status = status;
        this.mimeType = mimeType;
        this.data = data == null ? new java.io.ByteArrayInputStream(new byte[0]) : data;
        this.contentLength = data == null ? 0 : totalBytes;
    }

    public void addHeader(String name, String value) { headers.put(name, value); }

    /** Writes the status line, headers and body; the connection is then closed. */
    void send(java.io.OutputStream out) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/1.1 ").append(status.getDescription()).append("\r\n");
        if (mimeType != null) sb.append("Content-Type: ").append(mimeType).append("\r\n");
        java.text.SimpleDateFormat gmt = new java.text.SimpleDateFormat("E, d MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        gmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        sb.append("Date: ").append(gmt.format(new java.util.Date())).append("\r\n");
        for (java.util.Map.Entry<String, String> h : headers.entrySet()) sb.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        sb.append("Connection: close\r\n");
        sb.append("Content-Length: ").append(contentLength).append("\r\n\r\n");
        out.write(sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        byte[] buf = new byte[16384];
        long left = contentLength;
        while (left > 0) {
            int n = data.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) break;
            out.write(buf, 0, n);
            left -= n;
        }
        out.flush();
    }

    @Override public void close() throws java.io.IOException { data.close(); }
}
