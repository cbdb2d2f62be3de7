/*
 * Everything run() needs is captured at construction. run() must execute on a thread with a
 * Looper, such as the main thread, because Toast.makeText requires one.
 */
package app.race2;

import android.content.Context;
import android.widget.Toast;

/** Shows a long toast; the kind picks a plain message or the boat-renamed message. */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int kind;

    public ToastRunnable(int kind, Context context, String message) {
        this.kind = kind;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Context ctx = this.context;
                cb.i_2.f("$ctx", ctx);
                String msg = this.message;
                cb.i_2.f("$msg", msg);
                // Kind 0 shows the message through the application context. The duration argument
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(ctx.getApplicationContext(), msg, 1).show();
                break;
            }
            // Every kind other than 0 comes here, uses the context as given, and puts the message
            // inside curly quotes in a fixed rename sentence.
            default: {
                String saved = this.message;
                cb.i_2.f("$saved", saved);
                Context ctx = this.context;
                Toast.makeText(ctx, "Coach renamed this boat to \u201c" + saved + "\u201d", 1).show();
                break;
            }
        }
    }
}
