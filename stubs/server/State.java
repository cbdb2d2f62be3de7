// A stand-in for the app's server (not the real one): stored state, files and tokens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;

/**
 * Part of the stand-in for the app's server (see NidaServer): everything it keeps. One JSON tree
 * in memory, written to state.json in the state folder after every change; telemetry, logs and
 * uploads go to files under the same folder. Handlers run one at a time under this object's
 * monitor, and long polls wait on it.
 *
 * Tokens: join tokens are "<session id>.<expiry s>.<hmac>" (the app reads the session from the
 * first part and the expiry from the second), signed with a secret kept in state.json; bearer
 * tokens are random and listed in the state with their sign-in.
 */
final class State {
    static final long JOIN_TOKEN_S = 24 * 3600;
    static final long RENEW_GRACE_S = 7 * 24 * 3600;

    final Path dir;
    final JsonObject db;
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret;

    State(Path dir) throws IOException {
        this.dir = dir;
        Files.createDirectories(dir);
        Path file = dir.resolve("state.json");
        JsonObject loaded = null;
        if (Files.exists(file)) {
            JsonElement e = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
            loaded = e.isJsonObject() ? e.getAsJsonObject() : null;
        }
        db = loaded != null ? loaded : new JsonObject();
        if (!J.has(db, "secret")) {
            byte[] s = new byte[32];
            random.nextBytes(s);
            db.addProperty("secret", HexFormat.of().formatHex(s));
        }
        secret = HexFormat.of().parseHex(J.s(db, "secret"));
    }

    // ---- persistence --------------------------------------------------------------------------

    private String saved = "";

    /** Writes state.json when the tree changed since the last write. */
    void save() {
        String text = db.toString();
        if (text.equals(saved)) {
            return;
        }
        try {
            Path tmp = dir.resolve("state.json.tmp");
            Files.writeString(tmp, text, StandardCharsets.UTF_8);
            Files.move(tmp, dir.resolve("state.json"), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
            saved = text;
        } catch (IOException e) {
            throw new IllegalStateException("cannot write state: " + e.getMessage(), e);
        }
    }

    /** A file under the state folder; each part is made safe as one file name. */
    Path file(String... parts) {
        Path p = dir;
        for (String part : parts) {
            p = p.resolve(safeName(part));
        }
        return p;
    }

    static String safeName(String s) {
        String t = s.replaceAll("[^A-Za-z0-9._-]", "_");
        if (t.isEmpty() || t.equals(".") || t.equals("..")) {
            t = "_" + t;
        }
        return t.length() > 120 ? t.substring(0, 120) : t;
    }

    void write(Path p, byte[] bytes) {
        try {
            Files.createDirectories(p.getParent());
            Files.write(p, bytes);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + p + ": " + e.getMessage(), e);
        }
    }

    void appendLines(Path p, List<String> lines) {
        try {
            Files.createDirectories(p.getParent());
            Files.write(p, lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + p + ": " + e.getMessage(), e);
        }
    }

    /** The JSON objects of a .jsonl file, oldest first; a missing file is empty. */
    List<JsonObject> readLines(Path p) {
        List<JsonObject> out = new ArrayList<>();
        if (!Files.exists(p)) {
            return out;
        }
        try {
            for (String line : Files.readAllLines(p, StandardCharsets.UTF_8)) {
                if (line.isBlank()) {
                    continue;
                }
                try {
                    JsonElement e = JsonParser.parseString(line);
                    if (e.isJsonObject()) {
                        out.add(e.getAsJsonObject());
                    }
                } catch (RuntimeException ignored) {
                    // a torn last line is skipped
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + p, e);
        }
        return out;
    }

    // ---- ids and time -------------------------------------------------------------------------

    static long now() {
        return System.currentTimeMillis();
    }

    static String iso(long ms) {
        return Instant.ofEpochMilli(ms).toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String uuid() {
        return UUID.randomUUID().toString();
    }

    /** The next number of a counter kept in the state. */
    long next(String counter) {
        JsonObject counters = J.child(db, "counters");
        long n = J.l(counters, counter, 0) + 1;
        counters.addProperty(counter, n);
        return n;
    }

    /** A code of letters and digits that are not easily mixed up. */
    String code(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    String digits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ---- signing ------------------------------------------------------------------------------

    String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8))).substring(0, 32);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A join token for a session, valid for a day. */
    String joinToken(String sid) {
        long exp = now() / 1000 + JOIN_TOKEN_S;
        return sid + "." + exp + "." + sign("join:" + sid + ":" + exp);
    }

