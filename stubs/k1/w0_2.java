// Stands for: androidx.compose.foundation.layout.RowColumnParentData (parentData; a = weight)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class w0_2 {
    /** the weight */
    public float a;
}
