// Stands for: androidx.compose.ui.platform.ComposeView (a View hosting a composition). setContent(content) composes
// content through the Compose-runtime stand-in: on an Activity it is that Activity's composition (z1.Composition.of
// finds it) with this view as its view; on another Context it is a composition of its own. Nothing is drawn.
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class ContentHostView extends FrameLayout {
    private z1.Composition composition;

    public ContentHostView(Context context) { super(context); }

    /** setParentCompositionContext(parent): the stand-in has one composition per host */
    public void setParentCompositionContext(Object parent) {}

    public void setContent(Object content) {
        Context ctx = getContext();
        if (ctx instanceof Activity) {
            composition = z1.Composition.setContent((Activity) ctx, content);
            composition.view = this;
            setTag(composition);
        } else {
            composition = new z1.Composition(ctx, content);
            composition.view = this;
            setTag(composition);
            composition.recompose();
        }
    }

    /** the composition this view hosts, or null before setContent */
    public z1.Composition composition() { return composition; }
}
