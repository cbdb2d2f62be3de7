/*
 * Content lambda that draws the pair_save control, disabled while enabledState holds false, and
 * gives it a SurveyUploadAction built from the captured context, names, screen key, scope, view
 * model and form states. Only enabledState is read here, afresh on each call, so a changed value
 * takes effect the next time this runs.
 */
package app.ui2;

import android.content.Context;
import app.race2.Status3;
import app.survey.SurveyUploadAction;
import bb.e_2;
import cb.j;
import l2.o_2;
import na.q_2;
import z1.n_2;
import z1.r0_2;

public final class PairSaveContent extends j implements e_2 {
    public final r0_2 enabledState;
    public final Status3 viewModel;
    public final r0_2 nameState;
    public final r0_2 phoneState;
    public final String firstName;
    public final String lastName;
    public final r0_2 emailState;
    public final r0_2 addressState;
    public final r0_2 notesState;
    /**
     * Holds the constructor's scope argument, which is passed on to SurveyUploadAction.
     */
    public final qb.e_2 navigator;
    public final r0_2 extraState;
    public final Context context;
    public final String screenKey;

    public PairSaveContent(Context context, String firstName, String lastName, String screenKey, qb.e_2 scope, Status3 viewModel, r0_2 enabledState, r0_2 nameState, r0_2 phoneState, r0_2 emailState, r0_2 addressState, r0_2 notesState, r0_2 extraState) {
        super(2);
        this.enabledState = enabledState;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailState = emailState;
        this.addressState = addressState;
        this.notesState = notesState;
        this.navigator = scope;
        this.extraState = extraState;
        this.context = context;
        this.screenKey = screenKey;
    }

    @Override // bb.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Tests the bits worth 1, 2 and 8 in changed: only when they leave exactly 2 and
        // composer.E() is true does it call composer.R() and draw nothing; changed 2 or 6
        // qualifies, 3 does not.
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // Casting to Boolean and unboxing throws if the state holds null or a non-Boolean.
            boolean disabled = !((Boolean) this.enabledState.getValue()).booleanValue();
            o_2 modifier = h3.l0_2.t(l2.l_2.a, "pair_save");
            Context context = this.context;
            String screenKey = this.screenKey;
            String firstName = this.firstName;
            String lastName = this.lastName;
            qb.e_2 navigator = this.navigator;
            Status3 viewModel = this.viewModel;
            r0_2 nameState = this.nameState;
            r0_2 phoneState = this.phoneState;
            r0_2 emailState = this.emailState;
            r0_2 addressState = this.addressState;
            r0_2 notesState = this.notesState;
            r0_2 enabledState = this.enabledState;
            r0_2 extraState = this.extraState;
            // The copies are passed in a different order from the constructor: scope comes after
            // screenKey, and enabledState goes to the action as well as feeding the disabled flag.
            w1.l1_2.n(new SurveyUploadAction(context, firstName, lastName, screenKey, navigator, viewModel, nameState, phoneState, emailState, addressState, notesState, enabledState, extraState), modifier, disabled, null, null, null, null, LayerStyles.styleK, composer, 805306416, 504);
        }
        return q_2.INSTANCE;
    }
}
