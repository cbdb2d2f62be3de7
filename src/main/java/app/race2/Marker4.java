/*
 * Declares an empty interface; implementing it adds no methods and only tags the type.
 */
package app.race2;

public interface Marker4 {}
