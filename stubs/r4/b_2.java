// Stands for androidx.core.view.AccessibilityDelegateCompat: H = the platform default delegate, d(view, info) =
// onInitializeAccessibilityNodeInfo.
package r4;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class b_2 {
    public static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate H = DEFAULT;
    /** The platform delegate that hands calls to this one. */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            s4.h_2 compat = new s4.h_2();
            compat.a = info;
            d(host, compat);
        }
    };

    public b_2() {}

    public void d(View view, s4.h_2 info) { H.onInitializeAccessibilityNodeInfo(view, info.a); }
}
