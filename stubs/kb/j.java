// Stands for kotlin.text.StringsKt (StringsKt__StringsKt, __StringsJVMKt, __StringNumberConversionsKt,
// ___StringsKt), R8 names and the app's readable names side by side. Kotlin's semantics: split keeps
// empty parts, substring* return the fallback when the delimiter is missing, trim uses isWhitespace.
package kb;

import java.util.ArrayList;
import java.util.List;

public final class j {
    private j() {}

    static boolean ws(char c) { return Character.isWhitespace(c) || Character.isSpaceChar(c); }

    /** isBlank */
    public static boolean w0(CharSequence s) {
        for (int i = 0; i < s.length(); i++) if (!ws(s.charAt(i))) return false;
        return true;
    }

    public static boolean isBlank(CharSequence s) { return w0(s); }

    public static boolean isNotBlank(CharSequence s) { return !w0(s); }

    /** trim */
    public static CharSequence S0(CharSequence s) {
        int a = 0, b = s.length();
        while (a < b && ws(s.charAt(a))) a++;
        while (b > a && ws(s.charAt(b - 1))) b--;
        return s.subSequence(a, b);
    }

    public static String trim(String s) { return S0(s).toString(); }

    public static String trimmed(String s) { return S0(s).toString(); }

    /** trimStart */
    public static CharSequence V0(CharSequence s) {
        int a = 0;
        while (a < s.length() && ws(s.charAt(a))) a++;
        return s.subSequence(a, s.length());
    }

    static boolean in(char c, char[] chars) {
        for (char x : chars) if (x == c) return true;
        return false;
    }

    /** trim(chars) */
    public static String T0(String s, char... chars) {
        int a = 0, b = s.length();
        while (a < b && in(s.charAt(a), chars)) a++;
        while (b > a && in(s.charAt(b - 1), chars)) b--;
        return s.substring(a, b);
    }

    /** trimEnd(chars) */
    public static String U0(String s, char... chars) {
        int b = s.length();
        while (b > 0 && in(s.charAt(b - 1), chars)) b--;
        return s.substring(0, b);
    }

    public static String trimEnd(String s, char... chars) { return U0(s, chars); }

    /** removePrefix */
    public static String C0(String s, String prefix) { return s.startsWith(prefix) ? s.substring(prefix.length()) : s; }

    public static String removePrefix(String s, String prefix) { return C0(s, prefix); }

    /** removeSuffix */
    public static String D0(String s, String suffix) { return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s; }

    public static String removeSuffix(String s, String suffix) { return D0(s, suffix); }

