package app.race2;

/** Who made an OCS call: this phone's own judge from its fixes, or the race committee. getWire() is its name in mesh and server messages. */
public enum FixSource {
    AUTO("auto"),
    COMMITTEE("committee");

    public final String wire;

    FixSource(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }
}
