// Stand-in for the R8 StringBuilder outline of the merged helper android.support.v4.media.session.a_2 (concat(a, b, c)).
package android.support.v4.media.session;

public final class StringHelpers {
    private StringHelpers() {}

    public static String concat(String a, Object b, String c) { return a_2.D(a, b, c); }
}
