/*
 * Zero-argument action that launches a SessionTask coroutine in the given scope, in one of two
 * modes fixed by the constructor. The constructor that takes the ticker second sets mode 0, which
 * launches at once with the raw states. The one that takes the context second sets mode 1. Mode 1
 * first parses both line-pair states through SoloSessionScreen.linePair and launches only when
 * both parse; otherwise it writes the solo_set_both text to the message state.
 */
package app.join2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import coach.tack.app.R;

import app.race2.ComposeUtil;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SoloStartJob extends Lambda implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Holds this boat's raw line-pair input, which mode 1 parses before launching.
     */
    public final MutableState soloSelfPair;
    public final MutableState soloPartnerPair;
    public final String ticker;
    public final MutableState session;
    public final MutableState error;
    public final MutableState message;

    public SoloStartJob(CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, String str, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        super(0);
        this.mode = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.soloSelfPair = mutableState;
        this.soloPartnerPair = mutableState2;
        this.ticker = str;
        this.session = mutableState3;
        this.error = mutableState4;
        this.message = mutableState5;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Launched with the default start and no extra context, so the task uses the
                // scope's own context, and invoke does not wait for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.ticker, this.context, this.soloSelfPair, this.soloPartnerPair, this.session, this.error, this.message, null));
                return unit;
            default:
                Pair pair3 = SoloSessionScreen.linePair(this.soloSelfPair.getValue());
                Pair pair4 = SoloSessionScreen.linePair(this.soloPartnerPair.getValue());
                // A null from either parse stops the start and nothing is launched; for example, a
                // valid self pair with a partner pair that fails to parse.
                if (pair3 == null || pair4 == null) {
                    // The message is filled from the solo_set_both string resource.
                    ComposeUtil.loadStringState(R.string.solo_set_both, this.context, "getString(...)", this.message);
                } else {
                    // In this mode the parsed pairs, not the states holding them, are handed to
                    // SessionTask.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.ticker, this.context, this.session, pair3, pair4, this.error, this.message, null));
                }
                return unit;
        }
    }

    public SoloStartJob(CoroutineScope coroutineScope, String str, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        super(0);
        this.mode = 0;
        this.scope = coroutineScope;
        this.ticker = str;
        this.context = context;
        this.soloSelfPair = mutableState;
        this.soloPartnerPair = mutableState2;
        this.session = mutableState3;
        this.error = mutableState4;
        this.message = mutableState5;
    }
}
