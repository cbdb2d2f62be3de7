// A stand-in for the club's telemetry relay (not the real one), which passes a ground station's frames down to a robot
// buoy's phone and keeps what the buoy sends up: OkHttp's MockWebServer (served) does the HTTPS and WebSocket work.
package server;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSocketFactory;

/**
 * The relay, on 127.0.0.1 over TLS with the certificate the host hands it (the host makes the relay's name resolve
 * here and the phone trust that certificate). Paths under its base path (the path of the relay's URL, e.g. /buoy):
 *   GET  {base}                               the relays' probe: {"vehicles":[ids connected]}
 *   GET  {base}/ws/vehicle?id&key&via (or vt&via)  the vehicle's socket; 401 without an id and key or a vt
 *   POST {base}/station?id=ID                 a station's frame: the body's bytes go down the vehicle's socket as one
 *                                             binary message (a text/plain body as a text message, e.g. {"t":"ping"});
 *                                             404 when that vehicle is not connected
 *   POST {base}/close?id=ID                   the relay closes the vehicle's socket (1001)
 * What a vehicle sends is kept in the folder given, under its id (a vt's vehicle under "vt"): status.json (its last
 * "phone" status), events.jsonl (each events batch, a line), texts.jsonl (any other text), autopilot.bin (its binary
 * messages, the autopilot's bytes, appended).
 */
public final class RelayServer {
    private static MockWebServer server;
    private static Path keep;
    private static final Map<String, WebSocket> vehicles = new ConcurrentHashMap<>();

    private RelayServer() { }

    /** Starts the relay on a free port of 127.0.0.1 (TLS from tls), keeping what vehicles send under dir; its port. */
    public static synchronized int start(SSLSocketFactory tls, Path dir) throws IOException {
        stop();
        keep = dir;
        server = new MockWebServer();
        server.useHttps(tls, false);
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return route(r); }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.getPort();
    }

    public static synchronized void stop() {
        for (WebSocket ws : vehicles.values()) ws.close(1001, "relay stopping");
        vehicles.clear();
        if (server != null) {
            try { server.shutdown(); } catch (IOException ignored) { }
            server = null;
        }
    }

    private static MockResponse route(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath(), id = r.getRequestUrl().queryParameter("id");
        if (path.endsWith("/ws/vehicle")) {
            String vt = r.getRequestUrl().queryParameter("vt"), key = r.getRequestUrl().queryParameter("key");
            if ((id == null || key == null || id.isEmpty() || key.isEmpty()) && (vt == null || vt.isEmpty())) return text(401, "no credentials");
            return new MockResponse().withWebSocketUpgrade(new Vehicle(id != null ? id : "vt"));
        }
        if (path.endsWith("/station") && "POST".equals(r.getMethod())) {
            WebSocket ws = id == null ? null : vehicles.get(id);
            if (ws == null) return text(404, "vehicle " + id + " not connected");
            String type = r.getHeader("Content-Type");
            boolean sent = type != null && type.startsWith("text/") ? ws.send(r.getBody().readUtf8()) : ws.send(r.getBody().readByteString());
            return text(sent ? 200 : 503, sent ? "sent" : "socket closing");
        }
        if (path.endsWith("/close") && "POST".equals(r.getMethod())) {
            WebSocket ws = id == null ? null : vehicles.get(id);
            if (ws == null) return text(404, "vehicle " + id + " not connected");
            ws.close(1001, "relay closing");
            return text(200, "closing");
        }
        if ("GET".equals(r.getMethod())) {
            return text(200, new com.google.gson.Gson().toJson(Map.of("vehicles", vehicles.keySet())));
        }
        return text(404, "no such path");
    }

    private static MockResponse text(int code, String body) {
        return new MockResponse().setResponseCode(code).setBody(body);
    }

    /** One vehicle's socket: what it sends is kept in its folder. */
    private static final class Vehicle extends WebSocketListener {
        final String id;

        Vehicle(String id) { this.id = id; }

        @Override public void onOpen(WebSocket ws, Response response) { vehicles.put(id, ws); }

        @Override public void onMessage(WebSocket ws, String text) {
            String type = "";
            try {
                type = com.google.gson.JsonParser.parseString(text).getAsJsonObject().get("t").getAsString();
            } catch (RuntimeException notAnObjectWithT) { }
            if (type.equals("phone")) write("status.json", text.getBytes(StandardCharsets.UTF_8), false);
            else write(type.equals("events") ? "events.jsonl" : "texts.jsonl", (text + "\n").getBytes(StandardCharsets.UTF_8), true);
        }

        @Override public void onMessage(WebSocket ws, ByteString bytes) { write("autopilot.bin", bytes.toByteArray(), true); }

        @Override public void onClosing(WebSocket ws, int code, String reason) {
            vehicles.remove(id, ws);
            ws.close(1000, null);
        }

        @Override public void onClosed(WebSocket ws, int code, String reason) { vehicles.remove(id, ws); }

        @Override public void onFailure(WebSocket ws, Throwable t, Response response) { vehicles.remove(id, ws); }

        private void write(String name, byte[] data, boolean append) {
            try {
                Path d = Files.createDirectories(keep.resolve(id));
                Files.write(d.resolve(name), data, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                        append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
