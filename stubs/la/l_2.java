// Stand-in for fi.iki.elonen.NanoHTTPD: a small working HTTP/1.1 server on a ServerSocket.
// f() = start, g() = stop, e(session) = serve, c(status, mime, text) = newFixedLengthResponse;
// field c = the async runner (la.d_2). One request per connection (answered with Connection: close).
package la;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public abstract class l_2 {
    /** The port its one caller (the app's fleet relay) listens on. */
    public static final int DEFAULT_PORT = 8737;
    public static final int SOCKET_READ_TIMEOUT = 5000;

    public final String a;
    public final int b;
    public d_2 c = new d_2();
    volatile ServerSocket serverSocket;
    Thread listener;

    public l_2() { this(null, DEFAULT_PORT); }
    public l_2(int port) { this(null, port); }
    public l_2(String hostname, int port) { this.a = hostname; this.b = port; }

    /** serve(session) */
    public abstract j e(e_2 session);

    /** newFixedLengthResponse(status, mimeType, text) */
    public static j c(i_2 status, String mimeType, String text) {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String mime = mimeType;
        if (mime != null && !mime.toLowerCase().contains("charset=")) mime = mime + "; charset=UTF-8";
        return new j(status, mime, new ByteArrayInputStream(bytes), bytes.length);
    }

    public int getListeningPort() { return serverSocket == null ? -1 : serverSocket.getLocalPort(); }
    public boolean isAlive() { return serverSocket != null && !serverSocket.isClosed() && listener != null && listener.isAlive(); }

    /** start(): binds and accepts on a daemon thread; throws when the port cannot be bound. */
    public void f() throws IOException {
        final ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(a != null ? new InetSocketAddress(a, b) : new InetSocketAddress(b));
        serverSocket = ss;
        listener = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    final Socket s = ss.accept();
                    s.setSoTimeout(SOCKET_READ_TIMEOUT);
                    c.exec(s, () -> handle(s));
                } catch (IOException e) {
                    if (ss.isClosed()) return;
                }
            }
        });
        listener.setDaemon(true);
        listener.setName("NanoHttpd Main Listener");
        listener.start();
    }
    public void start() throws IOException { f(); }

    /** stop() */
    public void g() {
        try { if (serverSocket != null) serverSocket.close(); } catch (IOException ignored) { }
        c.closeAll();
        if (listener != null) {
            try { listener.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
    }
    public void stop() { g(); }

    void handle(Socket s) {
        try (Socket socket = s) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) return;
            String[] parts = requestLine.split(" ");
            j response;
            if (parts.length < 2) {
                response = c(i_2.BAD_REQUEST, "text/plain", "BAD REQUEST: Syntax error.");
                response.send(socket.getOutputStream());
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(java.util.Locale.US), line.substring(colon + 1).trim());
            }
            String remote = socket.getInetAddress().getHostAddress();
            headers.put("remote-addr", remote);
            headers.put("http-client-ip", remote);
            String target = parts[1];
            String query = null;
            int q = target.indexOf('?');
            if (q >= 0) { query = target.substring(q + 1); target = target.substring(0, q); }
            String uri;
            try { uri = java.net.URLDecoder.decode(target, "UTF-8"); } catch (IllegalArgumentException e) { uri = target; }
            long length = 0;
            try { String cl = headers.get("content-length"); if (cl != null) length = Long.parseLong(cl); } catch (NumberFormatException ignored) { }
            InputStream body = new Limited(in, length);
            f_2 method = f_2.lookup(parts[0]);
            if (method == null) {
                response = c(i_2.METHOD_NOT_ALLOWED, "text/plain", "SERVER INTERNAL ERROR: Unsupported method.");
            } else {
                try {
                    response = e(new e_2(body, uri, method, headers, query));
                } catch (Throwable t) {
                    response = c(i_2.INTERNAL_ERROR, "text/plain", "SERVER INTERNAL ERROR: " + t.getMessage());
                }
                if (response == null) response = c(i_2.INTERNAL_ERROR, "text/plain", "SERVER INTERNAL ERROR: Serve() returned a null response.");
            }
            try { response.send(socket.getOutputStream()); } finally { response.close(); }
        } catch (IOException ignored) {
        }
    }

    static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int ch;
        while ((ch = in.read()) >= 0) {
            if (ch == '\n') break;
            if (ch != '\r') sb.append((char) ch);
            if (sb.length() > 8192) throw new IOException("header line too long");
        }
        if (ch < 0 && sb.length() == 0) return null;
        return sb.toString();
    }

    static final class Limited extends InputStream {
        final InputStream in;
        long left;
        Limited(InputStream in, long left) { this.in = in; this.left = left; }
        @Override public int read() throws IOException {
            if (left <= 0) return -1;
            int b = in.read();
            if (b >= 0) left--;
            return b;
        }
        @Override public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0) return -1;
            int n = in.read(b, off, (int) Math.min(len, left));
            if (n > 0) left -= n;
            return n;
        }
    }
}