    /** A replay (read-only) token for a session: same form, signed for another use. */
    String replayToken(String sid) {
        long exp = now() / 1000 + JOIN_TOKEN_S;
        return sid + "." + exp + "." + sign("replay:" + sid + ":" + exp);
    }

    enum TokenCheck { NONE, VALID, EXPIRED, BAD, OTHER_SESSION }

    /** Checks a token of the given use ("join" or "replay") against a session id. */
    TokenCheck check(String token, String use, String sid) {
        if (token == null || token.isEmpty()) {
            return TokenCheck.NONE;
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return TokenCheck.BAD;
        }
        long exp;
        try {
            exp = Long.parseLong(parts[1]);
        } catch (NumberFormatException e) {
            return TokenCheck.BAD;
        }
        if (!MessageDigest.isEqual(sign(use + ":" + parts[0] + ":" + exp).getBytes(StandardCharsets.UTF_8),
                parts[2].getBytes(StandardCharsets.UTF_8))) {
            return TokenCheck.BAD;
        }
        if (sid != null && !parts[0].equalsIgnoreCase(sid)) {
            return TokenCheck.OTHER_SESSION;
        }
        return exp * 1000 > now() ? TokenCheck.VALID : TokenCheck.EXPIRED;
    }

    /** The session a join token names when its signature holds, expired or not; else null. */
    String tokenSession(String token) {
        TokenCheck c = check(token, "join", null);
        return c == TokenCheck.VALID || c == TokenCheck.EXPIRED ? token.split("\\.")[0] : null;
    }

