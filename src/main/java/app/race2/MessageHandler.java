/*
 * Handles incoming shore messages once each. It remembers the last message id in shared
 * preferences to drop repeats, publishes a Msg stamped with the receive time to a shared state
 * flow, and launches background work on a shared scope. If the message asks for speech and the
 * screen is interactive, it also speaks the text. The speaker is created lazily and cached in
 * sessionService for later messages.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import app.background.SuspendTask;
import ra.i_2;
import na.k_2;
import app.core.AppHelpers;
import app.coroutines.Coroutines;
import lb.l0_2;
import lb.a0_2;
import ob.q0_2;
import ob.StateFlows;

public abstract class MessageHandler {
    /**
     * Starts out null until the first message arrives. latestMessage is the same flow under a
     * second name.
     */
    public static final q0_2 messageFlow = StateFlows.create(null);
    public static final q0_2 latestMessage = messageFlow;
    public static final a0_2 scope = Coroutines.newScope(i_2.plus(Coroutines.newJob(), l0_2.background));
    public static volatile TtsSpeaker sessionService;

    /**
     * ctx is checked for null, but prefs is used without a check. A null msg is ignored.
     */
    public static void onMessage(final Context ctx, final SharedPreferences prefs, final ShoreMessage msg) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        if (msg == null) {
            return;
        }
        // The default applies when no id has been stored yet. Only an id equal to the stored one
        // is skipped, so ids need not increase: any different id passes.
        int lastMsgId = prefs.getInt("lastMsgId", Integer.MIN_VALUE);
        if (msg.messageId == lastMsgId) {
            return;
        }
        // The id is recorded before publishing, and apply() writes it in the background.
        prefs.edit().putInt("lastMsgId", msg.messageId).apply();

        long ts = System.currentTimeMillis();
        Msg storedMsg = new Msg(msg.messageId, ts, msg.text);
        messageFlow.updateState(null, storedMsg);

        // The launch returns at once, so the caller is not blocked by the background work for the
        // message.
        Coroutines.launch(scope, null, null, new SuspendTask(msg, null, 13), 3);

        if (msg.tts) {
            Object systemService = ctx.getApplicationContext().getSystemService("power");
            PowerManager pm = null;
            if (systemService instanceof PowerManager) {
                pm = (PowerManager) systemService;
            }
            // Speech happens only while the device is interactive. Otherwise the message is only
            // published.
            if (pm != null && pm.isInteractive()) {
                TtsSpeaker service = sessionService;
                if (service == null) {
                    Object created;
                    // A construction failure is wrapped, and a k_2 result is turned into null.
                    // sessionService then stays unset, so the next speech message tries again.
                    try {
                        created = new TtsSpeaker(ctx);
                    } catch (Throwable th) {
                        created = AppHelpers.wrapException(th);
                    }
                    if (created instanceof k_2) {
                        created = null;
                    }
                    TtsSpeaker newService = (TtsSpeaker) created;
                    if (newService != null) {
                        sessionService = newService;
                        service = newService;
                    } else {
                        service = null;
                    }
                }
                if (service != null) {
                    service.speak(msg.text);
                }
            }
        }
    }
}
