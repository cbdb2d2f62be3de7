// A stand-in for the app's server (not the real one): main file: start/stop, routing, the table of paths.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.Http.Handler;
import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Res;
import server.Http.Router;

/**
 * A stand-in for the app's own server, which is not to be had: a small working replacement on the
 * JDK's HTTP server, bound to 127.0.0.1, keeping its state in memory and in a state folder
 * (state.json plus files). It answers the paths the app calls with the methods, bodies and answer
 * fields the app's code sends and reads; nothing is canned, every answer comes from the state and
 * the request. Run: java -cp <classes>:<gson.jar> server.NidaServer <port|0> <state folder>; or
 * in-process: NidaServer.start(port, dir) returns the bound port, NidaServer.stop().
 *
 * Auth: e-mail sign-in issues a bearer (Authorization: Bearer ...), checked where an account is
 * needed; session start and join issue join tokens (X-Join-Token, "<session>.<exp>.<sig>", a day)
 * that every session write checks (a signed-in user may write too); a stale or forged token is a
 * 401 so the app renews it (POST /v1/sessions/{sid}/token). Reads of a session need only its id.
 * Billing always answers unpaid; Google sign-in takes the sign-in stand-in's ID tokens ("stand-in.<e-mail>");
 * the mesh officer grant refuses (503: no signing key here). There is no licence check in the app.
 * PPK/RTK/VRS "solving" averages the positions found in the uploaded log and answers them as
 * quality 5 (single), 0 fixed, fallback "phone_average"; without positions it answers ok:false.
 * Corrections: /v1/correction takes a static upload as its base station (PositioningRoutes.correction), litpos is empty; weather is what was last posted (POST /v1/forecast {current}); map tiles are one plain
 * tile; the water map is what water/rings.json in the state folder holds (none when absent).
 *
 * Paths (A = bearer needed, T = session join token or bearer needed, * = not seen in the app's
 * code, offered for tests and a coach console):
 *   POST /v1/auth/login {email,password,device_id,device_model,pow?} -> {token,user{...},trial_used,club_request}
 *   POST /v1/auth/claim {code,...} -> as login (codes from issueClaimCode)
 *   GET  /v1/auth/config -> {google_client_id}      POST /v1/auth/google {credential} -> login answer, or {status:no_account,email,name,signup_ticket}
 *   POST /v1/auth/google/signup {ticket,role,club_code?} -> login answer
 *   GET  /v1/auth/whoami A   GET /v1/auth/devices A   DELETE /v1/auth/devices/{id} A   POST /v1/auth/logout
 *   GET  /v1/account/delete/preview A -> {ticket,confirm_word,...}   POST /v1/account/delete A {ticket,confirm}
 *   GET|PUT /v1/me/prefs A {clock,tz,updated_ms}      GET /v1/billing/me A -> {holders:[{plan:"free"}]}
 *   POST /v1/device/hello -> {device_id,club_id}      POST /v1/devices/presence -> {name_push?}
 *   GET  /v1/devices/{id}/invite?since&timeout (long poll)   POST /v1/devices/replay-token T -> {replay_token}
 *   GET  /v1/devices/compass-bias?device= -> {found}  POST /v1/device-capabilities/report, /v1/compat/results
 *   POST /v1/diag?kind&session&boat&device&build (gzip text)
 *   GET  /v1/inbox?device_id= (X-Push-Key or bearer) -> {items,unread}   POST /v1/inbox/read {device_id,all|notices}
 *   POST /v1/buoy/vehicle-token A -> {token:"bt1...",exp,club,club_name} (403 without a club)
 *   GET  /v1/clubs/nearby?lat&lon -> {clubs}   GET /v1/club/{c}/info   GET /v1/club/{c}/live?lat&lon -> {sessions}
 *   POST /v1/club/{c}/sail {lat,lon,boat,device,create} (Idempotency-Key) -> join answer + created
 *   GET|POST /v1/club/{c}/join-request (?fleet_id&hardware_id) -> {status}   POST /v1/club/{c}/join-request/cancel
 *   GET  /v1/club/join-requests A (coach) -> {requests}   POST /v1/club/join-requests/{id}/approve|reject A
 *   POST /v1/session/start {name,kind,visibility,club_code,center_*,data_mode,...} -> {id,session_id,join_code,join_token,...}
 *   POST /v1/session/mesh-register {code,name,kind,started_by,started_at_ms,boat,club_code} -> join answer
 *   POST /v1/session/{sid}/stop T -> {status}   POST /v1/session/{sid}/discard T   GET|POST /v1/session/{sid}/control
 *   GET  /v1/join/{CODE}[?purpose=sync] -> {session_id,name,status,kind,club,join_code,join_token,...}
 *   GET  /v1/sessions/discoverable?lat&lon   GET /v1/sessions/active   GET /v1/sessions/latest -> {id}
 *   GET  /v1/sessions/{sid}/status   POST /v1/sessions/{sid}/token (X-Join-Token) -> {join_token}
 *   POST /v1/sessions/{sid}/share-links A -> {url: .../3dnew/?share=tok}   GET /v1/share/{tok}
 *   GET  /v1/sessions/{sid}/access[?device&boat] -> {can_edit,can_rec,starter,why}
 *   GET  /v1/sessions/{sid}/settings   GET /v1/sessions/{sid}/settings/wait?since&timeout (long poll)
 *   POST|PATCH /v1/sessions/{sid}/settings* T (message, armed, go_at_ms, photos, hide_instruments, ...)
 *   POST /v1/sessions/{sid}/invite* A {device_ids,armed,go_at_ms}
 *   GET  /v1/sessions/{sid}/race   POST /v1/sessions/{sid}/race/signal T   GET /v1/sessions/{sid}/race/officer
 *   POST /v1/sessions/{sid}/race/mesh-grant (MeshGrants)   GET|POST /v1/sessions/{sid}/race-line   GET|POST* /v1/sessions/{sid}/course
 *   GET|POST /v1/sessions/{sid}/distress   POST /v1/sessions/{sid}/boats/{bid}/distress T (SOS, every 5 s)
 *   POST /v1/sessions/{sid}/distress/{aid}/close T, /confirm T {boat}
 *   POST /v1/sessions/{sid}/events T, /notes T (GET notes)   GET /v1/sessions/{sid}/upload-status
 *   GET|POST* /v1/sessions/{sid}/merges   GET /v1/sessions/{sid}/merged-into   POST /v1/sessions/{sid}/unmerge T
 *   GET  /v1/sessions/{sid}/boats -> {boats} (each: film {ok, why}, recording: the clip its phone reports)   GET|PATCH|PUT|POST /v1/sessions/{sid}/boats/{bid} T (declare, icon, cam_cmd (its asker's coach_name added), ...; role coach: the coach only, else 403)
 *   POST /v1/sessions/{sid}/boats/{bid}/state T, /leave T, /pause T, /resume T, /identify T, /data-mode T {mode}
 *   POST /v1/sessions/{sid}/boats/{bid}/pair-code T -> {code}   GET|POST|PUT|DELETE /v1/sessions/{sid}/boats/{bid}/pair
 *        (POST {code}, PUT {dist_m, front}) -> {state single|paired, other, dist_m, front, offer}
 *   POST /v1/sessions/{sid}/boats/{bid}/backfill T {fixes}   GET /v1/sessions/{sid}/boats/{bid}/corrected?seconds | from&to
 *   POST /v1/sessions/{sid}/boats/{bid}/{other} T -> stored as a boat event (paths whose name the code builds elsewhere)
 *   POST /v1/sessions/{sid}/clips* (also /videos) {name,bytes,boat_id,cam,t0_ms,...} -> {upload_id,received,chunk_max}
 *        PUT .../clips/{uid}?offset=N (bytes) -> {received}   POST .../{uid}/sidecar   POST .../{uid}/complete -> {video_id}
 *   POST /v1/telemetry/connect T {session_id,boat_id,device_id} -> {ctx}
 *   POST /v1/telemetry/ingest (gzip) {ctx | session_id,boat_id,device_id; fixes:[...] | one fix} -> {accepted}; unknown ctx -> 409
 *   POST /v1/telemetry/raw {ids, epochs}   POST /v1/imu/live?session&boat&device (gzip csv)
 *   GET  /v1/boats/{bid}/corrected?from&to   POST /v1/litpos/cache   GET /v1/correction?from&to&station&step&lat&lon -> {base,points:[{t,de,dn}]}
 *   POST /v1/ppk?station&static&name&solve&device&experiment&net_name&boat&unit (gzip csv) -> {ok,name,processing}
 *   GET  /v1/ppk/result?name=, /v1/ppk/result-by-name?name= -> solve answer   GET /v1/ppk/uploads -> {uploads}
 *   POST /v1/ppk/uploads* (JSON meta) -> {upload_id}; PUT /v1/ppk/uploads/{id}?offset=; POST /v1/ppk/uploads/{id}/complete
 *   POST /v1/ppk/live?station=auto&device&session&boat (gzip csv)   POST /v1/ppk/rtk/start|solve|stop?token=
 *   POST /v1/ppk/vrs/start?lat&lon&seconds -> {token}, /v1/ppk/vrs/solve?token=   POST /v1/ppk/tune?lat&lon&station&device
 *   POST /v1/ppk/baseline?base&rover&spacing -> {baseline_m,scatter_m,n,error_m}   GET /v1/ppk/device-profile?device= -> {found:false}
 *   POST /v1/experiment/submit?kind&device&lat&lon&radius&experiment[&grid&raw_name] (gzip csv) -> {ok,name,results}
 *   POST /v1/stations/{id}/reading, /box-cal, /buffer-mark, /calibrate   GET /v1/stations/latest?minutes=
 *   GET  /v1/water/near?lat&lon&r_m -> {rings} (from water/rings.json in the state folder)
 *   GET  /v1/fleet/status A   GET /v1/fleet/command?id&club   POST /v1/fleet/disarm A   POST /v1/fleet/arm* A
 *   POST /v1/capture/heartbeat {token,device_id,capture_id,label,recording,paused} -> {settings,commands,pause}
 *        (commands: also a session boat's new cam_cmd with its session_id, for the device labelled with that boat)   POST /v1/capture/pause {token,device_id,id,paused,at_ms}
 *   GET|POST /v1/horn/latency (?model&output) -> {found,latency_ms,trim_ms,phones}
 *   GET|POST /v1/vision/geom?session&boat&cam&t (jpeg) -> {ok,id}
 *   Outside hosts, same server: GET|POST /v1/forecast (weather), GET /latest.json, /latest.apk, /update.apk (updates),
 *   GET /{z}/{x}/{y}.png, /tiles/{z}/{x}/{y}.png, /ArcGIS/rest/services/World_Imagery/MapServer/tile/{z}/{y}/{x}, GET /healthz
 */
