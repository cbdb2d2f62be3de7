// Stands for: unclear (name only, no members seen)
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SegmentTable {
}
