/*
 * Holds seven facts about a buoy and renders them in two forms: toJson builds a JSON body, and
 * toQuery (also reached through queryString) builds a URL query string. Both forms skip blank
 * strings, so an instance with every field blank gives an empty object or an empty string.
 * Equality, hashing and toString use all seven fields, including club and the position, which
 * toJson never writes.
 */
package app.race2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Known facts about a buoy, sent either as JSON or as a URL query. Blank fields are left out.
 */
public final class Hints {
    /**
     * Only boat, fleet and hw go through cb.i_2.f before they are stored. Club, device, lat and
     * lon are stored as given, and the boxed lat and lon let null stand for an unknown coordinate.
     */
    public Hints(String boat, String club, Double lat, Double lon, String device, String fleet, String hw) {
        cb.i_2.f("boat", boat);
        cb.i_2.f("fleet", fleet);
        cb.i_2.f("hw", hw);
        this.boat = boat;
        this.club = club;
        this.lat = lat;
        this.lon = lon;
        this.device = device;
        this.fleet = fleet;
        this.hw = hw;
    }

    public final String boat;
    public final String club;
    public final Double lat;
    public final Double lon;
    public final String device;
    public final String fleet;
    public final String hw;

    /** JSON with only the non-blank device, fleet, hw and boat fields. */
    public final JSONObject toJson() throws JSONException {
        // Club, lat and lon are never written here, unlike in toQuery; keys are added in the order
        // device, fleet, hw, boat.
        JSONObject json = new JSONObject();
        String device = this.device;
        if (!kb.j.w0(device)) {
            json.put("device", device);
        }
        String fleet = this.fleet;
        if (!kb.j.w0(fleet)) {
            json.put("fleet", fleet);
        }
        String hw = this.hw;
        if (!kb.j.w0(hw)) {
            json.put("hw", hw);
        }
        String boat = this.boat;
        if (!kb.j.w0(boat)) {
            json.put("boat", boat);
        }
        return json;
    }

    /** toQuery under the name the session requests call it. */
    public final String queryString(boolean includePosition) throws UnsupportedEncodingException {
        return toQuery(includePosition);
    }

    /**
     * URL query of the non-blank fields, starting with "?". The position is added only when
     * [includePosition] is set and both coordinates are known. Empty when there is nothing to send.
     */
    public final String toQuery(boolean includePosition) throws UnsupportedEncodingException {
        // Parts are added in a fixed order: boat, club, lat, lon, device, fleet, hw. For example,
        // boat "Blue Fin", a blank club, includePosition true, lat 52.5 and lon null give
        // "?boat=Blue+Fin": URLEncoder turns the space into +, and the position is dropped because
        // lon is null.
        ArrayList parts = new ArrayList();

        String boat = this.boat;
        if (!kb.j.w0(boat)) {
            parts.add("boat=" + URLEncoder.encode(boat, "UTF-8"));
        }

        String club = this.club;
        if (!kb.j.w0(club)) {
            parts.add("club=" + URLEncoder.encode(club, "UTF-8"));
        }

        if (includePosition) {
            if (this.lat != null && this.lon != null) {
                // Coordinates use Double's string form and are not URL-encoded, for example
                // lat=52.5.
                parts.add("lat=" + this.lat);
                parts.add("lon=" + this.lon);
            }
        }

        String device = this.device;
        if (!kb.j.w0(device)) {
            parts.add("device=" + URLEncoder.encode(device, "UTF-8"));
        }

        String fleet = this.fleet;
        if (!kb.j.w0(fleet)) {
            parts.add("fleet=" + URLEncoder.encode(fleet, "UTF-8"));
        }

        String hw = this.hw;
        if (!kb.j.w0(hw)) {
            parts.add("hw=" + URLEncoder.encode(hw, "UTF-8"));
        }

        // With no parts the result is "" rather than a bare "?", so appending it to a path adds
        // nothing.
        if (parts.isEmpty()) {
            return "";
        }
        // Parts are joined with "&" after a single leading "?"; each key appears at most once.
        return "?".concat(oa.m_2.u0(parts, "&", null, null, null, 62));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Hints)) return false;

        Hints hints = (Hints) obj;
        if (!cb.i_2.b(this.boat, hints.boat)) return false;
        if (!cb.i_2.b(this.club, hints.club)) return false;

        Double lat = this.lat;
        Double otherLat = hints.lat;
        if (!cb.i_2.b(lat, otherLat)) return false;

        Double lon = this.lon;
        Double otherLon = hints.lon;
        if (!cb.i_2.b(lon, otherLon)) return false;

        if (!cb.i_2.b(this.device, hints.device)) return false;
        if (!cb.i_2.b(this.fleet, hints.fleet)) return false;
        if (!cb.i_2.b(this.hw, hints.hw)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order as equals. Null lat and lon
        // contribute 0, and hw.hashCode() is added last without a further multiply.
        int withClub = org.maplibre.geojson.a_2.e(this.boat.hashCode() * 31, 31, this.club);

        Double lat = this.lat;
        int withLat = (withClub + (lat == null ? 0 : lat.hashCode())) * 31;

        Double lon = this.lon;
        int withFleet = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(
                (withLat + (lon != null ? lon.hashCode() : 0)) * 31, 31, this.device), 31, this.fleet);
        return this.hw.hashCode() + withFleet;
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.w("Hints(boat=", this.boat, ", club=", this.club, ", lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", device=");
        ComposeUtil.appendFourStrings(builder, this.device, ", fleet=", this.fleet, ", hw=");
        return ComposeUtil.appendTwoStrings(builder, this.hw, ")");
    }
}
