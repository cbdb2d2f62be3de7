// Stand-in for okhttp3.Headers: an ordered list of name/value pairs.
package kc;

import java.util.ArrayList;
import java.util.List;

public final class Headers {
    final List<String> namesAndValues;

    Headers(List<String> namesAndValues) { this.namesAndValues = new ArrayList<>(namesAndValues); }

    public static Headers of(okhttp3.Headers h) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < h.size(); i++) { l.add(h.name(i)); l.add(h.value(i)); }
        return new Headers(l);
    }

    public int size() { return namesAndValues.size() / 2; }
    /** name(i) */
    public String c(int i) { return namesAndValues.get(i * 2); }
    public String name(int i) { return c(i); }
    /** value(i) */
    public String e(int i) { return namesAndValues.get(i * 2 + 1); }
    public String value(int i) { return e(i); }

    /** get(name): the last value of the name, case-insensitive. */
    public String a(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) return namesAndValues.get(i + 1);
        }
        return null;
    }
    public String get(String name) { return a(name); }

    okhttp3.Headers toReal() {
        okhttp3.Headers.Builder b = new okhttp3.Headers.Builder();
        for (int i = 0; i < size(); i++) b.add(c(i), e(i));
        return b.build();
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) sb.append(c(i)).append(": ").append(e(i)).append('\n');
        return sb.toString();
    }
}
