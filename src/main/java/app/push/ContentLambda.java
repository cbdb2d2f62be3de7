package app.push;

import app.core.AppHelpers;
import app.distress.SosScreens;
import app.jobs.JobScreens;
import app.race2.IssueBannersKt;
import bb.Function2;
import cb.Lambda;
import k1.Icon;
import l2.Modifier;
import na.Unit;
import z1.Composer;
import z1.ComposerKt;

/** Composable content lambda; switchId selects which composable is drawn with the modifier. */
public final class ContentLambda extends Lambda implements Function2 {

    public final int switchId;
    public final Modifier owner;

    /**
     * This constructor always selects branch 4, the only branch that can skip drawing.
     */
    public ContentLambda(Modifier owner) {
        super(2);
        this.switchId = 4;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object snapshot) {
        switch (switchId) {
            // Every branch except 4 only unboxes the second argument and ignores it. A value that
            // is not a Number throws ClassCastException.
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) snapshot).intValue();
                int i = ComposerKt.U(1);
                app.recording.AppHelpers.InboxBellButton(owner, composer2, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) snapshot).intValue();
                int i2 = ComposerKt.U(7);
                AppHelpers.sketch3dPreview(owner, composer3, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Number) snapshot).intValue();
                int i3 = ComposerKt.U(1);
                SosScreens.showHoldButton(owner, composer4, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Number) snapshot).intValue();
                int i4 = ComposerKt.U(1);
                Icon.a(owner, composer5, i4);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                // Only this branch tests the passed bits. For example, 2 and 6 both give 2 after
                // masking with 11 and can take the R() path, while 3 gives 3 and always draws.
                if ((((Number) snapshot).intValue() & 11) == 2 && composer6.E()) {
                    composer6.R();
                } else {
                    composer6.W(1275643845);
                    // This passes 0 directly, whereas branch 5 passes a value from ComposerKt.U(1)
                    // to the same call.
                    JobScreens.show(owner, composer6, 0);
                    composer6.s(false);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                ((Number) snapshot).intValue();
                int i5 = ComposerKt.U(1);
                JobScreens.show(owner, composer7, i5);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) composer;
                ((Number) snapshot).intValue();
                int i6 = ComposerKt.U(1);
                IssueBannersKt.storageNotice(owner, composer8, i6);
                return Unit.INSTANCE;
        }
    }

    /**
     * switchId selects the branch: 0 to 5 each draw their own composable, and any other value
     * draws the storage notice.
     */
    public ContentLambda(Modifier owner, int i, int switchId) {
        super(2);
        this.switchId = switchId;
        this.owner = owner;
    }
}
