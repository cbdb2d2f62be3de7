// Stands for: androidx.compose.foundation.layout.RowColumnParentData (parentData; weight)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class w0_2 {
    public Object a;
}
