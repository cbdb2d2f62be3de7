/*
 * Composes the action area of the delete-account flow, and renders no button while the deleting or
 * submitting holder is true. Before the confirmed holder turns true, it shows one button tagged
 * delete_phone that runs an AccountDeleteAction. After that, if a boat preview exists, it shows a
 * button tagged delete_confirm whose enabled state comes from the typed confirmation text. All
 * state lives in r0_2 holders passed in from outside and read with getValue. The button actions
 * receive the same holders, so moving between these branches depends on those holders being
 * written elsewhere.
 */
package lt.velroren.app.screens;

import android.content.Context;

import bb.e_2;
import cb.i_2;
import cb.j;
import na.q_2;
import app.capture3.ButtonComposables;
import app.race2.AccountPreview;
import l2.o_2;
import l2.l_2;
import z1.n_2;
import z1.r0_2;
import lb.a0_2;
import h3.l0_2;
import app.ui2.CaptureToggleJob;

public final class DeleteRecordingSection extends j implements e_2 {
    public final java.lang.String phone;
    public final AccountPreview boat;
    /**
     * deleting and submitting both hide every button while either is true; confirmed then picks
     * between the first button and the confirm button.
     */
    public final r0_2 deleting;
    public final r0_2 submitting;
    public final r0_2 confirmed;
    public final Context context;
    public final a0_2 callbacks;
    public final r0_2 phoneState;
    public final r0_2 typedState;
    public final r0_2 typedText;
    public final r0_2 ownFlag;
    public final r0_2 typedOwn;
    public final r0_2 ownState;
    public final r0_2 errorState;

    public DeleteRecordingSection(Context ctxIn, java.lang.String phone, a0_2 callbacks, AccountPreview boat, r0_2 deleting, r0_2 submitting, r0_2 confirmed, r0_2 phoneState, r0_2 typedState, r0_2 typedText, r0_2 ownFlag, r0_2 typedOwn, r0_2 ownState, r0_2 errorState) {
        super(2);
        this.boat = boat;
        this.deleting = deleting;
        this.submitting = submitting;
        this.confirmed = confirmed;
        this.context = ctxIn;
        this.callbacks = callbacks;
        this.phoneState = phoneState;
        this.typedState = typedState;
        this.typedText = typedText;
        this.ownFlag = ownFlag;
        this.typedOwn = typedOwn;
        this.ownState = ownState;
        this.phone = phone;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // Skips re-emitting when the flag bits mark the input unchanged and the composer allows
        // skipping. Otherwise every branch below opens and closes exactly one replaceable group.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (!((Boolean) deleting.getValue()).booleanValue() && !((Boolean) submitting.getValue()).booleanValue()) {
            boolean isConfirmed = ((Boolean) confirmed.getValue()).booleanValue();
            l_2 base = l_2.INSTANCE;
            a0_2 scope = callbacks;
            if (!isConfirmed) {
                // Each branch uses its own group key, so the composer keeps the slots of the phone
                // button, the confirm button and the empty branches apart when the branch changes.
                composer.startReplaceableGroup(-1372323600);
                o_2 phoneModifier = l0_2.withTag(base, "delete_phone");
                Context ctx = context;
                ButtonComposables.actionButton(new AccountDeleteAction(ctx, submitting, scope, deleting, phoneState), phoneModifier, false, null, null, null, null, ComposableLambdaCache.FIRST_COMPOSABLE, composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                AccountPreview boatPreview = boat;
                if (boatPreview != null) {
                    composer.startReplaceableGroup(407913015);
                    boolean confirmEnabled = false;
                    // The confirm button starts disabled. It is enabled only when readBoolean2 of
                    // typedState is false, the confirmWord is not blank, and the trimmed typed
                    // text passes matchesIgnoringCase against it. When ownFlag is true, the
                    // trimmed typedOwn text must pass the same check.
                    if (!OnboardingScreenKt.readBoolean2(typedState)) {
                        java.lang.String typed = (java.lang.String) typedText.getValue();
                        boolean own = ((Boolean) ownFlag.getValue()).booleanValue();
                        java.lang.String typedO = (java.lang.String) typedOwn.getValue();
                        java.lang.String cw = boatPreview.confirmWord;
                        i_2.checkParam("typed", typed);
                        i_2.checkParam("typedOwn", typedO);
                        if (!kb.j.isBlank(cw)) {
                            // Both inputs are trimmed before comparison, so with confirmWord
                            // DELETE a typed value of ' DELETE ' still counts. A blank confirmWord
                            // leaves the button disabled whatever is typed.
                            if (kb.j.matchesIgnoringCase(kb.j.trim(typed).toString(), cw)) {
                                if (!own || (!kb.j.isBlank(cw) && kb.j.matchesIgnoringCase(kb.j.trim(typedO).toString(), cw))) {
                                    confirmEnabled = true;
                                }
                            }
                        }
                    }
                    o_2 confirmM = l0_2.withTag(base, "delete_confirm");
                    Context ctx2 = context;
                    java.lang.String phone = this.phone;
                    boatPreview = boat;
                    // The confirm action receives nearly every holder, including confirmed,
                    // errorState, deleting and phoneState, together with the phone and the boat
                    // preview.
                    CaptureToggleJob captureToggleJob = new CaptureToggleJob(ctx2, phone, scope, boatPreview, submitting, typedState, ownState, typedText, ownFlag, typedOwn, errorState, deleting, phoneState, confirmed);
                    ButtonComposables.actionButton(captureToggleJob, confirmM, confirmEnabled, null, null, null, null, ComposableLambdaCache.SECOND_COMPOSABLE, composer, 805306416, 504);
                    composer.endGroup(false);
                } else {
                    // Without a boat preview, an empty group is emitted in place of the confirm
                    // button.
                    composer.startReplaceableGroup(409240032);
                    composer.endGroup(false);
                }
            }
        } else {
            // While a delete or submit is running, no button is shown, so neither action can be
            // started again from here until both holders are false.
            composer.startReplaceableGroup(407604224);
            composer.endGroup(false);
        }
        return q_2.INSTANCE;
    }
}
