package core;

import android.content.Context;

import app.push.DistressPush;
import app.push.InboxTrainingPush;
import app.race2.AppLog;

/**
 * Acting on a push outside the messaging service: the same jobs the service starts, launched on a
 * scope of their own so they outlive the caller.
 */
public final class PushActions {
    public static final qb.e_2 scope = coroutines.Coroutines.scopeOf(
            common.AbstractCollectionBase.plus(coroutines.Coroutines.emptyContext(), lb.l0_2.DEFAULT));

    private PushActions() {
    }

    /** A distress push: show the alert of the inbox entry. */
    public static void processDistress(Context app, String id) {
        cb.i_2.f("app", app);
        cb.i_2.f("id", id);
        AppLog.info("push", "process distress " + id);
        coroutines.Coroutines.launch(scope, null, null, new DistressPush(app.getApplicationContext(), id, null, 1), 3);
    }

    /** An inbox push (race_msg, update, training): show the notification of the inbox entry. */
    public static void process(Context context, String type, String inboxId) {
        cb.i_2.f("context", context);
        cb.i_2.f("type", type);
        cb.i_2.f("inboxId", inboxId);
        AppLog.info("push", "process " + type + " " + inboxId);
        coroutines.Coroutines.launch(scope, null, null, new InboxTrainingPush(context.getApplicationContext(), type, inboxId, null, 1), 3);
    }
}
