/*
 * Runs a content action from a no-argument callback. b() picks its behaviour from the variant
 * fixed at construction. It passes the scope and a new ContentActionTask, built from the context,
 * action and content, to lb.d0_2.r, then returns na.q_2.a.
 */
package app.ui2;

import android.content.Context;

import app.actions.ContentActionTask;
import app.race2.ActionStore;

public final class ActionLauncher extends cb.j implements bb.a_2 {
    public final int $arity;
    public final Context $context;
    public final String $contentAction;
    public final String $content;
    public final qb.e_2 $scope;

    public ActionLauncher(qb.e_2 scope, Context context, String contentAction, String content, int variant) {
        super(0);
        this.$arity = variant;
        this.$scope = scope;
        this.$context = context;
        this.$contentAction = contentAction;
        this.$content = content;
    }

    /** The same launcher for a scope typed as the plain coroutine scope (a remembered composition scope). */
    public ActionLauncher(lb.a0_2 scope, Context context, String contentAction, String content, int variant) {
        // The scope must also be a qb.e_2, otherwise this cast throws ClassCastException.
        this((qb.e_2) scope, context, contentAction, content, variant);
    }

    @Override
    public final Object b() {
        switch (this.$arity) {
            case 0:
                ActionStore store = ActionStore.instance;
                // Only variant 0 clears ActionStore.current before the task is built, and it tags
                // the task with 2, while every other variant uses 3.
                ActionStore.current.j(null);
                lb.d0_2.r(this.$scope, null, null, new ContentActionTask(this.$context, this.$contentAction, this.$content, null, 2), 3);
                break;
            default:
                lb.d0_2.r(this.$scope, null, null, new ContentActionTask(this.$context, this.$contentAction, this.$content, null, 3), 3);
        }
        return na.q_2.a;
    }
}
