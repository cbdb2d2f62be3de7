/*
 * Pre-draw hook that defers loading a WebView's URL until the view has a size and is mostly on
 * screen. Each pass fills the shared Rect with the visible area; once the load happens it
 * unregisters itself and sets loadedState true.
 */
package app.buoy;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import z1.r0_2;

/** Loads the URL once at least half of the web view's height is visible on screen. */
public final class VisibleLoadListener implements ViewTreeObserver.OnPreDrawListener {
    public final WebView webView;
    public final Rect visibleRect;
    public final String url;
    public final r0_2 loadedState;

    public VisibleLoadListener(WebView view, Rect rect, String url, r0_2 loadedState) {
        webView = view;
        visibleRect = rect;
        this.url = url;
        this.loadedState = loadedState;
    }

    @Override
    public final boolean onPreDraw() {
        WebView view = webView;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Rect rect = visibleRect;
            // Integer halving applies: a view 301 pixels tall needs 150 visible rows. Returning
            // true lets every frame draw whether or not the load happened.
            if (view.getGlobalVisibleRect(rect) && rect.height() >= view.getHeight() / 2) {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                view.loadUrl(url);
                loadedState.setValue(Boolean.TRUE);
            }
        }
        return true;
    }
}
