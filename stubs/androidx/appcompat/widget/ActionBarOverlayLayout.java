// Stands for androidx.appcompat.widget.ActionBarOverlayLayout: l0 = current hide/show animator, b0 = animating.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator l0;
    public boolean b0;

    public ActionBarOverlayLayout(Context context) { super(context); }
}
