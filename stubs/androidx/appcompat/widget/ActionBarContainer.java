// Stands for androidx.appcompat.widget.ActionBarContainer: Q = background, T = stacked background, U = split
// background, V = split mode, W = stacked tabs shown.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public Drawable Q;
    public Drawable T;
    public Drawable U;
    public boolean V;
    public boolean W;

    public ActionBarContainer(Context context) { super(context); }
}
