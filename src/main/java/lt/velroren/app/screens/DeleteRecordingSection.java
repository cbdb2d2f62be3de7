package lt.velroren.app.screens;

import android.content.Context;

import functions.Function2;
import internal.Intrinsics;
import internal.LambdaBase;
import lang.Unit;
import app.capture3.ButtonComposables;
import app.race2.AccountPreview;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.MutableState;
import scopes.AppScope;
import app.sync.ModifierExt;
import strings.StringEquality;
import strings.StringUtils;
import app.ui2.CaptureToggleJob;

/**
 * Delete controls. Nothing is drawn while deleting or submitting. Before confirmation there is one
 * phone button. After confirmation there is a confirm button, and its enabled state depends on the
 * typed words.
 */
public final class DeleteRecordingSection extends LambdaBase implements Function2 {
    public final java.lang.String phone;
    public final AccountPreview boat;
    public final MutableState deleting;
    public final MutableState submitting;
    public final MutableState confirmed;
    public final Context context;
    public final AppScope callbacks;
    public final MutableState phoneState;
    public final MutableState typedState;
    public final MutableState typedText;
    public final MutableState ownFlag;
    public final MutableState typedOwn;
    public final MutableState ownState;
    public final MutableState errorState;

    public DeleteRecordingSection(Context ctxIn, java.lang.String phone, AppScope callbacks, AccountPreview boat, MutableState deleting, MutableState submitting, MutableState confirmed, MutableState phoneState, MutableState typedState, MutableState typedText, MutableState ownFlag, MutableState typedOwn, MutableState ownState, MutableState errorState) {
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
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (!((Boolean) deleting.getValue()).booleanValue() && !((Boolean) submitting.getValue()).booleanValue()) {
            boolean isConfirmed = ((Boolean) confirmed.getValue()).booleanValue();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            AppScope scope = callbacks;
            // The confirmed flag picks which button is shown. Both buttons share the submitting,
            // deleting and phone states, so either action hides the section while it runs.
            if (!isConfirmed) {
                composer.startReplaceableGroup(-1372323600);
                Modifier phoneModifier = ModifierExt.withTag(base, "delete_phone");
                Context ctx = context;
                ButtonComposables.actionButton(new AccountDeleteAction(ctx, submitting, scope, deleting, phoneState), phoneModifier, false, null, null, null, null, ComposableLambdaCache.FIRST_COMPOSABLE, composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                AccountPreview boatPreview = boat;
                if (boatPreview != null) {
                    composer.startReplaceableGroup(407913015);
                    boolean confirmEnabled = false;
                    // Confirm stays disabled whenever readBoolean2(typedState) is true, whatever
                    // has been typed.
                    if (!OnboardingScreenKt.readBoolean2(typedState)) {
                        java.lang.String typed = (java.lang.String) typedText.getValue();
                        boolean own = ((Boolean) ownFlag.getValue()).booleanValue();
                        java.lang.String typedO = (java.lang.String) typedOwn.getValue();
                        java.lang.String cw = boatPreview.confirmWord;
                        Intrinsics.checkParam("typed", typed);
                        Intrinsics.checkParam("typedOwn", typedO);
                        // Enabling rule: confirmWord must be non-blank, and the trimmed typed text
                        // must equal it ignoring case. When own is set, typedOwn must match as
                        // well. Example: confirmWord "Delete" with typed " delete " enables the
                        // button.
                        if (!StringUtils.isBlank(cw)) {
                            if (StringEquality.matchesIgnoringCase(StringUtils.trim(typed).toString(), cw)) {
                                if (!own || (!StringUtils.isBlank(cw) && StringEquality.matchesIgnoringCase(StringUtils.trim(typedO).toString(), cw))) {
                                    confirmEnabled = true;
                                }
                            }
                        }
                    }
                    Modifier confirmM = ModifierExt.withTag(base, "delete_confirm");
                    Context ctx2 = context;
                    java.lang.String phone = this.phone;
                    boatPreview = boat;
                    // The confirm job receives every state of this section, so it can reset the
                    // typed fields, flags and error after it runs.
                    CaptureToggleJob captureToggleJob = new CaptureToggleJob(ctx2, phone, scope, boatPreview, submitting, typedState, ownState, typedText, ownFlag, typedOwn, errorState, deleting, phoneState, confirmed);
                    ButtonComposables.actionButton(captureToggleJob, confirmM, confirmEnabled, null, null, null, null, ComposableLambdaCache.SECOND_COMPOSABLE, composer, 805306416, 504);
                    composer.endGroup(false);
                } else {
                    // An empty group when there is no boat preview keeps the group sequence
                    // aligned with the branch that draws the button.
                    composer.startReplaceableGroup(409240032);
                    composer.endGroup(false);
                }
            }
        } else {
            // An empty group while deleting or submitting keeps the group structure in step with
            // the branches that draw content.
            composer.startReplaceableGroup(407604224);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
