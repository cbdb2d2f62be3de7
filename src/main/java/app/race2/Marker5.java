package app.race2;

/** Marker interface. */
public interface Marker5 {}
