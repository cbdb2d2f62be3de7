/*
 * Empty marker interface with no members.
 */
package app.race2;

public interface Marker2 {
}
