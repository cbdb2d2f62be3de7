/*
 * Holds the arguments of one row or card call and replays that call when invoked with a composer,
 * so the same element recomposes with the same inputs. The branch picks the target: 0 calls
 * SettingRows.settingRow, 1 calls SessionRows.sessionRow, and anything else calls
 * SessionCards.card. Before each call, first, second and content are cast to the types that target
 * expects.
 */
package app.buoy;

import app.common.RowModel;
import app.session.SessionCards;
import app.session.SessionRows;
import bb.e_2;
import na.q_2;
import bb.a_2;
import bb.e_2;
import bb.f_2;
import runtime.ComposeOps;
import z1.n_2;
import cb.j;

/** Re-invokes a row composable with its captured arguments, selected by {@code branch}. */
public final class RowRecomposer extends j implements e_2 {
    public final int branch;
    public final String title;
    public final String subtitle;
    /**
     * first holds an action for branches 0 and 1 and a RowModel for the card branch; a type that
     * does not match the chosen branch fails with ClassCastException at invoke.
     */
    public final Object first;
    public final na.c_2 second;
    public final na.c_2 content;
    /**
     * The caller's flag word; invoke passes changed | 1 through ComposeOps.updateChangedFlags, so
     * changed = 4 goes in as 5.
     */
    public final int changed;
    public final int defaults;

    /**
     * Branch 0 or 1 picks a row call here; content is stored untyped and cast only at invoke.
     */
    public RowRecomposer(String title, String subtitle, a_2 first, a_2 second, na.c_2 content,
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
            case 0:
                {
                    n_2 composer = (n_2) composerObj;
                    ((Number) changedObj).intValue();
                    a_2 firstAction = (a_2) first;
                    a_2 secondAction = (a_2) second;
                    f_2 rowContent = (f_2) content;
                    int flags = ComposeOps.updateChangedFlags(changed | 1);
                    int defaultsMask = defaults;
                    SettingRows.settingRow(title, subtitle, firstAction, secondAction, rowContent, composer, flags,
                            defaultsMask);
                    return q_2.INSTANCE;
                }
            case 1:
                {
                    n_2 composer = (n_2) composerObj;
                    ((Number) changedObj).intValue();
                    a_2 firstAction = (a_2) first;
                    a_2 secondAction = (a_2) second;
                    e_2 rowContent = (e_2) content;
                    int flags = ComposeOps.updateChangedFlags(changed | 1);
                    int defaultsMask = defaults;
                    SessionRows.sessionRow(title, subtitle, firstAction, secondAction, rowContent, composer, flags,
                            defaultsMask);
                    return q_2.INSTANCE;
                }
            default:
                {
                    n_2 composer = (n_2) composerObj;
                    ((Number) changedObj).intValue();
                    RowModel model = (RowModel) first;
                    a_2 action = (a_2) second;
                    f_2 cardContent = (f_2) content;
                    int flags = ComposeOps.updateChangedFlags(changed | 1);
                    int defaultsMask = defaults;
                    SessionCards.card(model, action, title, subtitle, cardContent, composer, flags, defaultsMask);
                    return q_2.INSTANCE;
                }
        }
    }

    /**
     * Card-only constructor: branch is fixed at 2, which invoke handles in its default case.
     */
    public RowRecomposer(RowModel model, a_2 action, String title, String subtitle, f_2 content,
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