    static long tokenExpiryS(String token) {
        try {
            return Long.parseLong(token.split("\\.")[1]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- accounts -----------------------------------------------------------------------------

    JsonObject users() {
        return J.child(db, "users");
    }

    JsonObject user(String email) {
        return email == null ? null : J.obj(users(), email.toLowerCase(Locale.ROOT));
    }

    /** The sign-in a bearer token belongs to, with last use stamped; null for none or unknown. */
    JsonObject signIn(Req r) {
        String token = r.bearer();
        if (token.isEmpty()) {
            return null;
        }
        JsonObject s = J.obj(J.child(db, "bearers"), token);
        if (s == null || user(J.s(s, "email")) == null) {
            return null;
        }
        s.addProperty("last_used_at", iso(now()));
        return s;
    }

    /** The signed-in user, or null when there is no valid bearer. */
    JsonObject caller(Req r) {
        JsonObject s = signIn(r);
        return s == null ? null : user(J.s(s, "email"));
    }

    /** The signed-in user; 401 when the bearer is missing, unknown or revoked. */
    JsonObject requireUser(Req r) {
        JsonObject u = caller(r);
        if (u == null) {
            throw new HttpError(401, r.bearer().isEmpty() ? "sign in first" : "unknown or revoked token", "unauthorized");
        }
        return u;
    }

    // ---- sessions -----------------------------------------------------------------------------

    JsonObject sessions() {
        return J.child(db, "sessions");
    }

    /** The session, or 404. */
    JsonObject session(String sid) {
        JsonObject s = sid == null ? null : J.obj(sessions(), sid.toLowerCase(Locale.ROOT));
        if (s == null) {
            throw new HttpError(404, "no such session", "session_not_found");
        }
        return s;
    }

    JsonObject sessionOrNull(String sid) {
        return sid == null ? null : J.obj(sessions(), sid.toLowerCase(Locale.ROOT));
    }

    static boolean live(JsonObject session) {
        String st = J.s(session, "status");
        return st.equals("active");
    }

    JsonObject sessionByCode(String code) {
        JsonObject best = null;
        for (Map.Entry<String, JsonElement> e : sessions().entrySet()) {
            JsonObject s = e.getValue().getAsJsonObject();
            // a code, or the session's id (the club start's join route takes the sail by its id)
            if ((J.s(s, "join_code").equalsIgnoreCase(code) || J.s(s, "id").equalsIgnoreCase(code)) && !J.s(s, "status").equals("discarded")) {
                // an active session wins over an ended one with the same code, then the newest
                if (best == null || (live(s) && !live(best))
                        || (live(s) == live(best) && J.l(s, "created_ms", 0) > J.l(best, "created_ms", 0))) {
                    best = s;
                }
            }
        }
        return best;
    }

    String freeJoinCode() {
        for (int i = 0; i < 1000; i++) {
            String c = code(6);
            JsonObject s = sessionByCode(c);
            if (s == null || !live(s)) {
                return c;
            }
        }
        throw new IllegalStateException("no free join code");
    }

    /** What a request may do in a session: its join token, bearer and device headers. */
    static final class Access {
        final TokenCheck join;
        final TokenCheck replay;
        final JsonObject user;
        final String fleetId;

        Access(TokenCheck join, TokenCheck replay, JsonObject user, String fleetId) {
            this.join = join;
            this.replay = replay;
            this.user = user;
            this.fleetId = fleetId;
        }

        boolean joined() {
            return join == TokenCheck.VALID;
        }
    }

    Access access(Req r, JsonObject session) {
        String sid = J.s(session, "id");
        String token = r.header("X-Join-Token");
        TokenCheck join = check(token, "join", sid);
        TokenCheck replay = check(r.header("X-Replay-Token"), "replay", sid);
        return new Access(join, replay, caller(r), r.header("X-Fleet-Id"));
    }

    /** Writes need this session's join token or a signed-in user; a stale or forged token is a 401. */
    Access requireWrite(Req r, JsonObject session) {
        Access a = access(r, session);
        if (a.joined() || a.user != null) {
            return a;
        }
        if (a.join == TokenCheck.EXPIRED || a.join == TokenCheck.BAD) {
            throw new HttpError(401, "join token expired or invalid", "token_invalid");
        }
        throw new HttpError(403, "join this session first", "not_joined");
    }

    /** Reads are open to anyone who knows the session id, but a stale token of this session is a 401. */
    Access requireRead(Req r, JsonObject session) {
        Access a = access(r, session);
        if (!a.joined() && a.user == null && (a.join == TokenCheck.EXPIRED || a.join == TokenCheck.BAD)
                && a.replay != TokenCheck.VALID) {
            throw new HttpError(401, "join token expired or invalid", "token_invalid");
        }
        return a;
    }

    /** The session's owner, or a coach of its club. */
    boolean isCoach(JsonObject user, JsonObject session) {
        if (user == null) {
            return false;
        }
        if (J.s(user, "email").equalsIgnoreCase(J.s(session, "owner"))) {
            return true;
        }
        return J.s(user, "role").equals("coach") && !J.s(user, "club_code").isEmpty()
                && J.s(user, "club_code").equalsIgnoreCase(J.s(session, "club"));
    }

    /** Raises the session's settings version and wakes the long polls. */
    void bump(JsonObject session) {
        JsonObject settings = J.child(session, "settings");
        settings.addProperty("version", J.l(settings, "version", 0) + 1);
        notifyAll();
    }

    JsonObject boats(JsonObject session) {
        return J.child(session, "boats");
    }

    /** The boat record, created on first use. */
    JsonObject boat(JsonObject session, String boatId) {
        JsonObject boats = boats(session);
        JsonObject b = J.obj(boats, boatId);
        if (b == null) {
            b = J.o("boat_id", boatId, "state", "pending", "paused", false, "joined_ms", now());
            boats.add(boatId, b);
        }
        return b;
    }

    // ---- inbox --------------------------------------------------------------------------------

    /** Adds a notice for a device (or, with an e-mail, for a user); returns its id. */
    long notice(String deviceId, String email, String notice, String kind, String title, String body,
            JsonObject params) {
        long id = next("inbox");
        JsonArray inbox = J.list(db, "inbox");
        inbox.add(J.o("id", id, "device_id", deviceId, "email", email, "notice", notice, "kind", kind, "title", title,
                "body", body, "params", params == null ? new JsonObject() : params, "created_ms", now(), "read", false));
        J.cap(inbox, 2000);
        return id;
    }
}
