/*
 * Installs content in an activity, reusing the existing host view when there is one. If the first
 * child of the content frame is a ContentHostView, only its parent composition context and content
 * are replaced. Otherwise a new ContentHostView is built and the missing owners are attached to
 * the decor view. It is then set as the content view with wrap-content size.
 */
package app.ui.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.y0_2;

import d.m_2;

import app.camera.consent.AppUtils;
import app.sync.ContentHostView;

import coach.tack.app.R;

import bb.e_2;

public abstract class ComposeHost {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(m_2 activity, e_2 content) {
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // The cast yields null for any other child type, including no child at all, which leads to
        // the create path.
        if ((childAt instanceof ContentHostView ? (ContentHostView) childAt : null) == null) {
            ViewGroup.LayoutParams layoutParams = LAYOUT_PARAMS;
            ContentHostView composeView = new ContentHostView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Each owner is set to the activity only when absent, so owners already set elsewhere
            // are kept, and all are in place before setContentView attaches the view.
            if (y0_2.e(decorView) == null) {
                y0_2.k(decorView, activity);
            }
            if (y0_2.f(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
            }
            if (AppUtils.findSavedStateOwner(decorView) == null) {
                AppUtils.setSavedStateOwner(decorView, activity);
            }
            activity.setContentView(composeView, layoutParams);
            return;
        }
        ((ContentHostView) childAt).setParentCompositionContext(null);
        ((ContentHostView) childAt).setContent(content);
    }
}
