// Stand-in for the R8 StringBuilder outline of the merged helper android.support.v4.media.session.a_2 (concat(a, b, c)).
package android.support.v4.media.session;

public final class StringHelpers {
    private StringHelpers() {}

    public static String concat(String a, Object b, String c) { return a_2.D(a, b, c); }

    // R8 StringBuilder outlines of data-class toString and URL building, under the names their callers use.
    public static void appendDouble(StringBuilder sb, String a, double v, String b) { sb.append(a); sb.append(v); sb.append(b); }
    public static void appendDoubleField(StringBuilder sb, String a, double v, String b) { appendDouble(sb, a, v, b); }
    public static void appendStrings(StringBuilder sb, Object v1, String a, Object v2, String b) { sb.append(v1); sb.append(a); sb.append(v2); sb.append(b); }
    public static void appendInts(StringBuilder sb, int v1, String a, int v2, String b) { sb.append(v1); sb.append(a); sb.append(v2); sb.append(b); }
    public static void appendPairs(StringBuilder sb, String a, Object v1, String b, Object v2) { sb.append(a); sb.append(v1); sb.append(b); sb.append(v2); }
    public static void appendAll(StringBuilder sb, String a, Object v1, String b, Object v2) { appendPairs(sb, a, v1, b, v2); }
    public static void append(StringBuilder sb, String a, Object v, String b) { sb.append(a); sb.append(v); sb.append(b); }
    public static void appendWrapped(StringBuilder sb, String a, Object v, String b) { append(sb, a, v, b); }
    public static String appendAndBuild(StringBuilder sb, Object v, String tail) { sb.append(v); sb.append(tail); return sb.toString(); }
    public static String appendLast(StringBuilder sb, Object v, String tail) { return appendAndBuild(sb, v, tail); }
    public static String finish(StringBuilder sb, Object v, String tail) { return appendAndBuild(sb, v, tail); }
    public static void appendFields(StringBuilder sb, Object v1, String a, Object v2, String b) { appendStrings(sb, v1, a, v2, b); }
    public static void appendParts(StringBuilder sb, Object v1, String a, Object v2, String b) { appendStrings(sb, v1, a, v2, b); }
    public static void appendStringFields(StringBuilder sb, Object v1, String a, Object v2, String b) { appendStrings(sb, v1, a, v2, b); }
    public static String appendIntAndClose(StringBuilder sb, int v, String tail) { return appendAndBuild(sb, v, tail); }
    public static String concat(StringBuilder sb, Object v, String tail) { return appendAndBuild(sb, v, tail); }

    // R8 hashCode outlines of data classes: (hash + hash of o, 0 for null) * mult.
    public static int mixHash(int hash, int mult, Object o) { return (hash + (o == null ? 0 : o.hashCode())) * mult; }
    public static int hashInto(int hash, int mult, Object o) { return mixHash(hash, mult, o); }
    public static int combineHash(int hash, int mult, Object o) { return mixHash(hash, mult, o); }
}
