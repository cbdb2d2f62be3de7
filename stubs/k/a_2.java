// Stands for: androidx.appcompat.view.CollapsibleActionView (an action view told when its menu item expands or collapses).
package k;

public interface a_2 {
}
