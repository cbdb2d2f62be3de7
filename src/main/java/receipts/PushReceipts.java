package receipts;

import android.content.Context;

import java.util.Collections;

import app.mesh.MapSyncCoroutine;
import app.push.InboxItem;
import app.push.InboxState;
import app.push.InboxStore;
import app.race2.AppLog;

/**
 * Confirms an inbox push: its entry is acknowledged like an opened one, marked read here and on
 * the server (POST /v1/inbox/read with the entry's notice). Blocking; callers run it on IO.
 */
public final class PushReceipts {
    private PushReceipts() {
    }

    public static void confirm(Context context, String type, String inboxId) {
        InboxState state = (InboxState) InboxStore.inboxState.getValue();
        for (InboxItem item : state.items) {
            if (String.valueOf(item.id).equals(inboxId)) {
                new MapSyncCoroutine(context, Collections.singletonList(item.notice), null, 1).invokeSuspend(na.q_2.a);
                return;
            }
        }
        AppLog.warn("push", "confirm " + type + " " + inboxId + ": not in the inbox");
    }
}
