package app.buoy;

import app.common.RowModel;
import app.session.SessionCards;
import app.session.SessionRows;
import core.FunctionType;
import core.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import runtime.ComposeOps;
import runtime.Composer;
import support.LambdaBase;

/** Re-invokes a row composable with its captured arguments, selected by {@code branch}. */
public final class RowRecomposer extends LambdaBase implements Function2 {
    public final int branch;
    public final String title;
    public final String subtitle;
    public final Object first;
    public final FunctionType second;
    public final FunctionType content;
    public final int changed;
    public final int defaults;

    /**
     * This constructor is used for branches 0 and 1, where first and second must be Function0
     * actions.
     */
    public RowRecomposer(String title, String subtitle, Function0 first, Function0 second, FunctionType content,
            int changed, int defaults, int branch) {
        super(2);
        this.branch = branch;
        this.title = title;
        this.subtitle = subtitle;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (branch) {
            // Branch 0 needs a Function3 content and branch 1 a Function2 content. A content of
            // the wrong kind for its branch fails its cast when invoked.
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function3 rowContent = (Function3) content;
                    // The low bit is set on the captured flags before the call, which forces the
                    // row to recompose instead of skipping.
                    int flags = ComposeOps.updateChangedFlags(changed | 1);
                    int defaultsMask = defaults;
                    SettingRows.settingRow(title, subtitle, firstAction, secondAction, rowContent, composer, flags,
                            defaultsMask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function2 rowContent = (Function2) content;
                    int flags = ComposeOps.updateChangedFlags(changed | 1);
                    int defaultsMask = defaults;
                    SessionRows.sessionRow(title, subtitle, firstAction, secondAction, rowContent, composer, flags,
                            defaultsMask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    RowModel model = (RowModel) first;
                    Function0 action = (Function0) second;
                    Function3 cardContent = (Function3) content;
                    int flags = ComposeOps.updateChangedFlags(changed | 1);
                    int defaultsMask = defaults;
                    SessionCards.card(model, action, title, subtitle, cardContent, composer, flags, defaultsMask);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This card constructor always selects branch 2. first must hold the RowModel and second the
     * action.
     */
    public RowRecomposer(RowModel model, Function0 action, String title, String subtitle, Function3 content,
            int changed, int defaults) {
        super(2);
        this.branch = 2;
        this.first = model;
        this.second = action;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
