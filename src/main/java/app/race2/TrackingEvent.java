/*
 * Declares an abstract class that has no fields or methods.
 */
package app.race2;

public abstract class TrackingEvent {
}
