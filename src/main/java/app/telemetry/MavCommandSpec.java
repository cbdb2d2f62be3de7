/*
 * Immutable row naming one MAVLink message or command by its kind, numeric id and name, with a
 * length field that tells the two kinds apart.
 */
package app.telemetry;

public final class MavCommandSpec {

    public final MavSpecKind kind;
    public final int id;
    public final String name;

    // -1 for a command, >= 0 for a message.
    public final int length;


    public MavCommandSpec(MavSpecKind kind, int id, String name, int length, String description) {
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.length = length;
    }
}
