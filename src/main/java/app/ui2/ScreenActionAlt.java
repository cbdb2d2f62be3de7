/*
 * Acts as a two-argument function that takes a composer and an int and renders one source item
 * from the stored text, session and enabled flag. The stored variant is switched on, but every
 * case makes the same call.
 */
package app.ui2;

import app.race2.LocalSession;
import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;

public final class ScreenActionAlt extends j implements e_2 {

    /**
     * Read by the switch in invoke, but no value changes what gets rendered.
     */
    public final int variant;

    public final boolean enabled;

    public final LocalSession session;

    public final String text;

    /**
     * The text, session and flag are kept so that each later invoke renders the same item.
     */
    public ScreenActionAlt(String str, LocalSession localSession, boolean z, int i, int i2) {
        super(2);
        this.variant = i2;
        this.text = str;
        this.session = localSession;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // All three cases, including default, call sourceItem with the same arguments, so variants
        // 0, 1 and any other value give identical output.
        switch (i) {
            case 0:
                UploadUtils.sourceItem(this.text, this.session, this.enabled, composer, z1.o_2.U(449));
                return q_2.INSTANCE;
            case 1:
                UploadUtils.sourceItem(this.text, this.session, this.enabled, composer, z1.o_2.U(449));
                return q_2.INSTANCE;
            default:
                UploadUtils.sourceItem(this.text, this.session, this.enabled, composer, z1.o_2.U(449));
                return q_2.INSTANCE;
        }
    }
}
