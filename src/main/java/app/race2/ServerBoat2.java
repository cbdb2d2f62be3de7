/*
 * Immutable value of six fields with field-by-field equality, hashing and a "ServerBoat(...)" text
 * form. hours is stored as Object, but the constructor only accepts a Map, and getHours casts it
 * back.
 */
package app.race2;

import java.util.Map;

import cb.i_2;
import org.maplibre.geojson.a_2;

public final class ServerBoat2 {
    public final boolean complete;
    public final int pct;
    public final Object hours;
    public final String model;
    public final String fleetId;
    public final String discarded;

    public ServerBoat2(boolean complete, int pct, Map hours, String model, String fleetId, String discarded) {
        this.complete = complete;
        this.pct = pct;
        this.hours = hours;
        this.model = model;
        this.fleetId = fleetId;
        this.discarded = discarded;
    }

    /**
     * The cast succeeds because only a Map can be stored; a null stays null.
     */
    public final Map getHours() {
        return (Map) this.hours;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerBoat2)) {
            return false;
        }
        ServerBoat2 other = (ServerBoat2) obj;
        // Compares the two primitives first, then the four object fields through i_2.b.
        if (this.complete != other.complete || this.pct != other.pct || !i_2.b(this.hours, other.hours) || !i_2.b(this.model, other.model) || !i_2.b(this.fleetId, other.fleetId) || !i_2.b(this.discarded, other.discarded)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hours is hashed without a null check, so hashCode needs a non-null hours. model and
        // fleetId go through a_2.e, and a null discarded adds 0.
        int result = Boolean.hashCode(this.complete) * 31;
        int result2 = a_2.d(this.pct, result, 31);
        int result3 = a_2.e(a_2.e((this.hours.hashCode() + result2) * 31, 31, this.model), 31, this.fleetId);
        String discarded = this.discarded;
        return result3 + (discarded != null ? discarded.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form is labelled ServerBoat rather than ServerBoat2.
        StringBuilder sb = new StringBuilder("ServerBoat(complete=");
        sb.append(this.complete);
        sb.append(", pct=");
        sb.append(this.pct);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", fleetId=");
        sb.append(this.fleetId);
        sb.append(", discarded=");
        sb.append(this.discarded);
        sb.append(")");
        return sb.toString();
    }
}
