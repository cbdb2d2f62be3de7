// Helper of the modifier stand-ins (not a library class): builds receiver.then(element) for the many layout
// modifiers (padding, size, fill, align ...) that carry nothing a node shows.
package l2;

public final class Mods {
    private Mods() {}

    /** first argument a Modifier: receiver.then(name(rest)); otherwise name(args) alone */
    public static o_2 el(String name, Object... args) {
        if (args.length > 0 && (args[0] instanceof o_2 || args[0] == null)) {
            Object[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
            return o_2.chain(args[0], o_2.of(name, rest));
        }
        return o_2.of(name, args);
    }

    /** value of a Kotlin default-mask parameter: bit set means the default */
    public static Object arg(int mask, int bit, Object value, Object dflt) { return (mask & (1 << bit)) != 0 ? dflt : value; }

    public static boolean bool(Object o, boolean dflt) { return o instanceof Boolean ? (Boolean) o : dflt; }

    public static int mask(Object o) { return o instanceof Number ? ((Number) o).intValue() : 0; }
}