    /** split(chars) */
    public static List<String> H0(CharSequence s, char[] delimiters, int defaults) {
        List<String> out = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (in(s.charAt(i), delimiters)) {
                out.add(s.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        out.add(s.subSequence(start, s.length()).toString());
        return out;
    }

    public static List<String> split(String s, char[] delimiters, int defaults) { return H0(s, delimiters, defaults); }

    /** split(vararg strings) under its own name */
    public static List<String> split(String s, String[] delimiters, int defaults) { return I0(s, delimiters, defaults); }

    public static List<String> split$default(String s, char[] delimiters, int defaults) { return H0(s, delimiters, defaults); }

    /** split(strings) */
    public static List<String> I0(CharSequence s, String[] delimiters, int defaults) {
        String str = s.toString();
        List<String> out = new ArrayList<>();
        int start = 0, i = 0;
        while (i <= str.length()) {
            String hit = null;
            for (String d : delimiters) {
                if (!d.isEmpty() && str.startsWith(d, i)) { hit = d; break; }
            }
            if (hit != null) {
                out.add(str.substring(start, i));
                i += hit.length();
                start = i;
            } else {
                i++;
            }
        }
        out.add(str.substring(start));
        return out;
    }

    /** substringAfter(char, missing) */
    public static String L0(String s, char delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    /** substringAfter(String, missing) */
    public static String M0(String s, String delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + delimiter.length());
    }

    /** substringAfterLast(char, missing) */
    public static String N0(String s, char delimiter, String missing) {
        int i = s.lastIndexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringAfterLast(String s, char delimiter, String missing) { return N0(s, delimiter, missing); }
    /** substringAfterLast(char): the whole string when the delimiter is missing */
    public static String substringAfterLast(String s, char delimiter) { return N0(s, delimiter, s); }

    /** substringBefore(char) */
    public static String O0(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    /** take(n) */
    public static String Q0(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return s.substring(0, Math.min(n, s.length()));
    }

    public static String take(int n, String s) { return Q0(n, s); }

    /** drop(n) */
    public static String n0(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return s.substring(Math.min(n, s.length()));
    }

    /** dropLast(1) */
    public static String o0(String s) { return s.isEmpty() ? s : s.substring(0, s.length() - 1); }

    /** toDoubleOrNull */
    public static Double Z(String s) {
        if (s == null) return null;
        String t = s;
        if (t.isEmpty() || ws(t.charAt(0)) || ws(t.charAt(t.length() - 1))) return null;
        char last = t.charAt(t.length() - 1);
        if (last == 'd' || last == 'D' || last == 'f' || last == 'F') return null;
        try {
            return Double.valueOf(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double toDoubleOrNull(String s) { return Z(s); }

    /** toIntOrNull */
    public static Integer j0(String s) {
        Long v = parseLong(s);
        return v == null || v < Integer.MIN_VALUE || v > Integer.MAX_VALUE ? null : Integer.valueOf(v.intValue());
    }

    public static Integer toIntOrNull(String s) { return j0(s); }

    /** toLongOrNull */
    public static Long k0(String s) { return parseLong(s); }

    public static Long toLongOrNull(String s) { return parseLong(s); }

    static Long parseLong(String s) {
        if (s == null || s.isEmpty()) return null;
        int i = 0;
        char c = s.charAt(0);
        if (c == '-' || c == '+') {
            if (s.length() == 1) return null;
            i = 1;
        }
        for (int k = i; k < s.length(); k++) if (s.charAt(k) < '0' || s.charAt(k) > '9') return null;
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** endsWith(suffix) */
    public static boolean a0(String s, String suffix) { return s.endsWith(suffix); }

    public static boolean endsWith(String s, String suffix) { return s.endsWith(suffix); }

    /** equals(a, b) on nullable strings */
    public static boolean b0(String a, String b) { return a == null ? b == null : a.equals(b); }

    public static boolean equalsIgnoreCase(String a, String b) { return a == null ? b == null : a.equalsIgnoreCase(b); }

    /** startsWith(prefix, ignoreCase) */
    public static boolean h0(String s, String prefix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return h0(s, prefix, ignoreCase); }

    /** contains(other, ignoreCase) */
    public static boolean l0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return u0(s, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    /** contains(char) */
    public static boolean m0(CharSequence s, char c) { return s.toString().indexOf(c) >= 0; }

    /** replace(char, char) */
    public static String e0(String s, char oldChar, char newChar) { return s.replace(oldChar, newChar); }

    public static String replace(String s, char oldChar, char newChar) { return s.replace(oldChar, newChar); }

    public static String replaceChar(String s, char oldChar, char newChar) { return s.replace(oldChar, newChar); }

    /** replace(String, String) */
    public static String f0(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }

    public static String replace(String s, String oldValue, String newValue) { return s.replace(oldValue, newValue); }

    /** regionMatches(this, thisOffset, other, otherOffset, length, ignoreCase) on CharSequences */
    public static boolean B0(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        if (bOffset < 0 || aOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) return false;
        for (int i = 0; i < length; i++) {
            char x = a.charAt(aOffset + i), y = b.charAt(bOffset + i);
            if (x != y && !(ignoreCase && (Character.toUpperCase(x) == Character.toUpperCase(y) || Character.toLowerCase(x) == Character.toLowerCase(y)))) return false;
        }
        return true;
    }

    /** regionMatches(String this, thisOffset, other, otherOffset, length, ignoreCase), R8 order */
    public static boolean c0(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return self.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /** indexOf(char, startIndex) ($default: bit 2 = startIndex default) */
    public static int t0(CharSequence s, char c, int start, int defaults) {
        if ((defaults & 2) != 0) start = 0;
        return s.toString().indexOf(c, Math.max(start, 0));
    }

    /** indexOf(String, startIndex, ignoreCase) ($default: bit 2 = start, bit 4 = ignoreCase) */
    public static int u0(CharSequence s, String other, int start, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) start = 0;
        if ((defaults & 4) != 0) ignoreCase = false;
        String str = s.toString();
        if (!ignoreCase) return str.indexOf(other, Math.max(start, 0));
        for (int i = Math.max(start, 0); i <= str.length() - other.length(); i++) {
            if (str.regionMatches(true, i, other, 0, other.length())) return i;
        }
        return -1;
    }

    public static int indexOf(String s, String other, int start, boolean ignoreCase, int defaults) { return u0(s, other, start, ignoreCase, defaults); }

    /** indexOfAny(chars, startIndex, ignoreCase) */
    public static int v0(CharSequence s, char[] chars, int start, boolean ignoreCase) {
        for (int i = Math.max(start, 0); i < s.length(); i++) {
            char c = s.charAt(i);
            for (char x : chars) {
                if (x == c || (ignoreCase && Character.toUpperCase(x) == Character.toUpperCase(c))) return i;
            }
        }
        return -1;
    }

    /** lastIndexOf(char, startIndex) ($default: bit 2 = startIndex = lastIndex) */
    public static int x0(CharSequence s, char c, int start, int defaults) {
        if ((defaults & 2) != 0) start = s.length() - 1;
        return s.toString().lastIndexOf(c, start);
    }

    /** lines() */
    public static List<String> y0(CharSequence s) {
        List<String> out = new ArrayList<>();
        String str = s.toString();
        int start = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '\n' || c == '\r') {
                out.add(str.substring(start, i));
                if (c == '\r' && i + 1 < str.length() && str.charAt(i + 1) == '\n') i++;
                start = i + 1;
            }
        }
        out.add(str.substring(start));
        return out;
    }

    /** padStart(2, '0') */
    public static String z0(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = s.length(); i < 2; i++) b.append('0');
        return b.append(s).toString();
    }

    public static String padTwoDigits(String s) { return z0(s); }

    public static String zeroPad(String s) { return z0(s); }

    /** equals(a, b, ignoreCase = true) */
    public static boolean matchesIgnoringCase(String a, String b) { return a == null ? b == null : a.equalsIgnoreCase(b); }

    // Readable names some callers use for the same functions.
    public static boolean contains(String s, String other, boolean ignoreCase) {
        return ignoreCase ? s.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : s.contains(other);
    }
    public static boolean sameText(String a, String b) { return a == null ? b == null : a.equalsIgnoreCase(b); }
    public static String substringAfter(String s, String delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(i + delimiter.length());
    }
    public static String substringAfter(String s, char delimiter, String missing) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missing : s.substring(i + 1);
    }
    public static String substringBefore(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }
    public static String takeLast(int n, String s) { return s.substring(Math.max(0, s.length() - n)); }
    public static String trimStart(String s) {
        int i = 0;
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return s.substring(i);
    }
    public static java.util.List<String> lineSequence(String s) { return java.util.Arrays.asList(s.split("\\r\\n|\\n|\\r", -1)); }
}
