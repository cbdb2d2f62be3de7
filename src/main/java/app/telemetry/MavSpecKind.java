/*
 * Tags each registry row as either a message or a command.
 */
package app.telemetry;

public enum MavSpecKind {
    MSG,
    CMD
}
