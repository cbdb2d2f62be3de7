/*
 * Packages a call to UploadUtils.submitInput as a zero-argument function. The constructor captures
 * an owner, a callback, a config and a state, and invoke passes them back unchanged and returns
 * na.q_2.a. Each kind branch runs the same statements.
 */
package app.ui2;

public final class ActionRunner extends cb.j implements bb.a_2 {
    public final int kind;
    public final u3.u_2 owner;
    public final cb.g_2 callback;
    public final p2.f_2 config;
    public final z1.r0_2 state;

    public ActionRunner(u3.u_2 owner, bb.c_2 callback, p2.f_2 config, z1.r0_2 state, int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.owner = owner;
                // The parameter is a bb.c_2 but the field is a cb.g_2, so a callback that is not
                // both throws ClassCastException here. invoke casts it back to bb.c_2.
                this.callback = (cb.g_2) callback;
                this.config = config;
                this.state = state;
                break;
            default:
                this.owner = owner;
                this.callback = (cb.g_2) callback;
                this.config = config;
                this.state = state;
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UploadUtils.submitInput(this.owner, (bb.c_2) this.callback, this.config, this.state);
                return na.q_2.a;
            default:
                UploadUtils.submitInput(this.owner, (bb.c_2) this.callback, this.config, this.state);
                return na.q_2.a;
        }
    }
}
