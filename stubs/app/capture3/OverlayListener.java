// Stand-in for the material3 ExposedDropdownMenu helper that listens to the anchor view's global layout while it is
// attached (OnGlobalLayoutListener + OnAttachStateChangeListener): each layout calls onGlobalLayout.
package app.capture3;

import android.view.View;
import android.view.ViewTreeObserver;

public class OverlayListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchor;
    public boolean listening;
    private final Object onGlobalLayout;

    public OverlayListener(View anchor, Object onGlobalLayout) {
        this.anchor = anchor;
        this.onGlobalLayout = onGlobalLayout;
        anchor.addOnAttachStateChangeListener(this);
        if (!listening && anchor.isAttachedToWindow()) { anchor.getViewTreeObserver().addOnGlobalLayoutListener(this); listening = true; }
    }

    @Override public void onViewAttachedToWindow(View v) {
        if (!listening) { v.getViewTreeObserver().addOnGlobalLayoutListener(this); listening = true; }
    }

    @Override public void onViewDetachedFromWindow(View v) {
        if (listening) { v.getViewTreeObserver().removeOnGlobalLayoutListener(this); listening = false; }
    }

    @SuppressWarnings("rawtypes")
    @Override public void onGlobalLayout() {
        if (onGlobalLayout instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) onGlobalLayout).invoke();
    }
}
