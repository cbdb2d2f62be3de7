/*
 * Five marker kinds, with $ENTRIES built once from values() through w8.b_2.x.
 */
package app.ui2;

public enum MarkerKind {
    NONE,
    TIE,
    CODE,
    ENTER,
    DIST;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
