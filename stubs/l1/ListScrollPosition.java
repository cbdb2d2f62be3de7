// Stands for: androidx.compose.foundation.lazy.LazyListScrollPosition (indexState: the first visible index as an int state).
package l1;

public class ListScrollPosition {
    public Object indexState = new z1.v0_2(0);
}
