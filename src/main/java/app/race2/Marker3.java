/*
 * Declares an empty final class with no fields or methods.
 */
package app.race2;

public final class Marker3 {}
