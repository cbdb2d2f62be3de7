/*
 * Acts as a no-argument click action that starts pairing for a race and a boat through
 * AuthTokenStore.startPairing. It hands over the captured coroutine scope, permission and purpose
 * states, context and label. The two variants differ only in the mode given to BoatPairRequest and
 * in the variant of the StateUpdateLambda built over sampleList and scrollState.
 */
package app.ui2;

import android.content.Context;

import app.buoy.StateUpdateLambda;
import bb.a_2;
import cb.j;
import na.q_2;
import lb.a0_2;
import z1.r0_2;

public final class RecordingStartAction extends j implements a_2 {
    public final String raceId;
    public final String boatId;
    public final r0_2 sampleList;
    public final r0_2 scrollState;
    public final a0_2 coroutineScope;
    public final r0_2 trackPermission;
    public final r0_2 hasDomainPurposeState;
    public final Context context;
    public final String label;
    public final int variant;

    public RecordingStartAction(String raceId, String boatId, r0_2 sampleList, r0_2 scrollState, a0_2 coroutineScope, r0_2 trackPermission, r0_2 hasDomainPurposeState, Context context, String label, int variant) {
        super(0);
        this.variant = variant;
        this.raceId = raceId;
        this.boatId = boatId;
        this.sampleList = sampleList;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.trackPermission = trackPermission;
        this.hasDomainPurposeState = hasDomainPurposeState;
        this.context = context;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs invoke$1, with request mode 0 and update variant 7. Any other value runs
        // invoke$0, with request mode 1 and update variant 9.
        switch (this.variant) {
            case 0:
                return invoke$1();
            default:
                return invoke$0();
        }
    }

    private final Object invoke$0() {
        String str = this.raceId;
        r0_2 mutableState = this.scrollState;
        // raceId is passed both on its own and inside the BoatPairRequest, together with boatId.
        AuthTokenStore.startPairing(this.coroutineScope, this.trackPermission, this.hasDomainPurposeState, this.context, this.label, str, new BoatPairRequest(str, this.boatId, 1), new StateUpdateLambda(this.sampleList, mutableState, 9));
        return q_2.INSTANCE;
    }

    private final Object invoke$1() {
        String str = this.raceId;
        r0_2 mutableState = this.scrollState;
        // Same call as invoke$0, differing only in BoatPairRequest mode 0 and StateUpdateLambda
        // variant 7.
        AuthTokenStore.startPairing(this.coroutineScope, this.trackPermission, this.hasDomainPurposeState, this.context, this.label, str, new BoatPairRequest(str, this.boatId, 0), new StateUpdateLambda(this.sampleList, mutableState, 7));
        return q_2.INSTANCE;
    }
}
