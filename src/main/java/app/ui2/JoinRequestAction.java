package app.ui2;

import app.join.JoinViewModel;
import app.race2.JoinRequest;

/** Approve (kind 0) or reject (kind 1) button of a club join request row. */
public final class JoinRequestAction extends cb.j implements bb.a_2 {
    public final JoinViewModel viewModel;
    public final JoinRequest request;
    public final int kind;

    public JoinRequestAction(JoinViewModel viewModel, JoinRequest request, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.viewModel.decide(this.request, this.kind == 0);
        return na.q_2.a;
    }
}
