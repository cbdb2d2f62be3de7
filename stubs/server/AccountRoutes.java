// A stand-in for the app's server (not the real one): accounts, sign-in, devices, inbox, billing.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Router;

/**
 * Part of the stand-in for the app's server (see NidaServer): accounts, sign-ins, devices, inbox,
 * billing (always unpaid), Google sign-in (the sign-in stand-in's ID tokens) and the small device reports.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static final int POW_AFTER_FAILURES = 5;
    static final int POW_BITS = 12;

    static void register(Router r, State s) {
        r.add("POST", "/v1/auth/login", q -> login(s, q));
        r.add("POST", "/v1/auth/claim", q -> claim(s, q));
        r.add("GET", "/v1/auth/config", q -> J.o("google_client_id", "stand-in.apps.example", "password_login", true, "claim_codes", true));
        r.add("POST", "/v1/auth/google", q -> google(s, q));
        r.add("POST", "/v1/auth/google/signup", q -> googleSignup(s, q));
        r.add("GET", "/v1/auth/whoami", q -> whoami(s, q));
        r.add("GET", "/v1/auth/devices", q -> signedInDevices(s, q));
        r.add("DELETE", "/v1/auth/devices/{id}", q -> signOutDevice(s, q));
        r.add("POST", "/v1/auth/logout", q -> logout(s, q));
        r.add("GET", "/v1/account/delete/preview", q -> deletePreview(s, q));
        r.add("POST", "/v1/account/delete", q -> deleteAccount(s, q));
        r.add("GET|PUT|POST", "/v1/me/prefs", q -> prefs(s, q));
        r.add("GET", "/v1/billing/me", q -> billing(s, q));
        r.add("POST", "/v1/device/hello", q -> hello(s, q));
        r.add("POST", "/v1/devices/presence", q -> presence(s, q));
        r.add("GET", "/v1/devices/{id}/invite", q -> waitInvite(s, q));
        r.add("POST", "/v1/devices/replay-token", q -> replayToken(s, q));
        r.add("GET|POST", "/v1/devices/compass-bias", q -> compassBias(s, q));
        r.add("POST", "/v1/device-capabilities/report", q -> capabilities(s, q));
        r.add("POST", "/v1/compat/results", q -> compat(s, q));
        r.add("POST", "/v1/diag", q -> diag(s, q));
        r.add("GET", "/v1/inbox", q -> inbox(s, q));
        r.add("POST", "/v1/inbox/read", q -> inboxRead(s, q));
        r.add("POST", "/v1/buoy/vehicle-token", q -> vehicleToken(s, q));
    }

    // ---- sign-in ------------------------------------------------------------------------------

    /**
     * E-mail and password. An unknown e-mail registers a new account: the very first account on a
     * fresh server becomes coach of club NIDA (the club code the app sends), later ones students.
     * After five wrong passwords for one e-mail the server asks for a proof of work (HTTP 428,
     * code challenge_required, challenge "a1.<nonce>.<bits>.<expiry s>.<signature>"); the answer is "<challenge>.<n>"
     * where SHA-256 of "<challenge>:<n>" starts with that many zero bits.
     */
    static Object login(State s, Req q) {
        JsonObject b = q.json();
        String email = J.s(b, "email").trim().toLowerCase(Locale.ROOT);
        String password = J.s(b, "password");
        if (email.isEmpty() || !email.contains("@") || password.isEmpty()) {
            throw new HttpError(400, "e-mail and password are required", "bad_request");
        }
        JsonObject failures = J.child(s.db, "login_failures");
        if (J.i(failures, email, 0) >= POW_AFTER_FAILURES) {
            requireProof(s, J.s(b, "pow"));
        }
        JsonObject user = s.user(email);
        if (user == null) {
            boolean first = s.users().size() == 0;
            String salt = s.hex(16);
            user = J.o("id", "u" + s.next("user"), "email", email,
                    "display_name", email.substring(0, email.indexOf('@')),
                    "role", first ? "coach" : "student", "club_code", first ? "NIDA" : "",
                    "salt", salt, "password_hash", hash(password, salt), "created_ms", State.now(), "trial_used", false);
            s.users().add(email, user);
            if (first) {
                club(s, "NIDA");
            }
        } else if (!MessageDigest.isEqual(hash(password, J.s(user, "salt")).getBytes(StandardCharsets.UTF_8),
                J.s(user, "password_hash").getBytes(StandardCharsets.UTF_8))) {
            failures.addProperty(email, J.i(failures, email, 0) + 1);
            throw new HttpError(401, "wrong e-mail or password", "bad_credentials");
        }
        failures.remove(email);
        return signInAnswer(s, user, b);
    }

    /**
     * Google sign-in with the sign-in stand-in's ID token ("stand-in.<e-mail>"): an account of that e-mail is
     * signed in; for an e-mail with no account the answer is status no_account with a signup ticket (15 min).
     */
    static Object google(State s, Req q) {
        JsonObject b = q.json();
        String email = J.s(b, "credential").startsWith("stand-in.") ? J.s(b, "credential").substring(9).trim().toLowerCase(Locale.ROOT) : "";
        if (!email.contains("@")) {
            throw new HttpError(401, "the Google ID token is not valid", "google_token_invalid");
        }
        JsonObject user = s.user(email);
        if (user != null) {
            return signInAnswer(s, user, b);
        }
        String ticket = "gs-" + s.hex(12);
        J.child(s.db, "signup_tickets").add(ticket, J.o("email", email, "exp_ms", State.now() + 15 * 60_000));
        return J.o("status", "no_account", "email", email, "name", email.substring(0, email.indexOf('@')), "signup_ticket", ticket);
    }

    /** A signup ticket's account is made with the role chosen (coach, else student) and a known club's code, and signed in. */
    static Object googleSignup(State s, Req q) {
        JsonObject b = q.json();
        JsonObject tickets = J.child(s.db, "signup_tickets");
        JsonObject t = J.obj(tickets, J.s(b, "ticket"));
        if (t == null || J.l(t, "exp_ms", 0) < State.now()) {
            throw new HttpError(409, "the signup ticket is unknown or expired; sign in with Google again", "ticket_invalid");
        }
        String club = J.s(b, "club_code").trim().toUpperCase(Locale.ROOT);
        if (!club.isEmpty() && J.obj(J.child(s.db, "clubs"), club) == null) {
            throw new HttpError(404, "no club has the code " + club, "club_unknown");
        }
        tickets.remove(J.s(b, "ticket"));
        String email = J.s(t, "email");
        JsonObject user = J.o("id", "u" + s.next("user"), "email", email, "display_name", email.substring(0, email.indexOf('@')),
                "role", "coach".equals(J.s(b, "role")) ? "coach" : "student", "club_code", club, "created_ms", State.now(), "trial_used", false);
        s.users().add(email, user);
        return signInAnswer(s, user, b);
    }

    static void requireProof(State s, String pow) {
        JsonObject challenges = J.child(s.db, "challenges");
        int dot = pow.lastIndexOf('.');
        if (dot > 0) {
            String challenge = pow.substring(0, dot);
            JsonObject c = J.obj(challenges, challenge);
            if (c != null && J.l(c, "exp_ms", 0) > State.now()
                    && zeroBits(State.sha256(challenge + ":" + pow.substring(dot + 1))) >= J.i(c, "bits", 99)) {
                challenges.remove(challenge);
                return;
            }
        }
        String challenge = "a1." + s.hex(8) + "." + POW_BITS + "." + (State.now() / 1000 + 600) + "."
                + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(HexFormat.of().parseHex(s.hex(16)));
        challenges.add(challenge, J.o("bits", POW_BITS, "exp_ms", State.now() + 600_000));
        throw new HttpError(428, J.o("ok", false, "code", "challenge_required", "challenge", challenge,
                "detail", "too many failed sign-ins: proof of work needed"));
    }

    static int zeroBits(String hex) {
        int bits = 0;
        for (byte v : HexFormat.of().parseHex(hex)) {
            int x = v & 0xff;
            if (x != 0) {
                return bits + Integer.numberOfLeadingZeros(x) - 24;
            }
            bits += 8;
        }
        return bits;
    }

    static String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 20000, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a bearer for the user and answers in the shape the app's login parser reads. */
    static JsonObject signInAnswer(State s, JsonObject user, JsonObject body) {
        String token = "u1." + s.hex(24);
        String deviceId = J.s(body, "device_id");
        J.child(s.db, "bearers").add(token, J.o("id", "si" + s.next("signin"), "email", J.s(user, "email"),
                "device_id", deviceId, "model", J.s(body, "device_model"), "client", "app",
                "signed_in_at", State.iso(State.now()), "last_used_at", State.iso(State.now())));
        JsonObject request = clubRequest(s, deviceId, deviceId);
        joinApprovedClub(user, request);
        return J.o("ok", true, "token", token, "user", userJson(user), "trial_used", J.b(user, "trial_used", false),
                "club_request", request);
    }

    /** An account without a club joins the club its device's request was approved for. */
    static void joinApprovedClub(JsonObject user, JsonObject request) {
        if (request != null && J.s(request, "status").equals("approved") && J.s(user, "club_code").isEmpty()) {
            user.addProperty("club_code", J.s(request, "club"));
        }
    }

    static JsonObject userJson(JsonObject user) {
        String club = J.s(user, "club_code");
        return J.o("id", J.s(user, "id"), "email", J.s(user, "email"), "display_name", J.s(user, "display_name"),
                "role", J.s(user, "role", "student"), "club_code", club.isEmpty() ? null : club);
    }

    /** The newest join request of a device (by fleet or hardware id), as {status, club, id}; or null. */
    static JsonObject clubRequest(State s, String fleetId, String hardwareId) {
        JsonObject best = null;
        for (Map.Entry<String, JsonElement> e : J.child(s.db, "join_requests").entrySet()) {
            JsonObject jr = e.getValue().getAsJsonObject();
            boolean mine = (!fleetId.isEmpty() && fleetId.equals(J.s(jr, "fleet_id")))
                    || (!hardwareId.isEmpty() && hardwareId.equals(J.s(jr, "hardware_id")));
            if (mine && (best == null || J.l(jr, "created_ms", 0) > J.l(best, "created_ms", 0))) {
                best = jr;
            }
        }
        return best == null ? null : J.o("id", J.s(best, "id"), "status", J.s(best, "status"), "club", J.s(best, "club"));
    }

    /** A claim code (made with NidaServer.issueClaimCode) signs its account in, once. */
    static Object claim(State s, Req q) {
        JsonObject b = q.json();
        String code = J.s(b, "code").trim().toUpperCase(Locale.ROOT);
        JsonObject codes = J.child(s.db, "claim_codes");
        JsonObject c = J.obj(codes, code);
        if (code.isEmpty() || c == null) {
            throw new HttpError(404, "unknown or used claim code", "claim_unknown");
        }
        if (J.l(c, "exp_ms", Long.MAX_VALUE) < State.now()) {
            codes.remove(code);
            throw new HttpError(410, "claim code expired", "claim_expired");
        }
        codes.remove(code);
        JsonObject user = s.user(J.s(c, "email"));
        if (user == null) {
            throw new HttpError(404, "the account of this code is gone", "claim_unknown");
        }
        return signInAnswer(s, user, b);
    }

    static Object whoami(State s, Req q) {
        JsonObject si = s.signIn(q);
        JsonObject user = s.requireUser(q);
        String device = J.s(si, "device_id");
        JsonObject request = clubRequest(s, device, device);
        joinApprovedClub(user, request);
        JsonObject answer = userJson(user);
        answer.addProperty("ok", true);
        answer.add("club_request", J.el(request));
        JsonObject club = J.obj(J.child(s.db, "clubs"), J.s(user, "club_code"));
        answer.addProperty("club_name", club == null ? "" : J.s(club, "name"));
        return answer;
    }

    static Object signedInDevices(State s, Req q) {
        JsonObject me = s.requireUser(q);
        String mine = q.bearer();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : J.child(s.db, "bearers").entrySet()) {
            JsonObject si = e.getValue().getAsJsonObject();
            if (J.s(si, "email").equals(J.s(me, "email"))) {
                list.add(J.o("id", J.s(si, "id"), "model", J.s(si, "model"), "client", J.s(si, "client"),
                        "signed_in_at", J.s(si, "signed_in_at"), "last_used_at", J.s(si, "last_used_at"),
                        "this_device", e.getKey().equals(mine)));
            }
        }
        return J.o("devices", list);
    }

    static Object signOutDevice(State s, Req q) {
        JsonObject me = s.requireUser(q);
        String id = q.p("id");
        Iterator<Map.Entry<String, JsonElement>> it = J.child(s.db, "bearers").entrySet().iterator();
        while (it.hasNext()) {
            JsonObject si = it.next().getValue().getAsJsonObject();
            if (J.s(si, "id").equals(id) && J.s(si, "email").equals(J.s(me, "email"))) {
                it.remove();
                return J.o("ok", true, "id", id);
            }
        }
        throw new HttpError(404, "no such signed-in device", "device_not_found");
    }

    static Object logout(State s, Req q) {
        String token = q.bearer();
        boolean removed = !token.isEmpty() && J.child(s.db, "bearers").remove(token) != null;
        return J.o("ok", true, "signed_out", removed);
    }

    // ---- account deletion ---------------------------------------------------------------------

    static Object deletePreview(State s, Req q) {
        JsonObject user = s.requireUser(q);
        String email = J.s(user, "email");
        String club = J.s(user, "club_code");
        int own = 0;
        int clubKept = 0;
        for (Map.Entry<String, JsonElement> e : s.sessions().entrySet()) {
            JsonObject ses = e.getValue().getAsJsonObject();
            if (J.s(ses, "owner").equalsIgnoreCase(email)) {
                own++;
            } else if (!club.isEmpty() && J.s(ses, "club").equalsIgnoreCase(club)) {
                clubKept++;
            }
        }
        String ticket = "del-" + s.hex(12);
        J.child(s.db, "delete_tickets").add(ticket, J.o("email", email, "exp_ms", State.now() + 15 * 60_000));
        List<String> retained = new ArrayList<>();
        if (clubKept > 0) {
            retained.add("club sessions stay with club " + club);
        }
        return J.o("ok", true, "ticket", ticket, "confirm_word", "DELETE", "email", email, "own_sessions", own,
                "club_sessions_kept", clubKept, "boats_unlinked", 0, "subscriptions", 0, "reset_days", 0,
                "prepaid", false, "clubs", club.isEmpty() ? J.a() : J.a(J.o("name", club, "why", clubKept + " club sessions stay with the club")), "retained", J.a(retained));
    }

    static Object deleteAccount(State s, Req q) {
        JsonObject user = s.requireUser(q);
        JsonObject b = q.json();
        String email = J.s(user, "email");
        JsonObject tickets = J.child(s.db, "delete_tickets");
        JsonObject t = J.obj(tickets, J.s(b, "ticket"));
        if (t == null || !J.s(t, "email").equals(email) || J.l(t, "exp_ms", 0) < State.now()) {
            throw new HttpError(409, "the deletion ticket is unknown or expired; open the preview again", "ticket_invalid");
        }
        if (!J.s(b, "confirm").trim().equalsIgnoreCase("DELETE")) {
            throw new HttpError(400, "type DELETE to confirm", "confirm_mismatch");
        }
        boolean dropSessions = J.b(b, "delete_own_sessions", false);
        if (dropSessions && !J.s(b, "own_sessions_confirm").trim().equalsIgnoreCase("DELETE")) {
            throw new HttpError(400, "type DELETE to confirm deleting your sessions", "confirm_mismatch");
        }
        tickets.remove(J.s(b, "ticket"));
        JsonArray dropped = new JsonArray();
        for (Map.Entry<String, JsonElement> e : s.sessions().entrySet()) {
            JsonObject ses = e.getValue().getAsJsonObject();
            if (J.s(ses, "owner").equalsIgnoreCase(email)) {
                ses.addProperty("owner", "");
                if (dropSessions) {
                    ses.addProperty("status", "discarded");
                    dropped.add(e.getKey());
                }
            }
        }
        J.child(s.db, "bearers").entrySet().removeIf(e -> J.s(e.getValue().getAsJsonObject(), "email").equals(email));
        s.users().remove(email);
        return J.o("ok", true, "deleted", true, "sessions", J.o("deleted", dropped));
    }

    // ---- prefs and billing --------------------------------------------------------------------

    /** Time preferences per account: clock "24"/"12", tz a zone id; PUT merges what is sent. */
    static Object prefs(State s, Req q) {
        JsonObject user = s.requireUser(q);
        JsonObject prefs = J.child(user, "prefs");
        if (!q.method.equals("GET")) {
            JsonObject b = q.json();
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getKey().equals("updated_ms")) {
                    prefs.add(e.getKey(), e.getValue());
                }
            }
            prefs.addProperty("updated_ms", State.now());
        }
        JsonObject answer = J.copy(prefs);
        if (!answer.has("clock")) {
            answer.addProperty("clock", "");
        }
        if (!answer.has("tz")) {
            answer.addProperty("tz", "");
        }
        if (!answer.has("updated_ms")) {
            answer.addProperty("updated_ms", 0);
        }
        return answer;
    }

    /** Billing is not run here: every account is on the free plan, nothing paid. */
    static Object billing(State s, Req q) {
        JsonObject user = s.requireUser(q);
        return J.o("paid", false, "holders", J.a(J.o("email", J.s(user, "email"), "plan", "free", "days_left", 0,
                "trial_state", null, "paid", false)));
    }

    // ---- devices ------------------------------------------------------------------------------

    static JsonObject devices(State s) {
        return J.child(s.db, "devices");
    }

    static JsonObject device(State s, String id) {
        JsonObject d = J.obj(devices(s), id);
        if (d == null) {
            d = J.o("device_id", id, "created_ms", State.now());
            devices(s).add(id, d);
        }
        return d;
    }

    static JsonObject club(State s, String code) {
        String key = code.trim().toUpperCase(Locale.ROOT);
        JsonObject clubs = J.child(s.db, "clubs");
        JsonObject c = J.obj(clubs, key);
        if (c == null) {
            c = J.o("code", key, "name", key, "created_ms", State.now());
            clubs.add(key, c);
        }
        return c;
    }

    static Object hello(State s, Req q) {
        JsonObject b = q.json();
        String hardware = J.s(b, "hardware_id");
        String fleet = J.s(b, "fleet_id");
        JsonObject found = null;
        for (Map.Entry<String, JsonElement> e : devices(s).entrySet()) {
            JsonObject d = e.getValue().getAsJsonObject();
            if ((!hardware.isEmpty() && hardware.equals(J.s(d, "hardware_id")))
                    || (!fleet.isEmpty() && fleet.equals(J.s(d, "fleet_id")))) {
                found = d;
                break;
            }
        }
        if (found == null) {
            String id = !fleet.isEmpty() && J.obj(devices(s), fleet) == null ? fleet : "dev-" + s.hex(6);
            found = device(s, id);
        }
        String clubCode = J.s(b, "club_code", "NIDA").trim().toUpperCase(Locale.ROOT);
        club(s, clubCode);
        for (String k : new String[] {"device_label", "device_model", "app_version", "hardware_id", "fleet_id", "phone"}) {
            if (J.has(b, k)) {
                found.add(k, b.get(k));
            }
        }
        if (J.has(b, "capability")) {
            found.add("capability", b.get("capability"));
        }
        found.addProperty("club_id", clubCode);
        found.addProperty("last_seen_ms", State.now());
        return J.o("ok", true, "device_id", J.s(found, "device_id"), "club_id", clubCode);
    }

    /** Records the device's presence and hands over a name the coach pushed, until acknowledged. */
    static Object presence(State s, Req q) {
        JsonObject b = q.json();
        String id = J.s(b, "device_id");
        if (id.isEmpty()) {
            throw new HttpError(400, "device_id is required", "bad_request");
        }
        JsonObject d = device(s, id);
        d.addProperty("last_seen_ms", State.now());
        if (J.has(b, "boat_id")) {
            d.add("boat_id", b.get("boat_id"));
        }
        if (J.has(b, "app_build")) {
            d.add("app_build", b.get("app_build"));
        }
        JsonObject push = J.obj(d, "name_push");
        if (push != null && J.l(b, "ack_name_push", 0) >= J.l(push, "set_at_ms", 0)) {
            d.remove("name_push");
            push = null;
        }
        JsonObject answer = J.o("ok", true, "server_now_ms", State.now());
        if (push != null) {
            JsonObject p = J.copy(push);
            p.addProperty("server_now_ms", State.now());
            answer.add("name_push", p);
        }
        return answer;
    }

    /** Long poll for an invite to this device; answers when its version passes since, or at the timeout. */
    static Object waitInvite(State s, Req q) throws InterruptedException {
        String id = q.p("id");
        long since = q.ql("since", -1);
        long deadline = State.now() + Math.max(0, Math.min(q.ql("timeout", 25), 25)) * 1000;
        while (true) {
            JsonObject d = J.obj(devices(s), id);
            JsonObject inv = d == null ? null : J.obj(d, "invite");
            long version = inv == null ? 0 : J.l(inv, "version", 0);
            long left = deadline - State.now();
            if (version > since || left <= 0) {
                JsonObject answer = inv == null ? J.o("version", 0) : J.copy(inv);
                answer.addProperty("server_now_ms", State.now());
                answer.addProperty("retry_ms", version > since ? 0 : 1000);
                return answer;
            }
            s.wait(left);
        }
    }

    static Object replayToken(State s, Req q) {
        JsonObject b = q.json();
        JsonObject session = s.session(J.s(b, "session_id"));
        State.Access a = s.access(q, session);
        if (!a.joined() && !s.isCoach(a.user, session)) {
            throw new HttpError(401, "join token expired or invalid", "token_invalid");
        }
        String token = s.replayToken(J.s(session, "id"));
        return J.o("ok", true, "replay_token", token, "exp", State.tokenExpiryS(token));
    }

    /** Compass bias a device stored (POST {device, bias_deg, ...}); found is false until then. */
    static Object compassBias(State s, Req q) {
        JsonObject all = J.child(s.db, "compass_bias");
        if (q.method.equals("POST")) {
            JsonObject b = q.json();
            String device = J.s(b, "device", q.q("device"));
            b.addProperty("updated_ms", State.now());
            all.add(device, b);
            return J.o("ok", true);
        }
        JsonObject found = J.obj(all, q.q("device"));
        if (found == null) {
            return J.o("found", false, "device", q.q("device"));
        }
        JsonObject answer = J.copy(found);
        answer.addProperty("found", true);
        return answer;
    }

    static Object capabilities(State s, Req q) {
        JsonObject b = q.json();
        String id = J.s(b, "report_id", "r" + s.next("capability"));
        b.addProperty("received_ms", State.now());
        J.child(s.db, "capability_reports").add(id, b);
        return J.o("ok", true, "report_id", id);
    }

    static Object compat(State s, Req q) {
        JsonObject b = q.json();
        long id = s.next("compat");
        b.addProperty("id", id);
        b.addProperty("received_ms", State.now());
        JsonArray list = J.list(s.db, "compat_results");
        list.add(b);
        J.cap(list, 500);
        return J.o("ok", true, "id", id);
    }

    /** A diagnostics text (gzip) goes to diag/<n>-<kind>.txt. */
    static Object diag(State s, Req q) {
        long id = s.next("diag");
        String name = id + "-" + q.q("kind") + "-" + q.q("boat") + ".txt";
        String head = "# kind=" + q.q("kind") + " session=" + q.q("session") + " boat=" + q.q("boat") + " device="
                + q.q("device") + " build=" + q.q("build") + " at=" + State.iso(State.now()) + "\n";
        byte[] text = q.body;
        byte[] all = new byte[head.length() + text.length];
        System.arraycopy(head.getBytes(StandardCharsets.UTF_8), 0, all, 0, head.length());
        System.arraycopy(text, 0, all, head.length(), text.length);
        s.write(s.file("diag", name), all);
        return J.o("ok", true, "id", id, "bytes", text.length);
    }

    // ---- inbox --------------------------------------------------------------------------------

    static boolean inboxAllowed(State s, Req q) {
        return !q.header("X-Push-Key").isEmpty() || s.caller(q) != null;
    }

    static boolean inboxMine(JsonObject item, String deviceId, JsonObject user) {
        return (!deviceId.isEmpty() && deviceId.equals(J.s(item, "device_id")))
                || (user != null && J.s(user, "email").equalsIgnoreCase(J.s(item, "email")));
    }

    static Object inbox(State s, Req q) {
        if (!inboxAllowed(s, q)) {
            throw new HttpError(401, "push key or sign-in needed", "unauthorized");
        }
        String device = q.q("device_id");
        JsonObject user = s.caller(q);
        JsonArray items = new JsonArray();
        int unread = 0;
        JsonArray all = J.list(s.db, "inbox");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (inboxMine(item, device, user)) {
                JsonObject out = J.copy(item);
                out.remove("device_id");
                out.remove("email");
                items.add(out);
                if (!J.b(item, "read", false)) {
                    unread++;
                }
            }
        }
        return J.o("items", items, "unread", unread, "server_now_ms", State.now());
    }

    static Object inboxRead(State s, Req q) {
        if (!inboxAllowed(s, q)) {
            throw new HttpError(401, "push key or sign-in needed", "unauthorized");
        }
        JsonObject b = q.json();
        String device = J.s(b, "device_id");
        JsonObject user = s.caller(q);
        boolean all = J.b(b, "all", false);
        JsonArray notices = J.arr(b, "notices");
        List<String> wanted = new ArrayList<>();
        if (notices != null) {
            for (JsonElement e : notices) {
                wanted.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }
        int marked = 0;
        int unread = 0;
        for (JsonElement e : J.list(s.db, "inbox")) {
            JsonObject item = e.getAsJsonObject();
            if (!inboxMine(item, device, user)) {
                continue;
            }
            if (!J.b(item, "read", false) && (all || wanted.contains(J.s(item, "id")) || wanted.contains(J.s(item, "notice")))) {
                item.addProperty("read", true);
                marked++;
            }
            if (!J.b(item, "read", false)) {
                unread++;
            }
        }
        return J.o("ok", true, "marked", marked, "unread", unread);
    }

    // ---- robot buoy ---------------------------------------------------------------------------

    /** A vehicle token for a club member's buoy: 401 without sign-in, 403 without a club. */
    static Object vehicleToken(State s, Req q) {
        JsonObject user = s.requireUser(q);
        String clubCode = J.s(user, "club_code");
        if (clubCode.isEmpty()) {
            throw new HttpError(403, "robot buoys need a club membership", "no_club");
        }
        JsonObject club = club(s, clubCode);
        String token = "bt1." + s.hex(24);
        long exp = State.now() / 1000 + 3600;
        JsonObject b = q.json();
        J.child(s.db, "vehicle_tokens").add(token, J.o("email", J.s(user, "email"), "club", clubCode,
                "name", J.s(b, "name"), "exp", exp));
        return J.o("ok", true, "token", token, "exp", exp, "club", clubCode, "club_name", J.s(club, "name"));
    }

    /** For the in-process API: a one-time claim code for an account. */
    static String issueClaimCode(State s, String email) {
        JsonObject user = s.user(email);
        if (user == null) {
            throw new IllegalArgumentException("no account " + email);
        }
        String code = s.code(8);
        J.child(s.db, "claim_codes").add(code, J.o("email", J.s(user, "email"), "exp_ms", State.now() + 24 * 3600_000L));
        return code;
    }

    static String hex(byte[] b) {
        return HexFormat.of().formatHex(b);
    }
}
