package app.race2;

/** A club near the phone (GET /v1/clubs/nearby): its join code, name and distance in km when known. */
public final class NearbyClub {
    public final String code;
    public final String name;
    public final Double distanceKm;

    public NearbyClub(String code, String name, Double distanceKm) {
        cb.i_2.f("code", code);
        cb.i_2.f("name", name);
        this.code = code;
        this.name = name;
        this.distanceKm = distanceKm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NearbyClub)) {
            return false;
        }
        NearbyClub that = (NearbyClub) other;
        return this.code.equals(that.code) && this.name.equals(that.name) && cb.i_2.b(this.distanceKm, that.distanceKm);
    }

    @Override
    public final int hashCode() {
        return (this.code.hashCode() * 31 + this.name.hashCode()) * 31 + (this.distanceKm == null ? 0 : this.distanceKm.hashCode());
    }

    @Override
    public final String toString() {
        return "NearbyClub(code=" + this.code + ", name=" + this.name + ", distanceKm=" + this.distanceKm + ")";
    }
}
