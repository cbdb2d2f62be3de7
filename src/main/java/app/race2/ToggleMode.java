/*
 * Three-state setting: an automatic choice plus forced on and forced off.
 */
package app.race2;

public enum ToggleMode {
    AUTO,
    ON,
    OFF
}
