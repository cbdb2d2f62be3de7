/*
 * Three trust states, declared in the order OK, SUSPECT, FROZEN.
 */
package app.race2;

public enum TrustLevel {
    OK, SUSPECT, FROZEN;
    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
