// Stands for: androidx.core.util.DebugUtils (appendClassTag? buildShortClassTag(obj, builder) in loader debug toString)
// skeleton (generated from call sites)
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DebugText {
    public static <T> T appendClassTag(Object p0, Object p1) { return null; }
}
