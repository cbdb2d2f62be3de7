// Stands for kotlin.collections.EmptyMap (H = INSTANCE).
package oa;

public final class w_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final w_2 H = new w_2();
    public static final w_2 INSTANCE = H;

    private w_2() {}

    @Override
    public java.util.Set entrySet() { return java.util.Collections.emptySet(); }

    @Override
    public String toString() { return "{}"; }
}
