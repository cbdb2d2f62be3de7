package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import app.background.SuspendTask;
import app.collections.AbstractCollectionBase;
import app.common.Failure;
import app.core.AppHelpers;
import app.coroutines.Coroutines;
import app.coroutines.Dispatchers;
import app.kotlin.Intrinsics;
import app.scope.AppScope;
import app.state.DoubleFormatter;
import app.state.StateFlows;

/**
 * Entry point for incoming ShoreMessage values. It publishes each new message to messageFlow,
 * starts background work, and can speak the text.
 */
public abstract class MessageHandler {
    public static final DoubleFormatter messageFlow = StateFlows.create(null);
    public static final DoubleFormatter latestMessage = messageFlow;
    public static final AppScope scope = Coroutines.newScope(AbstractCollectionBase.plus(Coroutines.newJob(), Dispatchers.background));
    public static volatile TtsSpeaker sessionService;

    public static void onMessage(final Context ctx, final SharedPreferences prefs, final ShoreMessage msg) {
        Intrinsics.checkNotNullParameter("ctx", ctx);
        if (msg == null) {
            return;
        }
        // Integer.MIN_VALUE stands for "no id stored yet". Only an exact repeat of the last id is
        // dropped, so an older id that arrives later is handled again.
        int lastMsgId = prefs.getInt("lastMsgId", Integer.MIN_VALUE);
        if (msg.messageId == lastMsgId) {
            return;
        }
        // The id is saved before anything is published, so a redelivery of the same message stops
        // at the check above. apply() writes to disk asynchronously.
        prefs.edit().putInt("lastMsgId", msg.messageId).apply();

        long ts = System.currentTimeMillis();
        Msg storedMsg = new Msg(msg.messageId, ts, msg.text);
        messageFlow.updateState(null, storedMsg);

        Coroutines.launch(scope, null, null, new SuspendTask(msg, null, 13), 3);

        if (msg.tts) {
            Object systemService = ctx.getApplicationContext().getSystemService("power");
            PowerManager pm = null;
            if (systemService instanceof PowerManager) {
                pm = (PowerManager) systemService;
            }
            // Speech happens only while the device is interactive. If the power service is
            // missing, nothing is spoken.
            if (pm != null && pm.isInteractive()) {
                TtsSpeaker service = sessionService;
                // The speaker is created on first use and cached. If construction fails,
                // sessionService stays null and the next tts message tries again.
                if (service == null) {
                    Object created;
                    try {
                        created = new TtsSpeaker(ctx);
                    } catch (Throwable th) {
                        created = AppHelpers.wrapException(th);
                    }
                    if (created instanceof Failure) {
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
