/*
 * Named relay endpoint with value equality on name and url, so two relays with the same name but
 * different URLs are not equal.
 */
package app.telemetry;

public final class Relay {
    public final String name;
    public final String url;

    public Relay(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public final String toString() {
        return org.maplibre.geojson.a_2.o("Ep(name=", name, ", url=", url, ")");
    }

    public final int hashCode() {
        // Computes name * 31 + url; both must be non-null or this throws.
        return url.hashCode() + name.hashCode() * 31;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Relay)) {
            return false;
        }

        Relay relay = (Relay) obj;

        if (!cb.i_2.b(name, relay.name)) {
            return false;
        }
        if (!cb.i_2.b(url, relay.url)) {
            return false;
        }

        return true;
    }
}
