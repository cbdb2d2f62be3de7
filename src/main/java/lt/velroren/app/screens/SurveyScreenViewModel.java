package lt.velroren.app.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.race2.AccountPreview;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the confirmed account deletion that the delete section's confirm button starts
 * (CaptureToggleJob kind 1); the body is DeleteAccountAction.execute. The arguments keep the order
 * of the call: server, preview, the typed confirmation, the own-sessions flag and its typed
 * confirmation, the deleted-sessions count, the busy flag, the scope, the deleted flag, the
 * context, the wipe-refused flag, whether the recording service is left stopped, the confirmed
 * step flag and the error text.
 */
public final class SurveyScreenViewModel extends ta.i_2 implements bb.e_2 {
    public final String serverUrl;
    public final AccountPreview preview;
    public final z1.r0_2 confirmationText;
    public final z1.r0_2 deleteOwnSessions;
    public final z1.r0_2 ownSessionsConfirmation;
    public final z1.r0_2 deletedSessionCount;
    public final z1.r0_2 deleting;
    public final lb.a0_2 scope;
    public final z1.r0_2 deleted;
    public final Context context;
    public final z1.r0_2 wipeRefused;
    public final boolean skipSessionRestart;
    public final z1.r0_2 confirmed;
    public final z1.r0_2 errorMessage;
    public int label;

    public SurveyScreenViewModel(String serverUrl, AccountPreview preview, z1.r0_2 confirmationText, z1.r0_2 deleteOwnSessions,
            z1.r0_2 ownSessionsConfirmation, z1.r0_2 deletedSessionCount, z1.r0_2 deleting, lb.a0_2 scope, z1.r0_2 deleted,
            Context context, z1.r0_2 wipeRefused, boolean skipSessionRestart, z1.r0_2 confirmed, z1.r0_2 errorMessage,
            ra.d_2 completion) {
        super(2, completion);
        this.serverUrl = serverUrl;
        this.preview = preview;
        this.confirmationText = confirmationText;
        this.deleteOwnSessions = deleteOwnSessions;
        this.ownSessionsConfirmation = ownSessionsConfirmation;
        this.deletedSessionCount = deletedSessionCount;
        this.deleting = deleting;
        this.scope = scope;
        this.deleted = deleted;
        this.context = context;
        this.wipeRefused = wipeRefused;
        this.skipSessionRestart = skipSessionRestart;
        this.confirmed = confirmed;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SurveyScreenViewModel) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new SurveyScreenViewModel(this.serverUrl, this.preview, this.confirmationText, this.deleteOwnSessions,
                this.ownSessionsConfirmation, this.deletedSessionCount, this.deleting, this.scope, this.deleted, this.context,
                this.wipeRefused, this.skipSessionRestart, this.confirmed, this.errorMessage, completion);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome = new DeleteAccountAction(this.serverUrl, this.preview, (MutableState) this.confirmationText,
                        (MutableState) this.deleteOwnSessions, (MutableState) this.ownSessionsConfirmation,
                        (MutableState) this.deletedSessionCount, (MutableState) this.deleting, this.scope, (MutableState) this.deleted,
                        this.context, (MutableState) this.wipeRefused, this.skipSessionRestart, (MutableState) this.confirmed,
                        (MutableState) this.errorMessage).execute(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
