// A stand-in for the app's server (not the real one): sessions, boats, settings, races, distress.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Res;
import server.Http.Router;

/**
 * Part of the stand-in for the app's server (see NidaServer): sessions and what hangs off them —
 * start and join, boats and their state, settings and the long poll on them, races, start line,
 * course, distress alerts, notes, events, sharing, merges and control. Every answer is built from
 * the stored session.
 */
final class SessionRoutes {
    private SessionRoutes() {
    }

    static void register(Router r, State s) {
        r.add("POST", "/v1/session/start", q -> start(s, q));
        r.add("POST", "/v1/session/mesh-register", q -> meshRegister(s, q));
        r.add("POST", "/v1/session/{sid}/stop", q -> stop(s, q));
        r.add("POST", "/v1/session/{sid}/discard", q -> discard(s, q));
        r.add("GET|POST", "/v1/session/{sid}/control", q -> control(s, q));
        r.add("GET", "/v1/join/{code}", q -> join(s, q));
        r.add("GET", "/v1/sessions/discoverable", q -> discoverable(s, q));
        r.add("GET", "/v1/sessions/active", q -> active(s, q));
        r.add("GET", "/v1/sessions/latest", q -> latest(s, q));
        r.add("GET", "/v1/share/{tok}", q -> share(s, q));
        r.add("GET", "/v1/sessions/{sid}/status", q -> status(s, q));
        r.add("POST", "/v1/sessions/{sid}/token", q -> renewToken(s, q));
        r.add("POST", "/v1/sessions/{sid}/share-links", q -> shareLink(s, q));
        r.add("GET", "/v1/sessions/{sid}/access", q -> access(s, q));
        r.add("GET", "/v1/sessions/{sid}/settings/wait", q -> waitSettings(s, q));
        r.add("GET|POST|PATCH", "/v1/sessions/{sid}/settings", q -> settings(s, q));
        r.add("POST", "/v1/sessions/{sid}/invite", q -> invite(s, q));
        r.add("GET", "/v1/sessions/{sid}/race", q -> race(s, q));
        r.add("POST", "/v1/sessions/{sid}/race/signal", q -> raceSignal(s, q));
        r.add("GET", "/v1/sessions/{sid}/race/officer", q -> officer(s, q));
        r.add("POST", "/v1/sessions/{sid}/race/mesh-grant", q -> MeshGrants.grant(s, q));
        r.add("GET|POST", "/v1/sessions/{sid}/race-line", q -> raceLine(s, q));
        r.add("GET|POST|PUT", "/v1/sessions/{sid}/course", q -> course(s, q));
        r.add("GET|POST", "/v1/sessions/{sid}/distress", q -> distress(s, q, null));
        r.add("POST", "/v1/sessions/{sid}/distress/{aid}/close", q -> distressClose(s, q));
        r.add("POST", "/v1/sessions/{sid}/distress/{aid}/confirm", q -> distressConfirm(s, q));
        r.add("POST", "/v1/sessions/{sid}/events", q -> appendTo(s, q, "events"));
        r.add("GET|POST", "/v1/sessions/{sid}/notes", q -> q.method.equals("GET") ? list(s, q, "notes") : appendTo(s, q, "notes"));
        r.add("GET", "/v1/sessions/{sid}/upload-status", q -> uploadStatus(s, q));
        r.add("GET|POST", "/v1/sessions/{sid}/merges", q -> merges(s, q));
        r.add("GET", "/v1/sessions/{sid}/merged-into", q -> mergedInto(s, q));
        r.add("POST", "/v1/sessions/{sid}/unmerge", q -> unmerge(s, q));
        r.add("GET", "/v1/sessions/{sid}/boats", q -> boats(s, q));
        r.add("GET|PATCH|PUT|POST", "/v1/sessions/{sid}/boats/{bid}", q -> boat(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/state", q -> boatState(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/leave", q -> leave(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/pause", q -> pause(s, q, true));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/resume", q -> pause(s, q, false));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/identify", q -> identify(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/data-mode", q -> dataMode(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/pair-code", q -> pairCode(s, q));
        r.add("GET|POST|PUT|DELETE", "/v1/sessions/{sid}/boats/{bid}/pair", q -> pair(s, q));
        r.add("POST", "/v1/sessions/{sid}/boats/{bid}/distress", q -> distress(s, q, q.p("bid")));
    }

    // ---- session records ----------------------------------------------------------------------

    /** A new active session; owner is the signed-in user when there is one. */
    static JsonObject create(State s, JsonObject owner, JsonObject body, String origin, String joinCode) {
        String id = s.uuid();
        String club = J.s(body, "club_code", owner == null ? "" : J.s(owner, "club_code")).trim().toUpperCase(Locale.ROOT);
        JsonObject ses = J.o("id", id, "name", J.s(body, "name", "Session").trim(), "kind", J.s(body, "kind", "training"),
                "visibility", J.s(body, "visibility", "open"), "club", club, "venue", J.s(body, "venue"),
                "correction_mode", J.s(body, "correction_mode", "none"),
                "join_code", joinCode != null ? joinCode : s.freeJoinCode(), "status", "active", "origin", origin,
                "created_ms", State.now(), "owner", owner == null ? "" : J.s(owner, "email"),
                "started_by_boat", J.s(body, "started_by_boat", J.s(body, "boat")),
                "started_by_device", J.s(body, "started_by_device", J.s(body, "started_by")));
        for (String k : new String[] {"center_lat", "center_lon", "radius_km"}) {
            if (J.has(body, k)) {
                ses.add(k, body.get(k));
            }
        }
        String mode = J.s(body, "data_mode");
        if (!mode.isEmpty()) {
            ses.addProperty("data_mode", mode);
        }
        ses.add("settings", J.o("version", 1));
        if (!club.isEmpty()) {
            JsonObject c = AccountRoutes.club(s, club);
            if (J.has(body, "center_lat") && J.has(body, "center_lon") && !J.has(c, "lat")) {
                c.add("lat", body.get("center_lat"));
                c.add("lon", body.get("center_lon"));
            }
        }
        s.sessions().add(id, ses);
        return ses;
    }

    /** What start, join and club sail answer: the session and a fresh join token for it. */
    static JsonObject joinAnswer(State s, JsonObject ses, String resolvedBy, String asked, Double distanceKm) {
        String id = J.s(ses, "id");
        String club = J.s(ses, "club");
        JsonObject answer = J.o("ok", true, "id", id, "session_id", id, "status", J.s(ses, "status"),
                "name", J.s(ses, "name"), "kind", J.s(ses, "kind"), "club", club.isEmpty() ? null : club,
                "venue", J.s(ses, "venue"), "visibility", J.s(ses, "visibility"), "join_code", J.s(ses, "join_code"),
                "join_token", s.joinToken(id), "created_ms", J.l(ses, "created_ms", 0),
                "hide_instruments", J.b(J.child(ses, "settings"), "hide_instruments", false),
                "server_now_ms", State.now());
        if (resolvedBy != null) {
            answer.addProperty("resolved_by", resolvedBy);
        }
        if (asked != null) {
            answer.addProperty("asked_code", asked);
        }
        answer.add("distance_km", J.el(distanceKm));
        if (J.has(ses, "data_mode")) {
            answer.add("data_mode", ses.get("data_mode"));
        }
        return answer;
    }

    static Double distanceKm(JsonObject ses, Req q) {
        double lat = q.qd("lat", Double.NaN);
        double lon = q.qd("lon", Double.NaN);
        if (!Double.isFinite(lat) || !Double.isFinite(lon) || !J.has(ses, "center_lat")) {
            return null;
        }
        return Geo.km(lat, lon, J.d(ses, "center_lat", 0), J.d(ses, "center_lon", 0));
    }

    static int boatCount(JsonObject ses) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : J.child(ses, "boats").entrySet()) {
            String st = J.s(e.getValue().getAsJsonObject(), "state");
            if (!st.equals("removed") && !st.equals("purged")) {
                n++;
            }
        }
        return n;
    }

    static List<JsonObject> all(State s) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : s.sessions().entrySet()) {
            out.add(e.getValue().getAsJsonObject());
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "created_ms", 0)).reversed());
        return out;
    }

    static String deviceOf(State s, Req q, State.Access a) {
        if (!a.fleetId.isEmpty()) {
            return a.fleetId;
        }
        JsonObject si = s.signIn(q);
        if (si != null && !J.s(si, "device_id").isEmpty()) {
            return J.s(si, "device_id");
        }
        return a.user != null ? "user:" + J.s(a.user, "email") : "";
    }

    // ---- start, join, lists -------------------------------------------------------------------

    static Object start(State s, Req q) {
        JsonObject b = q.json();
        if (J.s(b, "name").isBlank()) {
            throw new HttpError(400, "a session needs a name", "bad_request");
        }
        JsonObject ses = create(s, s.caller(q), b, "app", null);
        return joinAnswer(s, ses, null, null, null);
    }

    /** A session first started on the water (mesh) keeps its code; a second register of it joins it. */
    static Object meshRegister(State s, Req q) {
        JsonObject b = q.json();
        String code = J.s(b, "code").trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) {
            throw new HttpError(400, "code is required", "bad_request");
        }
        JsonObject existing = s.sessionByCode(code);
        if (existing != null && State.live(existing)) {
            if (J.l(existing, "started_at_ms", -1) == J.l(b, "started_at_ms", -2)
                    || J.s(existing, "origin").equals("mesh")) {
                return joinAnswer(s, existing, "code", code, null);
            }
            throw new HttpError(409, "the code is used by another live session", "code_taken");
        }
        JsonObject ses = create(s, s.caller(q), b, "mesh", code);
        ses.add("started_at_ms", J.el(J.l(b, "started_at_ms", State.now())));
        return joinAnswer(s, ses, "code", code, null);
    }

    static Object join(State s, Req q) {
        String code = q.p("code").trim().toUpperCase(Locale.ROOT);
        JsonObject ses = s.sessionByCode(code);
        if (ses == null) {
            throw new HttpError(404, "no session with code " + code, "code_unknown");
        }
        // Asked by the session's id (the club start's join route), it resolves like a nearby code: the answer brings the code.
        JsonObject answer = joinAnswer(s, ses, J.s(ses, "join_code").equalsIgnoreCase(code) ? "code" : "nearby", code, distanceKm(ses, q));
        if (!State.live(ses) && !q.q("purpose").equals("sync")) {
            answer.addProperty("detail", "this session has ended");
        }
        return answer;
    }

    static JsonObject listEntry(JsonObject ses, Req q) {
        String club = J.s(ses, "club");
        return J.o("id", J.s(ses, "id"), "name", J.s(ses, "name"), "venue", J.s(ses, "venue"), "kind", J.s(ses, "kind"),
                "join_code", J.s(ses, "join_code"), "visibility", J.s(ses, "visibility"), "boats", boatCount(ses),
                "club", club.isEmpty() ? null : club, "status", J.s(ses, "status"), "origin", J.s(ses, "origin"),
                "created_ms", J.l(ses, "created_ms", 0), "distance_km", distanceKm(ses, q));
    }

    /** Live sessions anyone may see (not private), nearest first when a position is given. */
    static Object discoverable(State s, Req q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ses : all(s)) {
            String vis = J.s(ses, "visibility");
            if (State.live(ses) && !vis.equals("private") && !vis.equals("hidden") && !vis.equals("code")) {
                found.add(listEntry(ses, q));
            }
        }
        found.sort(Comparator.comparingDouble(o -> J.d(o, "distance_km", Double.MAX_VALUE)));
        return J.o("sessions", J.a(found));
    }

    /** Live sessions of the caller: owned, of the caller's club, or the one its join token names. */
    static Object active(State s, Req q) {
        JsonObject user = s.caller(q);
        String tokenSid = s.tokenSession(q.header("X-Join-Token"));
        JsonArray list = new JsonArray();
        for (JsonObject ses : all(s)) {
            if (State.live(ses) && (s.isCoach(user, ses) || J.s(ses, "id").equalsIgnoreCase(tokenSid)
                    || (user != null && !J.s(user, "club_code").isEmpty() && J.s(user, "club_code").equalsIgnoreCase(J.s(ses, "club"))))) {
                list.add(listEntry(ses, q));
            }
        }
        return J.o("sessions", list);
    }

    static Object latest(State s, Req q) {
        JsonObject user = s.caller(q);
        String tokenSid = s.tokenSession(q.header("X-Join-Token"));
        for (JsonObject ses : all(s)) {
            if (J.s(ses, "status").equals("discarded")) {
                continue;
            }
            if ((user != null && J.s(user, "email").equalsIgnoreCase(J.s(ses, "owner"))) || J.s(ses, "id").equalsIgnoreCase(tokenSid)) {
                return J.o("id", J.s(ses, "id"), "name", J.s(ses, "name"), "status", J.s(ses, "status"));
            }
        }
        return J.o("id", "");
    }

    static Object status(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        return J.o("id", J.s(ses, "id"), "status", J.s(ses, "status"), "name", J.s(ses, "name"),
                "ended_ms", J.el(J.has(ses, "ended_ms") ? J.l(ses, "ended_ms", 0) : null), "server_now_ms", State.now());
    }

    static Object stop(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        if (State.live(ses)) {
            ses.addProperty("status", "ended");
            ses.addProperty("ended_ms", State.now());
            s.bump(ses);
        }
        return J.o("ok", true, "status", J.s(ses, "status"));
    }

    static Object discard(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        if (a.user != null && !a.joined() && !s.isCoach(a.user, ses)) {
            throw new HttpError(403, "only the session's coach may discard it", "forbidden");
        }
        ses.addProperty("status", "discarded");
        ses.addProperty("ended_ms", State.now());
        s.bump(ses);
        return J.o("ok", true, "status", "discarded");
    }

    /** Which device controls the session (remote start); POST takes control for the caller. */
    static Object control(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = q.method.equals("GET") ? s.requireRead(q, ses) : s.requireWrite(q, ses);
        String me = deviceOf(s, q, a);
        JsonObject ctl = J.child(ses, "control");
        if (q.method.equals("POST")) {
            if (me.isEmpty()) {
                throw new HttpError(400, "X-Fleet-Id is needed to take control", "bad_request");
            }
            JsonObject dev = J.obj(AccountRoutes.devices(s), me);
            ctl.addProperty("device_id", me);
            ctl.addProperty("model", dev == null ? "" : J.s(dev, "device_model"));
            ctl.addProperty("since_ms", State.now());
            s.bump(ses);
        }
        String holder = J.s(ctl, "device_id");
        return J.o("controller_device_id", holder.isEmpty() ? null : holder,
                "controller_model", holder.isEmpty() ? null : J.s(ctl, "model"),
                "you_control", !holder.isEmpty() && holder.equals(me), "free", holder.isEmpty());
    }

    /** Renews a join token whose signature holds, up to a week after it ran out. */
    static Object renewToken(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        String token = q.header("X-Join-Token");
        State.TokenCheck c = s.check(token, "join", J.s(ses, "id"));
        if (c == State.TokenCheck.NONE || c == State.TokenCheck.BAD || c == State.TokenCheck.OTHER_SESSION) {
            throw new HttpError(401, "token refused", "token_invalid");
        }
        if (State.tokenExpiryS(token) + State.RENEW_GRACE_S < State.now() / 1000) {
            throw new HttpError(401, "token too old to renew; join again", "token_expired");
        }
        if (J.s(ses, "status").equals("discarded")) {
            throw new HttpError(404, "session discarded", "session_not_found");
        }
        return J.o("ok", true, "join_token", s.joinToken(J.s(ses, "id")), "session_id", J.s(ses, "id"));
    }

    static Object shareLink(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        JsonObject user = s.requireUser(q);
        if (!s.isCoach(user, ses)) {
            throw new HttpError(403, "only the session's coach may share it", "forbidden");
        }
        String tok = s.hex(10);
        J.child(s.db, "shares").add(tok, J.o("session_id", J.s(ses, "id"), "by", J.s(user, "email"), "created_ms", State.now()));
        String host = q.header("Host").isEmpty() ? "127.0.0.1" : q.header("Host");
        return J.o("ok", true, "token", tok, "url", "http://" + host + "/3dnew/?share=" + tok);
    }

    static Object share(State s, Req q) {
        JsonObject sh = J.obj(J.child(s.db, "shares"), q.p("tok"));
        if (sh == null) {
            throw new HttpError(404, "unknown share link", "share_unknown");
        }
        JsonObject ses = s.session(J.s(sh, "session_id"));
        return J.o("ok", true, "session_id", J.s(ses, "id"), "name", J.s(ses, "name"), "status", J.s(ses, "status"),
                "boats", boatCount(ses), "replay_token", s.replayToken(J.s(ses, "id")));
    }

    /** can_edit for the coach and the phone or boat that started it; can_rec for anyone joined. */
    static Object access(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireRead(q, ses);
        String device = q.q("device").isEmpty() ? a.fleetId : q.q("device");
        String boat = q.q("boat");
        boolean starter = (!device.isEmpty() && device.equals(J.s(ses, "started_by_device")))
                || (!boat.isEmpty() && boat.equals(J.s(ses, "started_by_boat")));
        boolean coach = s.isCoach(a.user, ses);
        boolean canEdit = coach || (starter && a.joined());
        String why = canEdit ? null : !a.joined() && a.user == null ? "not_joined" : "not_starter";
        return J.o("can_edit", canEdit, "can_rec", a.joined() || coach, "starter", starter, "coach", coach, "why", why,
                "status", J.s(ses, "status"));
    }

    // ---- settings -----------------------------------------------------------------------------

    /** The settings answer the app parses, built from the session, its boats, race and alerts. */
    static JsonObject settingsJson(State s, JsonObject ses) {
        JsonObject st = J.child(ses, "settings");
        JsonObject out = J.copy(st);
        out.addProperty("version", J.l(st, "version", 0));
        out.addProperty("data_mode", J.s(ses, "data_mode"));
        out.addProperty("session_status", J.s(ses, "status"));
        out.addProperty("server_now_ms", State.now());
        out.addProperty("retry_ms", State.live(ses) ? 0 : 60000);
        JsonObject modes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : J.child(ses, "boats").entrySet()) {
            String m = J.s(e.getValue().getAsJsonObject(), "data_mode");
            if (!m.isEmpty()) {
                modes.addProperty(e.getKey(), m);
            }
        }
        out.add("boat_modes", modes);
        if (J.has(ses, "race")) {
            out.add("race", ses.get("race"));
        }
        String club = J.s(ses, "club");
        JsonObject clubRec = club.isEmpty() ? null : J.obj(J.child(s.db, "clubs"), club);
        JsonObject owner = s.user(J.s(ses, "owner"));
        out.add("audience", J.o("club", club.isEmpty() ? null : club, "club_name", clubRec == null ? null : J.s(clubRec, "name"),
                "coach", owner == null ? null : J.s(owner, "id"), "coach_name", owner == null ? null : J.s(owner, "display_name")));
        JsonArray open = new JsonArray();
        for (Map.Entry<String, JsonElement> e : J.child(ses, "distress").entrySet()) {
            open.add(e.getValue());
        }
        out.add("distress", open);
        return out;
    }

    static Object settings(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            return settingsJson(s, ses);
        }
        // Coach side (the app reads settings; this is how tests and a coach console change them).
        State.Access a = s.requireWrite(q, ses);
        if (!s.isCoach(a.user, ses) && !a.joined()) {
            throw new HttpError(403, "only the coach may change settings", "forbidden");
        }
        JsonObject b = q.json();
        JsonObject st = J.child(ses, "settings");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            if (k.equals("message") && e.getValue().isJsonObject()) {
                JsonObject m = e.getValue().getAsJsonObject().deepCopy();
                m.addProperty("id", s.next("message"));
                m.addProperty("at_ms", State.now());
                st.add("message", m);
            } else if (k.equals("data_mode")) {
                ses.add("data_mode", e.getValue());
            } else if (!k.equals("version") && !k.equals("server_now_ms") && !k.equals("session_status")) {
                st.add(k, e.getValue());
            }
        }
        s.bump(ses);
        return settingsJson(s, ses);
    }

    /** Long poll: answers once the settings version passes since, or after timeout (at most 25 s). */
    static Object waitSettings(State s, Req q) throws InterruptedException {
        JsonObject ses = s.session(q.p("sid"));
        s.requireRead(q, ses);
        long since = q.ql("since", -1);
        long deadline = State.now() + Math.max(0, Math.min(q.ql("timeout", 25), 25)) * 1000;
        while (J.l(J.child(ses, "settings"), "version", 0) <= since && State.now() < deadline) {
            s.wait(Math.max(1, deadline - State.now()));
        }
        return settingsJson(s, ses);
    }

    /** Invites devices to the session: their invite long poll answers with it (coach side). */
    static Object invite(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        if (!s.isCoach(a.user, ses)) {
            throw new HttpError(403, "only the coach may invite", "forbidden");
        }
        JsonObject b = q.json();
        List<String> ids = new ArrayList<>();
        JsonArray arr = J.arr(b, "device_ids");
        if (arr != null) {
            arr.forEach(e -> ids.add(e.getAsString()));
        }
        if (J.has(b, "device_id")) {
            ids.add(J.s(b, "device_id"));
        }
        for (String id : ids) {
            JsonObject dev = AccountRoutes.device(s, id);
            JsonObject old = J.obj(dev, "invite");
            dev.add("invite", J.o("version", (old == null ? 0 : J.l(old, "version", 0)) + 1, "session_id", J.s(ses, "id"),
                    "session_name", J.s(ses, "name"), "join_code", J.s(ses, "join_code"), "armed", J.b(b, "armed", false),
                    "go_at_ms", J.has(b, "go_at_ms") ? J.l(b, "go_at_ms", 0) : null, "invited_at_ms", State.now()));
        }
        s.notifyAll();
        return J.o("ok", true, "invited", ids.size());
    }

    // ---- race ---------------------------------------------------------------------------------

    static JsonObject startLine(JsonObject ses) {
        JsonObject line = J.obj(ses, "race_line");
        return line == null ? null : J.copy(line);
    }

    static Object race(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireRead(q, ses);
        return J.o("server_now_ms", State.now(), "race", J.has(ses, "race") ? ses.get("race") : null,
                "start_line", startLine(ses));
    }

    /**
     * A whole race state ("race" with a higher rev, as the mesh outbox sends it) replaces the stored
     * one; any other order with a "kind" is appended to the signals and applied as the app's own rules
     * replay it (RaceRules.applyCommand), "clear" and "gun" as the app's senders mean them. A command
     * that the rules refuse is answered 409 with their reason, the race left as it was.
     */
    static Object raceSignal(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        JsonObject b = q.json();
        JsonObject race = J.obj(ses, "race");
        long rev = race == null ? 0 : J.l(race, "rev", 0);
        Integer ocs = null;
        JsonObject sent = J.obj(b, "race");
        if (sent != null) {
            if (J.l(sent, "rev", 0) > rev) {
                race = sent.deepCopy();
                race.addProperty("updated_ms", State.now());
                ses.add("race", race);
            }
        } else {
            String kind = J.s(b, "kind");
            if (kind.isEmpty()) {
                throw new HttpError(400, "a signal needs a kind or a race", "bad_request");
            }
            race = race == null ? J.o("start_at_ms", null, "seq_min", 5, "state", "idle", "gun_ms", null, "gun_override_ms", null,
                    "recall", null, "rev", 0, "return_home", null) : race.deepCopy();
            if (app.race2.RaceRules.kinds.contains(kind)) {
                try {
                    org.json.JSONObject command = new org.json.JSONObject(b.toString());
                    if (kind.equals("individual_recall") && !command.has("boats")) {
                        command.put("boats", new org.json.JSONArray()); // the stand-in finds no boat over the line itself
                    }
                    app.race2.Race next = app.race2.RaceRules.applyCommand(
                            app.race2.RecallRules.fromJson(new org.json.JSONObject(race.toString())), command, State.now());
                    J.putAll(race, JsonParser.parseString(app.race2.RecallRules.toJson(next).toString()).getAsJsonObject());
                } catch (app.race2.ReplayException | org.json.JSONException e) {
                    throw new HttpError(409, e.getMessage(), "refused");
                }
                race.remove("provisional"); // the server's race is the settled one
            } else {
                if (kind.equals("clear")) {
                    // "Clear the start?": no start, gun or recall, nothing running.
                    J.putAll(race, J.o("start_at_ms", null, "state", "idle", "gun_ms", null, "recall", null));
                }
                if (kind.equals("gun") && J.has(b, "gun_ms")) {
                    race.add("gun_ms", b.get("gun_ms"));
                }
                race.addProperty("rev", rev + 1);
                race.addProperty("updated_ms", State.now());
            }
            ses.add("race", race);
            long t = J.l(b, "t_ms", State.now());
            JsonObject sig = J.o("t_ms", t, "kind", kind, "by", a.fleetId.isEmpty() && a.user != null ? J.s(a.user, "email") : a.fleetId);
            if (J.has(b, "id")) {
                sig.add("ids", J.a(J.s(b, "id")));
            }
            J.list(race, "signals").add(sig);
            if (kind.contains("recall")) {
                JsonArray boats = J.arr(b, "boats");
                ocs = boats == null ? 0 : boats.size();
            }
        }
        s.bump(ses);
        JsonObject answer = J.o("ok", true, "server_now_ms", State.now(), "race", ses.get("race"), "start_line", startLine(ses));
        if (ocs != null) {
            answer.addProperty("ocs_found", ocs);
        }
        return answer;
    }

    /**
     * Officers: the coach, the starter phone, or a boat declared as committee, by its phone or by the sign-in that declared
     * it (a committee declare sends the bearer with it).
     */
    static Object officer(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireRead(q, ses);
        if (s.isCoach(a.user, ses)) {
            return J.o("allowed", true, "reason", "coach");
        }
        if (!a.joined() && a.user == null) {
            return J.o("allowed", false, "reason", "not_joined");
        }
        if (a.joined() && !a.fleetId.isEmpty() && a.fleetId.equals(J.s(ses, "started_by_device"))) {
            return J.o("allowed", true, "reason", "starter");
        }
        for (Map.Entry<String, JsonElement> e : J.child(ses, "boats").entrySet()) {
            JsonObject boat = e.getValue().getAsJsonObject();
            boolean mine = a.joined() && a.fleetId.equals(J.s(boat, "device_id"))
                    || a.user != null && J.s(a.user, "email").equals(J.s(boat, "declared_by"));
            if (mine && J.s(boat, "role").equals("committee")) {
                return J.o("allowed", true, "reason", "committee");
            }
        }
        return J.o("allowed", false, "reason", "not_officer");
    }

    static Object raceLine(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            return J.o("line", startLine(ses));
        }
        State.Access a = s.requireWrite(q, ses);
        // Setting the line needs edit access, as GET .../access answers it: the coach or the joined starter phone.
        boolean starter = !a.fleetId.isEmpty() && a.fleetId.equals(J.s(ses, "started_by_device"));
        if (!s.isCoach(a.user, ses) && !(starter && a.joined())) {
            throw new HttpError(403, "only the coach or the starter phone sets the line", "not_allowed");
        }
        JsonObject b = q.json();
        for (String k : new String[] {"aLat", "aLon", "bLat", "bLon"}) {
            if (!Double.isFinite(J.d(b, k, Double.NaN))) {
                throw new HttpError(400, "the line needs aLat, aLon, bLat and bLon", "bad_request");
            }
        }
        JsonObject line = J.o("aLat", J.d(b, "aLat", 0), "aLon", J.d(b, "aLon", 0), "bLat", J.d(b, "bLat", 0),
                "bLon", J.d(b, "bLon", 0), "twd", J.d(b, "twd", 0), "set_ms", State.now(), "set_by", a.fleetId);
        ses.add("race_line", line);
        s.bump(ses);
        return J.o("ok", true, "line", line);
    }

    static Object course(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            return J.o("course", J.obj(ses, "course"));
        }
        s.requireWrite(q, ses);
        JsonObject b = q.json();
        JsonObject course = J.obj(b, "course") != null ? J.obj(b, "course") : b;
        ses.add("course", course);
        s.bump(ses);
        return J.o("ok", true, "course", course);
    }

    // ---- distress -----------------------------------------------------------------------------

    /** GET lists the alerts; POST raises or refreshes one (every 5 s while the SOS runs). */
    static Object distress(State s, Req q, String boatId) {
        JsonObject ses = s.session(q.p("sid"));
        JsonObject alerts = J.child(ses, "distress");
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            List<JsonObject> list = new ArrayList<>();
            alerts.entrySet().forEach(e -> list.add(e.getValue().getAsJsonObject()));
            list.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "first_ms", 0)).reversed());
            return J.o("alerts", J.a(list), "server_now_ms", State.now());
        }
        State.Access a = s.requireWrite(q, ses);
        JsonObject b = q.json();
        String boat = boatId != null ? boatId : J.s(b, "boat", J.s(b, "boat_id"));
        String id = J.s(b, "id");
        if (id.isEmpty()) {
            id = "sos-" + s.next("sos");
        }
        JsonObject alert = J.obj(alerts, id);
        boolean fresh = alert == null;
        if (fresh) {
            // An SOS as the phones post it carries no kind and no reason: a distress alert (SosManager shows kind
            // "distress") raised by a press (why "sos", as the mesh alerts carry it).
            alert = J.o("id", id, "boat", boat, "kind", "distress", "why", "sos", "state", "open", "first_ms", State.now(), "confirmed_by", new JsonArray(),
                    "closed_by", null, "closed_ms", null);
            alerts.add(id, alert);
        }
        for (String k : new String[] {"src", "pressed_ms", "lat", "lon", "t_ms", "acc_m", "sog", "cog", "kind", "text"}) {
            if (J.has(b, k)) {
                alert.add(k, b.get(k));
            }
        }
        alert.addProperty("last_ms", State.now());
        alert.addProperty("reported_by", a.fleetId);
        if (fresh) {
            JsonObject owner = s.user(J.s(ses, "owner"));
            if (owner != null) {
                s.notice("", J.s(owner, "email"), "distress:" + id, "distress", "SOS", "SOS from " + boat,
                        J.o("session", J.s(ses, "id"), "boat", boat));
            }
        }
        s.bump(ses);
        return J.o("ok", true, "id", id, "state", J.s(alert, "state"), "closed_by", J.s(alert, "closed_by"));
    }

    static JsonObject alert(JsonObject ses, String id) {
        JsonObject a = J.obj(J.child(ses, "distress"), id);
        if (a == null) {
            throw new HttpError(404, "no such alert", "alert_not_found");
        }
        return a;
    }

    static Object distressClose(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        JsonObject alert = alert(ses, q.p("aid"));
        if (!J.s(alert, "state").equals("closed")) {
            alert.addProperty("state", "closed");
            alert.addProperty("closed_by", !a.fleetId.isEmpty() ? a.fleetId : a.user != null ? J.s(a.user, "display_name") : "");
            alert.addProperty("closed_ms", State.now());
            s.bump(ses);
        }
        return J.o("ok", true, "id", J.s(alert, "id"), "state", "closed", "closed_by", J.s(alert, "closed_by"));
    }

    static Object distressConfirm(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject alert = alert(ses, q.p("aid"));
        String boat = J.s(q.json(), "boat");
        JsonArray by = J.list(alert, "confirmed_by");
        if (!boat.isEmpty() && !by.contains(J.el(boat))) {
            by.add(boat);
            s.bump(ses);
        }
        return J.o("ok", true, "id", J.s(alert, "id"), "confirmed_by", by);
    }

    // ---- notes, events, lists -----------------------------------------------------------------

    static Object appendTo(State s, Req q, String key) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        JsonObject item = J.copy(q.json());
        long id = s.next(key);
        item.addProperty("id", id);
        item.addProperty("received_ms", State.now());
        item.addProperty("from", a.fleetId);
        JsonArray list = J.list(ses, key);
        list.add(item);
        J.cap(list, 5000);
        return J.o("ok", true, "id", id);
    }

    static Object list(State s, Req q, String key) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireRead(q, ses);
        return J.o(key, J.list(ses, key));
    }

    /** Per boat: fixes and raw epochs the server holds, clips and the boat's last state. */
    static Object uploadStatus(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireRead(q, ses);
        JsonArray boats = new JsonArray();
        boolean allDone = true;
        for (Map.Entry<String, JsonElement> e : J.child(ses, "boats").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            String st = J.s(b, "state");
            boolean done = st.equals("left") || st.equals("stopped") || !State.live(ses);
            allDone &= done;
            boats.add(J.o("boat_id", e.getKey(), "display_name", J.s(b, "display_name", e.getKey()), "state", st,
                    "fixes", J.l(b, "fix_count", 0), "raw_epochs", J.l(b, "raw_count", 0),
                    "last_t_ms", J.l(J.child(b, "last_fix"), "t_ms", 0), "clips", J.l(b, "clip_count", 0), "done", done));
        }
        return J.o("session_id", J.s(ses, "id"), "status", J.s(ses, "status"), "boats", boats, "complete", allDone);
    }

    /** GET lists the sessions merged into this one; POST {"into": id} merges this one into another. */
    static Object merges(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            JsonArray list = new JsonArray();
            for (JsonObject other : all(s)) {
                if (J.s(other, "merged_into").equalsIgnoreCase(J.s(ses, "id"))) {
                    list.add(J.o("session_id", J.s(other, "id"), "name", J.s(other, "name"), "join_code", J.s(other, "join_code"),
                            "boats", boatCount(other), "merged_ms", J.l(other, "merged_ms", 0)));
                }
            }
            return J.o("merges", list);
        }
        State.Access a = s.requireWrite(q, ses);
        JsonObject target = s.session(J.s(q.json(), "into", J.s(q.json(), "session_id")));
        if (!s.isCoach(a.user, target) && !s.isCoach(a.user, ses)) {
            throw new HttpError(403, "only a coach may merge sessions", "forbidden");
        }
        if (J.s(target, "id").equals(J.s(ses, "id"))) {
            throw new HttpError(400, "a session cannot merge into itself", "bad_request");
        }
        ses.addProperty("merged_into", J.s(target, "id"));
        ses.addProperty("merged_ms", State.now());
        s.bump(ses);
        s.bump(target);
        return J.o("ok", true, "merged_into", J.s(target, "id"));
    }

    static Object mergedInto(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireRead(q, ses);
        String into = J.s(ses, "merged_into");
        if (into.isEmpty()) {
            return J.o("merged_into", null);
        }
        JsonObject target = s.sessionOrNull(into);
        return J.o("merged_into", J.o("session_id", into, "name", target == null ? "" : J.s(target, "name"),
                "join_code", target == null ? "" : J.s(target, "join_code"), "merged_ms", J.l(ses, "merged_ms", 0),
                "can_move_back", a.joined() || a.user != null)); // who may unmerge it
    }

    static Object unmerge(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        if (J.s(ses, "merged_into").isEmpty()) {
            throw new HttpError(409, "this session is not merged", "not_merged");
        }
        JsonObject target = s.sessionOrNull(J.s(ses, "merged_into"));
        ses.remove("merged_into");
        ses.remove("merged_ms");
        s.bump(ses);
        if (target != null) {
            s.bump(target);
        }
        return J.o("ok", true, "status", "unmerged");
    }

    // ---- boats --------------------------------------------------------------------------------

    /** The boat as the coach's list reads it, with speed, accuracy and age from its last fix. */
    static JsonObject boatJson(JsonObject b) {
        JsonObject out = J.copy(b);
        JsonObject fix = J.obj(b, "last_fix");
        JsonObject status = J.obj(b, "status");
        out.remove("last_fix");
        out.remove("status");
        out.remove("pair");
        if (fix != null) {
            out.add("sog_mps", J.el(J.dOrNull(fix, "sog")));
            out.add("accuracy_m", J.el(J.dOrNull(fix, "acc")));
            out.addProperty("age_s", Math.max(0, (State.now() - J.l(fix, "received_ms", State.now())) / 1000.0));
            out.add("lat", J.el(J.dOrNull(fix, "lat")));
            out.add("lon", J.el(J.dOrNull(fix, "lon")));
        }
        if (status != null) {
            if (J.has(status, "battery")) {
                out.add("battery_pct", status.get("battery"));
                out.add("hb_battery", status.get("battery"));
            }
            for (String k : new String[] {"horn", "delivery", "cam_state", "screen", "issues", "uploads", "heat", "photos"}) {
                if (J.has(status, k)) {
                    out.add(k.equals("cam_state") ? "cam_vid" : k, status.get(k));
                }
            }
            // the coach's clip as the phone reports it (its film status), and whether the boat can film one: its phone
            // records and reported in the last 90 s; else why (its paused state, a refusal for want of consent)
            JsonObject film = J.obj(status, "film");
            if (film != null) {
                out.add("recording", film);
            }
            String phone = J.s(b, "phone_state");
            boolean sending = phone.equals("recording") && State.now() - J.l(status, "received_ms", 0) < 90_000;
            out.add("film", J.o("ok", sending, "why", film != null && J.s(film, "why").equals("no_consent") ? "no_consent" : sending ? "" : phone));
        }
        return out;
    }

    static Object boats(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireRead(q, ses);
        JsonArray list = new JsonArray();
        J.child(ses, "boats").entrySet().forEach(e -> list.add(boatJson(e.getValue().getAsJsonObject())));
        return J.o("boats", list, "server_now_ms", State.now());
    }

    /** Declares a boat or changes it (icon, name, role, camera command). */
    static Object boat(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        String bid = q.p("bid");
        if (q.method.equals("GET")) {
            s.requireRead(q, ses);
            JsonObject b = J.obj(J.child(ses, "boats"), bid);
            if (b == null) {
                throw new HttpError(404, "no such boat", "boat_not_found");
            }
            return boatJson(b);
        }
        State.Access a = s.requireWrite(q, ses);
        JsonObject body = q.json();
        if (J.s(body, "role").equals("coach") && !s.isCoach(a.user, ses)) { // a coach phone is the session's coach's
            throw new HttpError(403, "only the session's coach can declare a coach phone", "role_refused");
        }
        JsonObject b = s.boat(ses, bid);
        String oldName = J.s(b, "display_name");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.equals("declare") || k.equals("boat_id") || k.equals("last_fix") || k.equals("status")) {
                continue;
            }
            if (k.equals("cam_cmd") && e.getValue().isJsonObject()) {
                JsonObject cmd = e.getValue().getAsJsonObject().deepCopy();
                if (!cmd.has("id")) {
                    cmd.addProperty("id", s.next("cam_cmd"));
                }
                cmd.addProperty("at_ms", State.now());
                if (!cmd.has("coach_name") && a.user != null) {
                    cmd.addProperty("coach_name", J.s(a.user, "display_name")); // who asks, as the boat's notice names them
                }
                b.add("cam_cmd", cmd);
            } else {
                b.add(k, e.getValue());
            }
        }
        if (J.b(body, "declare", false)) {
            if (J.s(b, "state").equals("pending") || J.s(b, "state").equals("left")) {
                b.addProperty("state", "joined");
            }
            if (!a.fleetId.isEmpty()) {
                b.addProperty("device_id", a.fleetId);
            }
            if (a.user != null) {
                b.addProperty("declared_by", J.s(a.user, "email"));
            }
            b.addProperty("declared_ms", State.now());
        }
        String name = J.s(b, "display_name");
        if (!name.isEmpty() && !name.equals(oldName) && !J.s(b, "device_id").isEmpty() && !J.b(body, "declare", false)) {
            JsonObject dev = AccountRoutes.device(s, J.s(b, "device_id"));
            dev.add("name_push", J.o("name", name, "set_at_ms", State.now()));
        }
        s.bump(ses);
        JsonObject answer = boatJson(b);
        answer.addProperty("ok", true);
        return answer;
    }

    /** The boat's phone reports its state; the answer carries what the coach set for it. */
    static Object boatState(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        JsonObject b = s.boat(ses, q.p("bid"));
        JsonObject body = q.json();
        JsonObject status = J.child(b, "status");
        J.putAll(status, body);
        status.addProperty("received_ms", State.now());
        String phone = J.s(body, "state");
        b.addProperty("phone_state", phone);
        b.addProperty("phone_state_at", State.iso(State.now()));
        if (phone.equals("stopped") || phone.equals("left")) {
            b.addProperty("state", phone);
        } else if (J.s(b, "state").equals("pending")) {
            b.addProperty("state", "joined");
        }
        if (!a.fleetId.isEmpty() && J.s(b, "device_id").isEmpty()) {
            b.addProperty("device_id", a.fleetId);
        }
        return J.o("ok", true, "paused", J.b(b, "paused", false), "data_mode", J.s(b, "data_mode", J.s(ses, "data_mode")),
                "cam_cmd", J.obj(b, "cam_cmd"), "session_status", J.s(ses, "status"), "server_now_ms", State.now());
    }

    static Object leave(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = J.obj(J.child(ses, "boats"), q.p("bid"));
        if (b == null) {
            throw new HttpError(404, "no such boat", "boat_not_found");
        }
        b.addProperty("state", "left");
        b.addProperty("left_ms", State.now());
        J.putAll(J.child(b, "status"), q.json());
        s.bump(ses);
        return J.o("ok", true, "state", "left");
    }

    static Object pause(State s, Req q, boolean paused) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = s.boat(ses, q.p("bid"));
        b.addProperty("paused", paused);
        b.addProperty("paused_at_ms", State.now());
        s.bump(ses);
        return J.o("ok", true, "paused", paused);
    }

    static Object identify(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = s.boat(ses, q.p("bid"));
        b.addProperty("identify_ms", State.now());
        JsonObject st = J.child(ses, "settings");
        J.child(st, "identify").addProperty(q.p("bid"), State.now());
        s.bump(ses);
        return J.o("ok", true, "identify_ms", State.now());
    }

    static Object dataMode(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = s.boat(ses, q.p("bid"));
        String mode = J.s(q.json(), "mode");
        if (mode.isEmpty()) {
            b.remove("data_mode");
        } else {
            b.addProperty("data_mode", mode);
        }
        s.bump(ses);
        return J.o("ok", true, "mode", mode.isEmpty() ? null : mode);
    }

    /** Two phones on one boat: the first asks for a code, the second posts it. */
    static Object pairCode(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireWrite(q, ses);
        JsonObject b = s.boat(ses, q.p("bid"));
        String code = s.digits(6);
        JsonObject pair = J.child(b, "pair");
        pair.addProperty("code", code);
        pair.addProperty("code_exp_ms", State.now() + 10 * 60_000);
        pair.addProperty("primary", a.fleetId);
        return J.o("ok", true, "code", code, "expires_ms", J.l(pair, "code_exp_ms", 0));
    }

    static Object pair(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        JsonObject b = s.boat(ses, q.p("bid"));
        JsonObject pair = J.child(b, "pair");
        switch (q.method) {
            case "GET":
                s.requireRead(q, ses);
                break;
            case "POST": {
                State.Access a = s.requireWrite(q, ses);
                String code = J.s(q.json(), "code").trim();
                if (code.isEmpty() || !code.equals(J.s(pair, "code")) || J.l(pair, "code_exp_ms", 0) < State.now()) {
                    throw new HttpError(404, "wrong or expired pairing code", "pair_code_invalid");
                }
                pair.remove("code");
                pair.addProperty("secondary", a.fleetId);
                pair.addProperty("paired_ms", State.now());
                s.bump(ses);
                break;
            }
            case "PUT":
                s.requireWrite(q, ses);
                JsonObject body = q.json();
                if (J.has(body, "dist_m")) {
                    pair.add("dist_m", body.get("dist_m"));
                }
                if (J.has(body, "front")) {
                    pair.add("front", body.get("front"));
                }
                s.bump(ses);
                break;
            default:
                s.requireWrite(q, ses);
                b.remove("pair");
                s.bump(ses);
                return J.o("ok", true, "paired", false, "state", "single");
        }
        boolean paired = J.has(pair, "secondary");
        // state, the other phone (as the asking phone sees it) and the offer to give the distance while none is set
        String me = s.access(q, ses).fleetId;
        String other = !paired ? null : me.equals(J.s(pair, "primary")) ? J.s(pair, "secondary") : J.s(pair, "primary");
        return J.o("ok", true, "paired", paired, "primary", J.s(pair, "primary"), "secondary", J.s(pair, "secondary"),
                "dist_m", J.dOrNull(pair, "dist_m"), "front", J.s(pair, "front"), "paired_ms", J.l(pair, "paired_ms", 0),
                "state", paired ? "paired" : "single", "other", other, "offer", paired && !J.has(pair, "dist_m"));
    }

    /** A boat sub-path the server has no rule for is stored as an event of the boat (POST only). */
    static Object boatEvent(State s, Req q) {
        JsonObject ses = s.session(q.p("sid"));
        s.requireWrite(q, ses);
        JsonObject b = s.boat(ses, q.p("bid"));
        JsonArray events = J.list(b, "events");
        JsonObject ev = J.o("kind", q.p("kind"), "t_ms", State.now(), "query", J.el(q.query), "bytes", q.body.length);
        String text = q.text().trim();
        if (text.startsWith("{")) {
            ev.add("body", q.json());
        } else if (q.body.length > 0) {
            String name = q.p("kind") + "-" + s.next("boat_blob") + ".bin";
            s.write(s.file("boats", J.s(ses, "id"), q.p("bid"), name), q.body);
            ev.addProperty("file", name);
        }
        events.add(ev);
        J.cap(events, 500);
        return Res.json(200, J.o("ok", true, "kind", q.p("kind"), "stored", events.size()));
    }
}
