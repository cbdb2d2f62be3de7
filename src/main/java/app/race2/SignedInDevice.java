/*
 * Immutable entry for a signed-in device: id, model, client and lastUsed strings plus a thisDevice
 * flag, all five used in equality and hashing.
 */
package app.race2;

public final class SignedInDevice {
    public final String id;
    public final String model;
    public final String client;
    public final String lastUsed;
    public final boolean thisDevice;

    public SignedInDevice(String id, String model, String client, String lastUsed, boolean thisDevice) {
        this.id = id;
        this.model = model;
        this.client = client;
        this.lastUsed = lastUsed;
        this.thisDevice = thisDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInDevice)) {
            return false;
        }
        SignedInDevice signedInDevice = (SignedInDevice) obj;
        return cb.i_2.b(this.id, signedInDevice.id) && cb.i_2.b(this.model, signedInDevice.model) && cb.i_2.b(this.client, signedInDevice.client) && cb.i_2.b(this.lastUsed, signedInDevice.lastUsed) && this.thisDevice == signedInDevice.thisDevice;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null. model, client and lastUsed go
        // through the helper with 31 in that order, and thisDevice's hash is added last, matching
        // the fields equals checks.
        return Boolean.hashCode(this.thisDevice) + org.maplibre.geojson.a_2.e(
                org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.model), 31,
                        this.client), 31, this.lastUsed);
    }

    @Override
    public final String toString() {
        // Built in field order through shared StringBuilder helpers, ending with thisDevice and a
        // closing parenthesis.
        StringBuilder builder = org.maplibre.geojson.a_2.w("SignedInDevice(id=", this.id, ", model=", this.model, ", client=");
        ComposeUtil.t(builder, this.client, ", lastUsed=", this.lastUsed, ", thisDevice=");
        return android.support.v4.media.session.a_2.p(builder, this.thisDevice, ")");
    }
}
