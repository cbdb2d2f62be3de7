/*
 * Draws one of two buttons for a session, picked by variant. Variant 0 draws a button tagged
 * btn_end_everyone with SessionComposables.END_EVERYONE_CONTENT, and any other variant draws a
 * text button with TEXT_BUTTON_CONTENT. Both remember a ClearSessionAction built for the session
 * as the click handler, and both return q_2.INSTANCE.
 */
package app.ui2;

import app.race2.JoinRequest2;
import na.q_2;
import bb.a_2;
import bb.e_2;
import cb.j;
import app.capture3.ButtonKt;
import h3.l0_2;
import z1.k_2;
import z1.n_2;
import l2.l_2;

public final class EndEveryoneButton extends j implements e_2 {
    /**
     * 0 selects the tagged button and any other value selects the text button.
     */
    public final int variant;
    public final JoinRequest2 session;

    public EndEveryoneButton(JoinRequest2 session, int variant) {
        super(2);
        this.variant = variant;
        this.session = session;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    n_2 composer = (n_2) composerArg;
                    // Skips drawing when the changed bits masked with 0xb equal 2 and the composer
                    // allows skipping. For example, changed 2 gives 2 & 11 = 2 and may skip, while
                    // 3 gives 3 and always draws.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(598560275);
                        JoinRequest2 control = session;
                        boolean controlChanged = composer.changed(control);
                        Object remembered = composer.rememberedValue();
                        // A new ClearSessionAction is built only when the session differs from the
                        // last call or nothing has been remembered yet. Otherwise the stored
                        // action is reused, so the click handler stays the same object across
                        // redraws.
                        if (controlChanged || remembered == k_2.EMPTY) {
                            remembered = new ClearSessionAction(control, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        a_2 onClick = (a_2) remembered;
                        composer.endGroup(false);
                        app.capture3.ButtonKt.button(onClick, l0_2.testTag(l_2.INSTANCE, "btn_end_everyone"), false, null,
                                null, null, null, null, null, SessionComposables.END_EVERYONE_CONTENT, composer, 805306416,
                                508);
                    }
                    return q_2.INSTANCE;
                }
            default:
                {
                    n_2 composer = (n_2) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same remember pattern as variant 0, but under its own group key, and the
                        // action is built with variant 1.
                        composer.startReplaceableGroup(598569293);
                        JoinRequest2 control = session;
                        boolean controlChanged = composer.changed(control);
                        Object remembered = composer.rememberedValue();
                        if (controlChanged || remembered == k_2.EMPTY) {
                            remembered = new ClearSessionAction(control, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        a_2 onClick = (a_2) remembered;
                        composer.endGroup(false);
                        app.capture3.ButtonKt.textButton(onClick, null, false, null, null, null, null,
                                SessionComposables.TEXT_BUTTON_CONTENT, composer, 805306368, 510);
                    }
                    return q_2.INSTANCE;
                }
        }
    }
}
