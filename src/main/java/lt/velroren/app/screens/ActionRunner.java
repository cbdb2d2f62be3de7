/*
 * Wraps a PreferenceActions target as a no-argument callback whose b() calls target.run() and
 * returns the shared result na.q_2.a; the variant value does not change what b() does.
 */
package lt.velroren.app.screens;

import app.join2.PreferenceActions;

public final class ActionRunner extends cb.j implements bb.a_2 {
    public final PreferenceActions target;
    public final int variant;

    public ActionRunner(PreferenceActions target, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.target.run();
                return na.q_2.a;
            default:
                this.target.run();
                return na.q_2.a;
        }
    }
}
