package app.push;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Locale;

import app.race2.BestResult;
import app.race2.Waypoint;

/**
 * Click actions of the survey lists:
 * kind 23 "Copy" on a saved waypoint: its coordinates go to the clipboard as "lat, lon";
 * kind 28 a row of the best results: hands that result to onSelect.
 */
public final class CallbackLambda extends cb.j implements bb.a_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /** Kind 28: onSelect and the result of the row. */
    public CallbackLambda(bb.c_2 onSelect, int kind, BestResult best) {
        super(0);
        this.first = onSelect;
        this.second = best;
        this.kind = kind;
    }

    /** Kind 23: the context and the waypoint. */
    public CallbackLambda(Context context, Waypoint waypoint, int kind) {
        super(0);
        this.first = context;
        this.second = waypoint;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 28) {
            ((bb.c_2) this.first).l(this.second);
            return na.q_2.a;
        }
        Context context = (Context) this.first;
        Waypoint waypoint = (Waypoint) this.second;
        String text = String.format(Locale.US, "%.8f, %.8f", waypoint.lat, waypoint.lon);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(waypoint.name, text));
        }
        return na.q_2.a;
    }
}
