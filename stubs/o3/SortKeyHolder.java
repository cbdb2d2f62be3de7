// Stand-in for a library class the callers do not name (unclear): ((SortKeyHolder) obj).value compared nullsFirst in SortComparator.
// Only the members its callers use, as plain holders.
package o3;

public class SortKeyHolder {
    public Object value;
}
