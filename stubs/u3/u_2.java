// Stand-in for androidx.compose.ui.text.input.TextFieldValue: a = the AnnotatedString (content), b = the selection
// (packed TextRange, kept within the text), c = the composition (a boxed TextRange or null). u_2(mask, selection, text)
// is the $default constructor (mask bit 2: selection not given = TextRange.Zero).
package u3;

public final class u_2 implements androidx.compose.ui.text.input.TextFieldValue {
    public final o3.f_2 a, content;
    public final long b, selection;
    public final Object c;

    public u_2(int mask, long selection, String text) {
        this(new o3.f_2((mask & 1) != 0 || text == null ? "" : text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public u_2(o3.f_2 text, long selection, Object composition) {
        this.a = this.content = text;
        this.b = this.selection = o3.SelectionUtils.coerce(selection, text.length());
        this.c = composition;
    }

    /** the text with the cursor at its end (what a run types into a field) */
    public u_2(String text) { this(new o3.f_2(text), o3.SelectionUtils.pack(text.length(), text.length()), null); }

    public String text() { return a.text; }
    public String getText() { return a.text; }
    /** getText() under its short name */
    public String b() { return a.text; }

    @Override public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).b == b && java.util.Objects.equals(((u_2) o).c, c) && ((u_2) o).a.equals(a);
    }

    @Override public int hashCode() { return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + (c == null ? 0 : c.hashCode()); }

    @Override public String toString() { return "TextFieldValue(text='" + a.text + "', selection=" + new o3.SelectionUtils(b) + ", composition=" + c + ")"; }

    /** copy$default(value, text (String or AnnotatedString), selection, composition, mask): bit 1 text, 2 selection, 4 composition not given */
    public static u_2 a(u_2 v, Object text, Object selection, int mask) {
        o3.f_2 t = (mask & 1) != 0 || text == null ? v.a : text instanceof o3.f_2 ? (o3.f_2) text : new o3.f_2(String.valueOf(text));
        long sel = (mask & 2) != 0 || selection == null ? v.b : ((Number) selection).longValue();
        return new u_2(t, sel, (mask & 4) != 0 ? v.c : null);
    }

    public static u_2 copy(Object v, Object text, Object selection, int mask) { return a((u_2) v, text, selection, mask); }
}
