package app.capture;

import http.HttpResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.SocketFactory;

/**
 * A plain HTTP/1.1 request to a fleet relay (port 8737, where Relay's server listens) over a
 * socket from the given factory, so the request goes out on the network that factory is bound
 * to. The result carries the status code and the body bytes.
 */
public final class RelayHttp {
    /** The port the fleet relay listens on (see Relay.start). */
    public static final int RELAY_PORT = 8737;

    private RelayHttp() {
    }

    /** timeoutMs bounds both the connect and each read. */
    public static HttpResult request(SocketFactory socketFactory, String host, String method, String path,
            Map<String, String> headers, byte[] body, int timeoutMs) throws IOException {
        try (Socket socket = socketFactory.createSocket()) {
            socket.connect(new InetSocketAddress(host, RELAY_PORT), timeoutMs);
            socket.setSoTimeout(timeoutMs);
            StringBuilder head = new StringBuilder();
            head.append(method).append(' ').append(path).append(" HTTP/1.1\r\n");
            head.append("Host: ").append(host).append(':').append(RELAY_PORT).append("\r\n");
            head.append("Connection: close\r\n");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
                }
            }
            if (body != null) {
                head.append("Content-Length: ").append(body.length).append("\r\n");
            }
            head.append("\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            if (body != null) {
                out.write(body);
            }
            out.flush();
            InputStream in = socket.getInputStream();
            String statusLine = readLine(in);
            if (statusLine == null) {
                throw new IOException("relay closed the connection");
            }
            String[] parts = statusLine.split(" ");
            if (parts.length < 2) {
                throw new IOException("bad status line: " + statusLine);
            }
            int status = Integer.parseInt(parts[1].trim());
            int contentLength = -1;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    contentLength = Integer.parseInt(line.substring(colon + 1).trim());
                }
            }
            ByteArrayOutputStream bodyOut = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int remaining = contentLength;
            while (contentLength < 0 || remaining > 0) {
                int n = in.read(buf, 0, contentLength < 0 ? buf.length : Math.min(buf.length, remaining));
                if (n < 0) {
                    break;
                }
                bodyOut.write(buf, 0, n);
                remaining -= n;
            }
            return new HttpResult(status, bodyOut.toByteArray());
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c < 0 && line.size() == 0) {
            return null;
        }
        return line.toString("ISO-8859-1");
    }
}
