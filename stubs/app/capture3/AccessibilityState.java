// Stand-in for the material3 accessibility state listener: two states (accessibility enabled, touch exploration
// enabled) kept up to date by the AccessibilityManager's listeners.
package app.capture3;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    public final z1.r0_2 enabledState = (z1.r0_2) z1.o_2.M(Boolean.FALSE);
    public final z1.r0_2 touchExplorationState = (z1.r0_2) z1.o_2.M(Boolean.FALSE);

    @SuppressWarnings("unchecked")
    @Override public void onAccessibilityStateChanged(boolean enabled) { enabledState.setValue(enabled); }

    @SuppressWarnings("unchecked")
    @Override public void onTouchExplorationStateChanged(boolean enabled) { touchExplorationState.setValue(enabled); }
}
