/*
 * Declares RaceEvent, an empty interface with no members of its own.
 */
package app.race2;

public interface RaceEvent {
}
