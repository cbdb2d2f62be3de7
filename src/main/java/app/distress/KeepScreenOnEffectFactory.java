/*
 * Builds the handle for a DisposableEffect on a view, picked by caseId: cases 0 and 1 turn
 * keep-screen-on on and return a KeepScreenOnEffect; other cases return a ScreenOnAction with mode
 * 0 or 1.
 */
package app.distress;

import android.view.View;

import app.race2.ScreenOnAction;
import bb.c_2;
import cb.i_2;
import z1.b0_2;

public final class KeepScreenOnEffectFactory extends cb.j implements c_2 {
    public final int caseId;
    public final View view;

    public KeepScreenOnEffectFactory(View view, int caseId) {
        super(1);
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseId) {
            case 0:
                i_2.f("$this$DisposableEffect", (b0_2) p1);
                // The flag is read before it is set to true; read afterwards it would always be
                // true, and disposal would leave the flag on.
                boolean keepScreenOn = view.getKeepScreenOn();
                view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(view, 0, keepScreenOn);
            case 1:
                i_2.f("$this$DisposableEffect", (b0_2) p1);
                boolean keepScreenOn2 = view.getKeepScreenOn();
                view.setKeepScreenOn(true);
                return new KeepScreenOnEffect(view, 1, keepScreenOn2);
            case 2:
                i_2.f("$this$DisposableEffect", (b0_2) p1);
                return new ScreenOnAction(view, 0);
            default:
                i_2.f("$this$DisposableEffect", (b0_2) p1);
                return new ScreenOnAction(view, 1);
        }
    }
}
