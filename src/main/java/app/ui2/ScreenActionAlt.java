package app.ui2;

import app.race2.LocalSession;
import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;

/**
 * Every variant renders the same sourceItem with the same arguments, so variant changes nothing on
 * screen.
 */
public final class ScreenActionAlt extends Lambda implements Function2 {

    public final int variant;

    public final boolean enabled;

    public final LocalSession session;

    public final String text;

    /**
     * The int i is not stored.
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                UploadUtils.sourceItem(this.text, this.session, this.enabled, composer, z1.o_2.U(449));
                return Unit.INSTANCE;
            case 1:
                UploadUtils.sourceItem(this.text, this.session, this.enabled, composer, z1.o_2.U(449));
                return Unit.INSTANCE;
            default:
                UploadUtils.sourceItem(this.text, this.session, this.enabled, composer, z1.o_2.U(449));
                return Unit.INSTANCE;
        }
    }
}
