// Stands for androidx.appcompat.widget.SearchView: h0 = query text view, N0 = query, O0/P0 = saved IME options.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout implements k.a_2 {
    public final EditText h0;
    public CharSequence N0 = "";
    public boolean O0;
    public int P0;
    public boolean iconified = true;

    public SearchView(Context context) {
        super(context);
        h0 = new EditText(context);
        addView(h0);
    }

    public void setIconified(boolean iconified) { this.iconified = iconified; }

    /** updateViewsVisibility(collapsed). */
    public void t(boolean collapsed) { this.iconified = collapsed; }
}
