/*
 * Three-value status enum, OK, WAIT and BAD, with an entries list built from values().
 */
package app.race2;

public enum Status2 {
    OK,
    WAIT,
    BAD;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());

    Status2() {
    }
}
