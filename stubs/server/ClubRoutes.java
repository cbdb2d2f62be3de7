// A stand-in for the app's server (not the real one): clubs and join requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;
import server.Http.Router;

/**
 * Part of the stand-in for the app's server (see NidaServer): clubs — nearby list, info, live
 * sessions, "sail with the club", and the ask-to-join requests a coach approves or rejects.
 */
final class ClubRoutes {
    private ClubRoutes() {
    }

    static void register(Router r, State s) {
        r.add("GET", "/v1/clubs/nearby", q -> nearby(s, q));
        r.add("GET", "/v1/club/join-requests", q -> requests(s, q));
        r.add("POST", "/v1/club/join-requests/{id}/approve", q -> decide(s, q, "approved"));
        r.add("POST", "/v1/club/join-requests/{id}/reject", q -> decide(s, q, "rejected"));
        r.add("GET", "/v1/club/{club}/info", q -> info(s, q));
        r.add("GET", "/v1/club/{club}/live", q -> live(s, q));
        r.add("POST", "/v1/club/{club}/sail", q -> sail(s, q));
        r.add("GET|POST", "/v1/club/{club}/join-request", q -> joinRequest(s, q));
        r.add("POST", "/v1/club/{club}/join-request/cancel", q -> cancel(s, q));
    }

    static JsonObject clubs(State s) {
        return J.child(s.db, "clubs");
    }

    static JsonObject known(State s, String code) {
        JsonObject c = J.obj(clubs(s), code.trim().toUpperCase(Locale.ROOT));
        if (c == null) {
            throw new HttpError(404, "no such club", "club_not_found");
        }
        return c;
    }

