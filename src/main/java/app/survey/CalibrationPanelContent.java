/*
 * Builds a two-argument callable that renders SurveyUtils.SurveyScreen when invoked with a
 * composer and a flags value. It uses the title, scope and two callbacks captured at construction.
 */
package app.survey;

import app.survey3.SurveyUtils;

public final class CalibrationPanelContent extends cb.j implements bb.e_2 {
    public final int mode;
    public final String title;
    public final lb.a0_2 scope;
    public final bb.a_2 onAction;
    public final bb.a_2 onDismiss;

    public CalibrationPanelContent(String title, lb.a0_2 scope, bb.a_2 onAction, bb.a_2 onDismiss, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.title = title;
        this.scope = scope;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Both branches make the same SurveyScreen call with flags from z1.o_2.U(3521), so the
        // mode value does not change what is drawn.
        int i = mode;
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int iUpdateChangedFlags = z1.o_2.U(3521);
                SurveyUtils.SurveyScreen(title, scope, onAction, onDismiss, composer, iUpdateChangedFlags);
                return na.q_2.a;
            default:
                int iUpdateChangedFlags2 = z1.o_2.U(3521);
                SurveyUtils.SurveyScreen(title, scope, onAction, onDismiss, composer, iUpdateChangedFlags2);
                return na.q_2.a;
        }
    }
}
