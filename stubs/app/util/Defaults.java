// Stands for kotlin.collections.EmptyMap as the empty value a stopped recorder leaves in its frame
// (the frame's payload is read back as a Map).
package app.util;

public final class Defaults {
    @SuppressWarnings("rawtypes")
    public static final java.util.Map EMPTY = oa.w_2.H;

    private Defaults() {}
}
