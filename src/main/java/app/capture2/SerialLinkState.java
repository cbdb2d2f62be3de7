/*
 * Connection states of a serial link: none, no permission, open or error.
 */
package app.capture2;

public enum SerialLinkState {
    NONE,
    NO_PERMISSION,
    OPEN,
    ERROR;

    private static final ua.a_2 entries = w8.b_2.x(values());
}
