package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a content action: starts the activity for the intent action with the content as its data
 * (new task, since the context need not be an activity). kind is the group number its launcher
 * passes (2 after the offered action was cleared, 3 otherwise); both open the same way. With no
 * activity for it, nothing opens and the failure is logged.
 */
public final class ContentActionTask extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final String action;
    public final String content;
    public final int kind;

    public ContentActionTask(Context context, String action, String content, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.action = action;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ContentActionTask) q(obj, (ra.d_2) obj2)).invokeSuspend(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new ContentActionTask(this.context, this.action, this.content, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        try {
            Intent intent = new Intent(this.action, this.content != null ? Uri.parse(this.content) : null);
            this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            app.race2.AppLog.warn("action", "cannot open " + this.action + ": " + e.getMessage());
        }
        return na.q_2.a;
    }
}
