/*
 * Single shared TrackingEvent subclass instance, exposed as INSTANCE.
 */
package app.race2;

public final class UnitHolder extends TrackingEvent {

    public static final UnitHolder INSTANCE = new UnitHolder();
}
