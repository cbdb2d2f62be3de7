/*
 * Keeps the fleet relay as process-wide static state: start builds one RelayServer and then
 * requests a local-only hotspot whose callback fills in the network details. While serving,
 * RelayServer calls ingest, rememberBoat and publishStatus, which maintain the ctx-to-boat map,
 * the latest positions and the client set that feed every RelayStatus held in state. Counter
 * changes go through publishStatus under the INSTANCE lock so concurrent requests do not lose
 * increments.
 */
package app.capture;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import coach.tack.app.R;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import kc.MediaType;
import kc.r_2;
import kc.s_2;
import ob.g0_2;
import ob.q0_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The phone-side fleet relay.
 *
 *  Takes telemetry from boats on the local network, either as plain HTTP or inside an encrypted
 *  envelope, forwards it verbatim to the coach server and keeps each boat's last known position. */
public final class Relay {
    public static RelayServer server;
    public static WifiManager.LocalOnlyHotspotReservation reservation;
    public static final Relay INSTANCE = new Relay();
    /**
     * Mask 511 sets bits 1 and 256, giving a snapshot that is not running and carries no error.
     */
    public static final q0_2 state = g0_2.b(new RelayStatus(null, 511));
    public static final q0_2 stateAlias = state;

    public static final MediaType jsonType =
            android.support.v4.media.session.b_2.F("application/json; charset=utf-8");
    public static final s_2 client;

    static {
        r_2 builder = new r_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(10L, unit);
        builder.c(20L);
        builder.a(30L, unit);
        client = new s_2(builder);
    }

    /** ctx that joined → boat id, learned from /connect replies. */
    public static final ConcurrentHashMap ctxToBoat = new ConcurrentHashMap<>();
    /** Latest fix per boat. */
    public static final ConcurrentHashMap boatFixes = new ConcurrentHashMap<>();

    /** Distinct client addresses that posted to the relay. */
    public static final ConcurrentHashMap.KeySetView activeClients = ConcurrentHashMap.newKeySet();

    /** Largest request body the relay reads, compressed or decoded. */
    private static final int MAX_BODY_BYTES = 8_388_608;

    public static void start(Context ctx, String serverUrl) {
        synchronized (INSTANCE) {
            // While a server exists, start does nothing, so a second call cannot change the server
            // URL.
            if (server == null) {
                try {
                    RelayServer relayServer = new RelayServer(serverUrl);
                    relayServer.f();
                    // server is assigned only after f returns, so a throwing start leaves it null
                    // and a later start can try again.
                    server = relayServer;
                    // Mask 510 clears bit 1: running, with zero counters and default boats,
                    // replacing any earlier snapshot.
                    state.k(null, new RelayStatus(null, 510));
                    SessionBuffer buffer = AppLog.buffer;
                    AppLog.debug("relay", "fleet relay listening on :8737 \u2192 ".concat(serverUrl));
                } catch (Exception e) {
                    // Mask 255 keeps bit 1 set and bit 256 clear, giving not running with the
                    // start error as message; no hotspot is requested.
                    state.k(null, new RelayStatus(ctx.getString(R.string.cap_relay_start_failed, e.getMessage()), 255));
                    return;
                }
                startHotspot(ctx);
                return;
            }
        }
    }

    public static void startHotspot(Context context) {
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        WifiManager manager;
        if (systemService instanceof WifiManager) {
            manager = (WifiManager) systemService;
        } else {
            manager = null;
        }
        if (manager == null) {
            return;
        }
        try {
            // The callback is posted to the main looper, so HotspotCallback runs on the UI thread.
            manager.startLocalOnlyHotspot(new HotspotCallback(context), new Handler(Looper.getMainLooper()));
        } catch (Exception e) {
            RelayStatus current = (RelayStatus) state.getValue();
            String message = e.getMessage();
            if (message == null) {
                message = context.getString(R.string.cap_relay_unavailable);
            }
            state.k(null, RelayStatus.copy(current, false, null, null, 0, 0L, 0L, null,
                    context.getString(R.string.cap_relay_hotspot_err, message), 255));
        }
    }

    public static void rememberBoat(String ctxJson, boolean gzip, byte[] reqBody) throws JSONException, IOException {
        // The boat id comes from the request body and ctx from the server's reply; gzip applies to
        // the request body only.
        JSONObject req = new JSONObject(decode(reqBody, gzip));
        JSONObject reply = new JSONObject(ctxJson);
        int ctx = reply.optInt("ctx", -1);
        String boatId = req.optString("boat_id", "");
        if (ctx > 0 && boatId.length() > 0) {
            ctxToBoat.put(ctx, boatId);
        }
    }

    public static void ingest(byte[] body, boolean gzip) throws JSONException, IOException {
        String text = decode(body, gzip);
        JSONObject json = new JSONObject(text);
        String boatId = json.optString("boat_id", "");
        if (boatId.length() == 0) {
            // Fallback order: a body {"ctx":7} with no learned mapping becomes "ctx-7", and one
            // without ctx becomes "ctx-0".
            boatId = (String) ctxToBoat.get(json.optInt("ctx", -1));
            if (boatId == null) boatId = "ctx-" + json.optInt("ctx", 0);
        }

        // With a fixes array, the last fix carries the position and the time.
        JSONArray fixes = json.optJSONArray("fixes");
        if (fixes != null && fixes.length() > 0) {
            // From here json is the last element, so position and t_utc_ms come from it while
            // boat_id was already read from the outer body.
            json = fixes.getJSONObject(fixes.length() - 1);
        }
        JSONObject pos = json.optJSONObject("position");
        // A body without position changes no stored position and publishes no status.
        if (pos == null) return;
        // Missing lat or lon become NaN through optDouble; a missing speed becomes 0.
        boatFixes.put(boatId, new BoatFix(
                pos.optDouble("lat"), pos.optDouble("lon"),
                pos.optDouble("speed_mps", 0),
                json.optLong("t_utc_ms", System.currentTimeMillis())));
        // Flags 3 leave both counters unchanged and only refresh clients and boats.
        publishStatus(3);
    }

    // Flag 1 leaves the forwarded count alone, flag 2 the gateway error count.
    public static void publishStatus(int flags) {
        long gatewayErrorDelta = 1L;
        // Example: an upstream reply gives flags 2, so forwarded +1 and errors +0; an unreachable
        // server gives flags 1, so forwarded +0 and errors +1.
        long forwardedDelta = (flags & 1) != 0 ? 0L : 1L;
        if ((flags & 2) != 0) {
            gatewayErrorDelta = 0L;
        }
        synchronized (INSTANCE) {
            RelayStatus current = (RelayStatus) state.getValue();
            // Mask 271 keeps hotspot, ssid, pass and error and replaces clients, both counters and
            // boats; the HashMap copy keeps later puts out of an already published snapshot.
            RelayStatus next = RelayStatus.copy(current, false, null, null, activeClients.size(),
                    current.forwarded + forwardedDelta, current.gatewayErrors + gatewayErrorDelta,
                    new HashMap<>(boatFixes), null, 271);
            state.k(null, next);
        }
    }

    public static String decode(byte[] body, boolean gzip) throws IOException {
        if (gzip) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    // The check runs before each write, so inflation stops at 8 MiB even when the
                    // compressed body is small.
                    if (out.size() + n > MAX_BODY_BYTES) {
                        throw new IOException("decoded body too large");
                    }
                    out.write(chunk, 0, n);
                }
                return new String(out.toByteArray(), kb.a_2.a);
            }
        }
        return new String(body, kb.a_2.a);
    }
}
