// Stands for: androidx.compose.foundation.lazy.LazyItemScope (the receiver of an item's content).
package l1;

public interface b_2 {
    /** fillParentMaxWidth(modifier, fraction) */
    default l2.o_2 fillParentMaxWidth(Object modifier, float fraction) { return l2.Mods.el("fillParentMaxWidth", modifier, fraction); }
}
