// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo (handler.info)
// skeleton (generated from call sites)
package info;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BeyondBoundsInfo {
    public b2.h_2 intervals;
}
