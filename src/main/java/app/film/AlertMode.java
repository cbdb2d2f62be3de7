/*
 * Three alert modes, with ENTRIES built once from values().
 */
package app.film;

public enum AlertMode {
    SOUND,
    ASK,
    SILENT;

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
}