public final class NidaServer {
    private static HttpServer http;
    private static ExecutorService pool;
    private static State state;
    /** The position of the last litpos cache request ("lat,lon"), for tests. */
    public static volatile String lastLitpos;
    private static Router router;
    private static volatile boolean verbose;

    private NidaServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String dir = args.length > 1 ? args[1] : "server-state";
        verbose = true;
        int bound = start(port, Paths.get(dir));
        System.out.println("NidaServer listening on http://127.0.0.1:" + bound + " (state in " + dir + ")");
        System.out.flush();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with its state in dir; returns the port. */
    public static synchronized int start(int port, Path dir) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already running on port " + port());
        }
        System.setProperty("java.awt.headless", "true");
        state = new State(dir);
        router = new Router();
        AccountRoutes.register(router, state);
        ClubRoutes.register(router, state);
        TelemetryRoutes.register(router, state);
        SessionRoutes.register(router, state);
        PositioningRoutes.register(router, state);
        OtherRoutes.register(router, state);
        router.add("POST", "/v1/sessions/{sid}/boats/{bid}/{kind}", q -> SessionRoutes.boatEvent(state, q));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "nida-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", NidaServer::handle);
        http.start();
        return port();
    }

    public static int start(int port, String dir) throws IOException {
        return start(port, Paths.get(dir));
    }

    public static synchronized void stop() {
        if (http == null) {
            return;
        }
        synchronized (state) {
            state.save();
            state.notifyAll();
        }
        http.stop(0);
        pool.shutdownNow();
        http = null;
        pool = null;
    }

    public static synchronized int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A one-time claim code that signs the account in (POST /v1/auth/claim). */
    public static String issueClaimCode(String email) {
        synchronized (state) {
            String code = AccountRoutes.issueClaimCode(state, email);
            state.save();
            return code;
        }
    }

    /** Sets an account's role and club (for example a second coach), the account being made by a first login. */
    public static void setRole(String email, String role, String clubCode) {
        synchronized (state) {
            JsonObject u = state.user(email);
            if (u == null) {
                throw new IllegalArgumentException("no account " + email + " (sign in once first)");
            }
            u.addProperty("role", role);
            u.addProperty("club_code", clubCode == null ? "" : clubCode.toUpperCase(Locale.ROOT));
            if (clubCode != null && !clubCode.isEmpty()) {
                AccountRoutes.club(state, clubCode);
            }
            state.save();
        }
    }

    /** Puts a notice in a device's inbox; returns its id. */
    public static long notice(String deviceId, String kind, String title, String body, Map<String, String> params) {
        synchronized (state) {
            long id = state.notice(deviceId, "", kind + ":" + state.next("notice_ref"), kind, title, body,
                    params == null ? new JsonObject() : (JsonObject) J.el(params));
            state.save();
            return id;
        }
    }

    /** A copy of the stored state (for checks from tests). */
    public static String stateJson() {
        synchronized (state) {
            return state.db.toString();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Res res;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            byte[] body = Http.inflate(raw, ex.getRequestHeaders().getFirst("Content-Encoding"));
            Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw, body);
            State st = state;
            synchronized (st) {
                try {
                    Handler h = router.find(req);
                    Object out = h.handle(req);
                    res = out instanceof Res ? (Res) out : Res.json(200, (JsonElement) out);
                } catch (HttpError e) {
                    res = Res.json(e.status, e.body);
                } finally {
                    st.save();
                    if (!method.equals("GET")) {
                        st.notifyAll();
                    }
                }
            }
        } catch (Exception e) {
            res = Res.json(500, J.o("ok", false, "detail", "server error: " + e));
            if (verbose) {
                e.printStackTrace();
            }
        }
        if (verbose) {
            System.out.println(method + " " + path + " -> " + res.status);
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        byte[] bytes = res.body;
        ex.sendResponseHeaders(res.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }
}
