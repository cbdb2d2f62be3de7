package app.race2;

import android.content.Context;

/** A check item's fix run with the screen's context (the preflight rows' link button). */
public final class ContextActionLambda extends widgets.UploadUtils.Resend {
    public final int kind;

    public ContextActionLambda(bb.c_2 action, Context context, int kind) {
        super(action, context);
        this.kind = kind;
    }
}
