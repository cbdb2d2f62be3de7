// Stands for androidx.appcompat.widget.Toolbar: the fields its expanded-action-view presenter uses (W = collapse
// button, a0 = expanded action view, f0 = button gravity, H = nav button, w0 = hidden children).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class Toolbar extends ViewGroup {
    public View W;
    public View a0;
    public int f0 = 16;
    public View H;
    public final ArrayList<View> w0 = new ArrayList<>();

    public Toolbar(Context context) {
        super(context);
        W = new View(context);
        W.setLayoutParams(g());
    }

    /** ensureCollapseButtonView: the collapse button exists from the start here. */
    public void c() {}

    /** updateChildVisibilityForExpandedActionView. */
    public void s() {}

    /** generateDefaultLayoutParams. */
    public static app.widgets.c2_2 g() { return new app.widgets.c2_2(-2, -2); }

    @Override
    public void addView(View child) {
        if (!(child.getLayoutParams() instanceof app.widgets.c2_2)) child.setLayoutParams(g());
        super.addView(child);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
