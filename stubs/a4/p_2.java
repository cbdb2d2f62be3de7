// Stands for: unclear in the map; c = the "unspecified" int value (as Constraints.Infinity / an unset int).
package a4;

public final class p_2 {
    public static final int c = Integer.MAX_VALUE;
}
