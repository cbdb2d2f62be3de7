/*
 * A zero-argument callback whose variant picks one of five actions on a preferences file and two
 * r0_2 state values: arm remote control, record consent, clear the survey mark, leave a group, or
 * post that leave. Variants 0 and 1 write the keys that BuoyLink reads, so UI state and link
 * checks stay in step.
 */
package app.buoy;

import android.content.SharedPreferences;
import bb.a_2;
import cb.i_2;
import cb.j;
import app.ui2.ScreenContent;
import na.q_2;
import app.race2.CallbackSlot;
import app.race2.DebriefActions;
import app.race2.SailRecorder;
import app.race2.StopAction;
import z1.r0_2;

public final class PairingAction extends j implements a_2 {
    public final int variant;
    public final SharedPreferences $p;
    public final r0_2 $serverId$delegate;
    public final r0_2 $sessionId$delegate;

    public PairingAction(SharedPreferences sharedPreferences, r0_2 mutableState, r0_2 mutableState2, int i) {
        super(0);
        this.variant = i;
        this.$p = sharedPreferences;
        this.$serverId$delegate = mutableState;
        this.$sessionId$delegate = mutableState2;
    }

    @Override // bb.Function0
    public final Object b() {
        switch (this.variant) {
            case 0:
                int screenIndex = RobotBuoyScreens.DEFAULT_INDEX;
                this.$serverId$delegate.setValue(Boolean.FALSE);
                Object idPattern = BuoyLink.ID_PATTERN;
                // Arms for 12 hours from now, then reads the stored expiry back into
                // $sessionId$delegate; apply updates the in-memory preferences at once, so the
                // read sees the new value.
                BuoyLink.setRemoteArmUntil(this.$p, true, System.currentTimeMillis());
                this.$sessionId$delegate.setValue(Long.valueOf(this.$p.getLong("remoteArmUntilMs", 0L)));
                return q_2.INSTANCE;
            case 1:
                Object consentPattern = BuoyLink.ID_PATTERN;
                SharedPreferences sharedPreferences2 = this.$p;
                long currentTimeMillis = System.currentTimeMillis();
                i_2.f("p", sharedPreferences2);
                // consentAtMs = now and consentRev = 1 are what BuoyLink.hasConsent requires:
                // above 0 and at least 1.
                sharedPreferences2.edit().putLong("consentAtMs", currentTimeMillis).putString("consentAppVersion", "0.12.0+2026-11-26-1508-tc").putInt("consentRev", 1).apply();
                this.$serverId$delegate.setValue(Boolean.TRUE);
                this.$sessionId$delegate.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 2:
                this.$serverId$delegate.setValue(null);
                this.$p.edit().remove("surveyMark").apply();
                this.$sessionId$delegate.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 3:
                SailRecorder sailRecorder = SailRecorder.instance;
                if (SailRecorder.isRecording()) {
                    // A recording in progress is handed to runWhenReady before the group keys are
                    // cleared.
                    SailRecorder.runWhenReady(sailRecorder, DebriefActions.MAP_CONSUMER, null, 2);
                }
                SharedPreferences sharedPreferences3 = this.$p;
                i_2.f("p", sharedPreferences3);
                // All four group keys change in one editor and one apply, so they are committed
                // together.
                SharedPreferences.Editor editor = sharedPreferences3.edit().putBoolean("grpActive", false).remove("grpName").remove("grpSessionId");
                editor.remove("joinCode");
                editor.apply();
                ScreenContent.setActive(this.$serverId$delegate, false);
                ScreenContent.setShown(this.$sessionId$delegate, false);
                return q_2.INSTANCE;
            default:
                Object envelope = CallbackSlot.ENVELOPE;
                // Any variant outside 0 to 3 does not leave directly: it posts a new variant-3
                // action with the same preferences and state to CallbackSlot under
                // StopAction.LEAVE.
                CallbackSlot.post(StopAction.LEAVE, new PairingAction(this.$p, this.$serverId$delegate, this.$sessionId$delegate, 3));
                return q_2.INSTANCE;
        }
    }
}
