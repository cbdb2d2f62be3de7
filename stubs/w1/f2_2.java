// Stand-in for the material3 accessibility state listener (added to and removed from the AccessibilityManager).
package w1;

import android.view.accessibility.AccessibilityManager;

public class f2_2 implements AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    public boolean enabled, touchExploration;

    @Override public void onAccessibilityStateChanged(boolean enabled) { this.enabled = enabled; }

    @Override public void onTouchExplorationStateChanged(boolean enabled) { this.touchExploration = enabled; }
}
