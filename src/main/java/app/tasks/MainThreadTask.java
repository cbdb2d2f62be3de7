package app.tasks;

import android.content.Context;
import android.widget.Toast;

/**
 * A job run on the main thread. Kind 12 shows a text (the invite prompt when auto-join is off) as
 * a toast.
 */
public final class MainThreadTask extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final String text;
    public final int kind;

    public MainThreadTask(Context context, String text, ra.d_2 completion, int kind) {
        super(2, completion);
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((MainThreadTask) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new MainThreadTask(context, text, completion, kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        switch (kind) {
            case 12:
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                return na.q_2.a;
            default:
                throw new IllegalStateException("MainThreadTask kind " + kind + " has no body here");
        }
    }
}
