/*
 * Declares seven constants and builds a static ENTRIES value from their values() array.
 */
package app.race2;

public enum ClearanceState {
	WAITING,
	CLEAR,
	CHECK,
	OCS,
	CLEARED,
	UNJUDGED, OVERRULED;

	private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
