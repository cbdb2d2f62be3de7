package app.ui2;

import android.content.Context;
import app.race2.Status3;
import app.survey.SurveyUploadAction;
import bb.Function2;
import cb.Lambda;
import l2.Modifier;
import na.Unit;
import z1.Composer;
import z1.MutableState;

/**
 * Composable content for the pair_save control. It captures the form states and hands them all to
 * SurveyUploadAction.
 */
public final class PairSaveContent extends Lambda implements Function2 {
    public final MutableState enabledState;
    public final Status3 viewModel;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final String firstName;
    public final String lastName;
    public final MutableState emailState;
    public final MutableState addressState;
    public final MutableState notesState;
    public final qb.e_2 navigator;
    public final MutableState extraState;
    public final Context context;
    public final String screenKey;

    public PairSaveContent(Context context, String firstName, String lastName, String screenKey, qb.e_2 scope, Status3 viewModel, MutableState enabledState, MutableState nameState, MutableState phoneState, MutableState emailState, MutableState addressState, MutableState notesState, MutableState extraState) {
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
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When (changed & 11) == 2 and composer.E() is true, composer.R() is called and nothing is
        // emitted. Otherwise the control is built.
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // The control is disabled whenever enabledState holds false.
            boolean disabled = !((Boolean) this.enabledState.getValue()).booleanValue();
            // The tag pair_save is attached to the base modifier l2.l_2.a.
            Modifier modifier = h3.l0_2.t(l2.l_2.a, "pair_save");
            Context context = this.context;
            String screenKey = this.screenKey;
            String firstName = this.firstName;
            String lastName = this.lastName;
            qb.e_2 navigator = this.navigator;
            Status3 viewModel = this.viewModel;
            MutableState nameState = this.nameState;
            MutableState phoneState = this.phoneState;
            MutableState emailState = this.emailState;
            MutableState addressState = this.addressState;
            MutableState notesState = this.notesState;
            MutableState enabledState = this.enabledState;
            MutableState extraState = this.extraState;
            // enabledState is read here for the disabled flag and is also passed into the action.
            // The trailing integers are fixed flags for w1.l1_2.n, not values taken from this
            // class.
            w1.l1_2.n(new SurveyUploadAction(context, firstName, lastName, screenKey, navigator, viewModel, nameState, phoneState, emailState, addressState, notesState, enabledState, extraState), modifier, disabled, null, null, null, null, LayerStyles.styleK, composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
