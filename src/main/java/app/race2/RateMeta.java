/*
 * Holds device and build metadata (model, device, Android release, API level, build number and a
 * fleet id) as an immutable value with field-wise equals, hashCode and toString. Only fleetId is
 * null-checked on construction.
 */
package app.race2;

public final class RateMeta {
    public final String model;
    public final String device;
    public final String androidRelease;
    public final int api;
    public final int build;
    public final String fleetId;

    /**
     * Takes api and build first, unlike the field order that equals and toString follow.
     */
    public RateMeta(int api, int build, String model, String device, String androidRelease, String fleetId) {
        cb.i_2.checkNotNullParameter("fleetId", fleetId);
        this.model = model;
        this.device = device;
        this.androidRelease = androidRelease;
        this.api = api;
        this.build = build;
        this.fleetId = fleetId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateMeta)) {
            return false;
        }
        RateMeta o = (RateMeta) other;
        // All six fields must match, and the first mismatch ends the check.
        if (!this.model.equals(o.model) || !this.device.equals(o.device) || !this.androidRelease.equals(o.androidRelease) || this.api != o.api || this.build != o.build || !cb.i_2.areEqual(this.fleetId, o.fleetId)) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from model's hash, folds in device, androidRelease, api and build with multiplier
        // 31, then adds fleetId's hash unscaled.
        return this.fleetId.hashCode() + org.maplibre.geojson.a_2.d(this.build, org.maplibre.geojson.a_2.d(this.api, org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.model.hashCode() * 31, 31, this.device), 31, this.androidRelease), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbW = org.maplibre.geojson.a_2.w("RateMeta(model=", this.model, ", device=", this.device, ", androidRelease=");
        sbW.append(this.androidRelease);
        sbW.append(", api=");
        sbW.append(this.api);
        sbW.append(", build=");
        return ComposeUtil.closeWithIntAndString(sbW, this.build, ", fleetId=", this.fleetId, ")");
    }
}
