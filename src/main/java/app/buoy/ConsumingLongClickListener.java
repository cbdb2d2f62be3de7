/*
 * A long-click listener that only returns true, so every long press counts as handled.
 */
package app.buoy;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