    /** Clubs with a known position, nearest first; the others after them without a distance. */
    static Object nearby(State s, Req q) {
        double lat = q.qd("lat", Double.NaN);
        double lon = q.qd("lon", Double.NaN);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : clubs(s).entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            Double km = J.has(c, "lat") && Double.isFinite(lat) && Double.isFinite(lon)
                    ? Geo.km(lat, lon, J.d(c, "lat", 0), J.d(c, "lon", 0)) : null;
            list.add(J.o("code", J.s(c, "code"), "name", J.s(c, "name"), "distance_km", km));
        }
        list.sort(Comparator.comparingDouble(o -> J.d(o, "distance_km", Double.MAX_VALUE)));
        return J.o("clubs", J.a(list.size() > 30 ? list.subList(0, 30) : list));
    }

    static Object info(State s, Req q) {
        JsonObject c = known(s, q.p("club"));
        int members = 0;
        for (Map.Entry<String, JsonElement> e : s.users().entrySet()) {
            if (J.s(e.getValue().getAsJsonObject(), "club_code").equalsIgnoreCase(J.s(c, "code"))) {
                members++;
            }
        }
        int live = 0;
        for (JsonObject ses : SessionRoutes.all(s)) {
            if (State.live(ses) && J.s(ses, "club").equalsIgnoreCase(J.s(c, "code"))) {
                live++;
            }
        }
        return J.o("code", J.s(c, "code"), "name", J.s(c, "name"), "members", members, "live_sessions", live,
                "lat", J.dOrNull(c, "lat"), "lon", J.dOrNull(c, "lon"));
    }

    static List<JsonObject> liveOf(State s, String club) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ses : SessionRoutes.all(s)) {
            if (State.live(ses) && J.s(ses, "club").equalsIgnoreCase(club)) {
                out.add(ses);
            }
        }
        return out;
    }

    static Object live(State s, Req q) {
        JsonObject c = known(s, q.p("club"));
        JsonArray list = new JsonArray();
        for (JsonObject ses : liveOf(s, J.s(c, "code"))) {
            Double km = SessionRoutes.distanceKm(ses, q);
            boolean eligible = km == null || !J.has(ses, "radius_km") || km <= J.d(ses, "radius_km", 0);
            list.add(J.o("id", J.s(ses, "id"), "name", J.s(ses, "name"), "join_code", J.s(ses, "join_code"),
                    "origin", J.s(ses, "origin"), "distance_km", km, "eligible", eligible, "kind", J.s(ses, "kind"),
                    "boats", SessionRoutes.boatCount(ses)));
        }
        return J.o("sessions", list);
    }

    /**
     * Sail with the club: finds the club's live session nearest to the boat (or the newest), or,
     * with create, starts one, which the boat then joins. The same Idempotency-Key gives the same session again.
     */
    static Object sail(State s, Req q) {
        String code = q.p("club").trim().toUpperCase(Locale.ROOT);
        JsonObject b = q.json();
        String key = q.header("Idempotency-Key");
        JsonObject seen = J.child(s.db, "idempotency");
        if (!key.isEmpty() && J.has(seen, key)) {
            JsonObject ses = s.sessionOrNull(J.s(seen, key));
            if (ses != null) {
                return withCreated(SessionRoutes.joinAnswer(s, ses, "club", null, null), false);
            }
        }
        double lat = J.d(b, "lat", Double.NaN);
        double lon = J.d(b, "lon", Double.NaN);
        JsonObject best = null;
        Double bestKm = null;
        for (JsonObject ses : liveOf(s, code)) {
            Double km = Double.isFinite(lat) && J.has(ses, "center_lat")
                    ? Geo.km(lat, lon, J.d(ses, "center_lat", 0), J.d(ses, "center_lon", 0)) : null;
            if (best == null || (km != null && (bestKm == null || km < bestKm))) {
                best = ses;
                bestKm = km;
            }
        }
        boolean created = false;
        if (best == null) {
            if (!J.b(b, "create", false)) {
                throw new HttpError(404, "no live session of club " + code, "no_live_session");
            }
            JsonObject club = AccountRoutes.club(s, code);
            JsonObject body = J.o("club_code", code, "name", J.s(club, "name") + " " + java.time.LocalDate.now(),
                    "kind", "training", "visibility", "club", "started_by_boat", J.s(b, "boat"),
                    "started_by_device", J.s(b, "device"));
            if (Double.isFinite(lat) && Double.isFinite(lon)) {
                body.addProperty("center_lat", lat);
                body.addProperty("center_lon", lon);
                body.addProperty("radius_km", 10.0);
            }
            best = SessionRoutes.create(s, s.caller(q), body, "club", null);
            created = true;
        }
        // the boat is not entered here: the app's club start joins the sail next (its join route, by the sail's id)
        if (!key.isEmpty()) {
            seen.addProperty(key, J.s(best, "id"));
        }
        return withCreated(SessionRoutes.joinAnswer(s, best, "club", null, bestKm), created);
    }

    static JsonObject withCreated(JsonObject answer, boolean created) {
        answer.addProperty("created", created);
        return answer;
    }

    static JsonObject findRequest(State s, String club, String fleet, String hardware) {
        JsonObject best = null;
        for (Map.Entry<String, JsonElement> e : J.child(s.db, "join_requests").entrySet()) {
            JsonObject jr = e.getValue().getAsJsonObject();
            boolean mine = (!fleet.isEmpty() && fleet.equals(J.s(jr, "fleet_id")))
                    || (!hardware.isEmpty() && hardware.equals(J.s(jr, "hardware_id")));
            if (mine && J.s(jr, "club").equalsIgnoreCase(club)
                    && (best == null || J.l(jr, "created_ms", 0) > J.l(best, "created_ms", 0))) {
                best = jr;
            }
        }
        return best;
    }

    /** POST asks to join (one pending request per device and club); GET tells its status. */
    static Object joinRequest(State s, Req q) {
        JsonObject club = known(s, q.p("club"));
        String code = J.s(club, "code");
        if (q.method.equals("GET")) {
            JsonObject jr = findRequest(s, code, q.q("fleet_id"), q.q("hardware_id"));
            return jr == null ? J.o("status", "none") : J.o("status", J.s(jr, "status"), "id", J.s(jr, "id"), "club", code);
        }
        JsonObject b = q.json();
        String fleet = J.s(b, "fleet_id");
        String hardware = J.s(b, "hardware_id");
        if (fleet.isEmpty() && hardware.isEmpty()) {
            throw new HttpError(400, "fleet_id or hardware_id is required", "bad_request");
        }
        JsonObject jr = findRequest(s, code, fleet, hardware);
        if (jr == null || J.s(jr, "status").equals("cancelled") || J.s(jr, "status").equals("rejected")) {
            String id = "jr" + s.next("join_request");
            jr = J.o("id", id, "club", code, "fleet_id", fleet, "hardware_id", hardware, "boat", J.s(b, "boat"),
                    "device_model", J.s(b, "device_model"), "lat", J.dOrNull(b, "lat"), "lon", J.dOrNull(b, "lon"),
                    "status", "pending", "created_ms", State.now(), "created_at", State.iso(State.now()));
            J.child(s.db, "join_requests").add(id, jr);
            for (Map.Entry<String, JsonElement> e : s.users().entrySet()) {
                JsonObject u = e.getValue().getAsJsonObject();
                if (J.s(u, "role").equals("coach") && J.s(u, "club_code").equalsIgnoreCase(code)) {
                    s.notice("", J.s(u, "email"), "join_request:" + id, "club_request", "Join request",
                            J.s(b, "boat") + " asks to join " + code, J.o("club", code, "request", id));
                }
            }
        }
        return J.o("ok", true, "status", J.s(jr, "status"), "id", J.s(jr, "id"), "club", code);
    }

    static Object cancel(State s, Req q) {
        JsonObject club = known(s, q.p("club"));
        JsonObject b = q.json();
        JsonObject jr = findRequest(s, J.s(club, "code"), J.s(b, "fleet_id"), J.s(b, "hardware_id"));
        if (jr == null) {
            return J.o("ok", true, "status", "none");
        }
        if (J.s(jr, "status").equals("pending")) {
            jr.addProperty("status", "cancelled");
        }
        return J.o("ok", true, "status", J.s(jr, "status"));
    }

    static JsonObject coach(State s, Req q) {
        JsonObject user = s.requireUser(q);
        if (!J.s(user, "role").equals("coach") || J.s(user, "club_code").isEmpty()) {
            throw new HttpError(403, "only a club's coach sees its join requests", "forbidden");
        }
        return user;
    }

    static Object requests(State s, Req q) {
        JsonObject user = coach(s, q);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : J.child(s.db, "join_requests").entrySet()) {
            JsonObject jr = e.getValue().getAsJsonObject();
            if (J.s(jr, "status").equals("pending") && J.s(jr, "club").equalsIgnoreCase(J.s(user, "club_code"))) {
                list.add(J.o("id", J.s(jr, "id"), "club", J.s(jr, "club"), "boat", J.s(jr, "boat"),
                        "device_model", J.s(jr, "device_model"), "created_at", J.s(jr, "created_at")));
            }
        }
        return J.o("requests", list);
    }

    /** Approving makes the accounts signed in on that device members and tells the device. */
    static Object decide(State s, Req q, String status) {
        JsonObject user = coach(s, q);
        JsonObject jr = J.obj(J.child(s.db, "join_requests"), q.p("id"));
        if (jr == null || !J.s(jr, "club").equalsIgnoreCase(J.s(user, "club_code"))) {
            throw new HttpError(404, "no such join request", "request_not_found");
        }
        if (!J.s(jr, "status").equals("pending")) {
            throw new HttpError(409, "the request is already " + J.s(jr, "status"), "request_closed");
        }
        jr.addProperty("status", status);
        jr.addProperty("decided_by", J.s(user, "email"));
        jr.addProperty("decided_ms", State.now());
        String club = J.s(jr, "club");
        if (status.equals("approved")) {
            for (Map.Entry<String, JsonElement> e : J.child(s.db, "bearers").entrySet()) {
                JsonObject si = e.getValue().getAsJsonObject();
                String dev = J.s(si, "device_id");
                if (!dev.isEmpty() && (dev.equals(J.s(jr, "fleet_id")) || dev.equals(J.s(jr, "hardware_id")))) {
                    JsonObject member = s.user(J.s(si, "email"));
                    if (member != null && J.s(member, "club_code").isEmpty()) {
                        member.addProperty("club_code", club);
                    }
                }
            }
        }
        String device = J.s(jr, "fleet_id").isEmpty() ? J.s(jr, "hardware_id") : J.s(jr, "fleet_id");
        s.notice(device, "", "club_request:" + J.s(jr, "id"), "club_request",
                status.equals("approved") ? "Welcome to " + club : "Club request declined",
                status.equals("approved") ? "Your request to join " + club + " was approved."
                        : "Your request to join " + club + " was not approved.",
                J.o("club", club, "status", status));
        return J.o("ok", true, "status", status, "id", J.s(jr, "id"));
    }
}
