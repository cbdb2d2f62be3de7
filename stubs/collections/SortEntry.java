// Stands for: unclear (cast of compared items with field sortValue in SortComparator; likely app row type)
// skeleton (generated from call sites)
package collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SortEntry {
    public static Object sortValue;
}
