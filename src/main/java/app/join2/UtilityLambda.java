/*
 * Provides nine shared single-argument functions, one per static instance, selected by kind. Three
 * of them either draw on the canvas passed in or accept a map, three unwrap a Context by one
 * level, and three test whether the argument is an Activity.
 */
package app.join2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

import app.core.AppHelpers;

public final class UtilityLambda extends cb.j implements bb.c_2 {
    public static final UtilityLambda CANVAS_CROSS = new UtilityLambda(1, 0);
    public static final UtilityLambda CONTEXT_UNWRAP = new UtilityLambda(1, 1);
    public static final UtilityLambda IS_ACTIVITY = new UtilityLambda(1, 2);
    public static final UtilityLambda CANVAS_ICON = new UtilityLambda(1, 3);
    public static final UtilityLambda CONTEXT_UNWRAP_ALT = new UtilityLambda(1, 4);
    public static final UtilityLambda IS_ACTIVITY_ALT = new UtilityLambda(1, 5);
    public static final UtilityLambda MAP_CONSUMER = new UtilityLambda(1, 6);
    public static final UtilityLambda CONTEXT_UNWRAP_LAST = new UtilityLambda(1, 7);
    public static final UtilityLambda IS_ACTIVITY_LAST = new UtilityLambda(1, 8);
    public final int kind;

    /**
     * Every static instance passes size 1 to the superclass. Selector 8, and any selector outside
     * 0 to 7, reaches the default Activity test.
     */
    public UtilityLambda(int size, int selector) {
        super(size);
        this.kind = selector;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                // Both diagonals across the canvas
                t2.d_2 canvas = (t2.d_2) obj;
                cb.i_2.f("$this$Canvas", canvas);
                float strokeWidth = canvas.w((float) 1.5d);
                long color = HudKt.hudColor;
                // The first line joins the origin to the point built from d and b of canvas.e(),
                // and the second joins (d, 0) to (0, b), so the two segments cross. Both use
                // hudColor and the stroke width from canvas.w(1.5).
                t2.d_2.P(canvas, color, AppHelpers.packFloats(0.0f, 0.0f), AppHelpers.packFloats(q2.f_2.d(canvas.e()), q2.f_2.b(canvas.e())), strokeWidth, 0, null, 496);
                t2.d_2.P(canvas, color, AppHelpers.packFloats(q2.f_2.d(canvas.e()), 0.0f), AppHelpers.packFloats(0.0f, q2.f_2.b(canvas.e())), strokeWidth, 0, null, 496);
                return na.q_2.a;
            case 1:
                // Base context of a wrapper, otherwise null
                Context it = (Context) obj;
                cb.i_2.f("it", it);
                ContextWrapper wrapper = it instanceof ContextWrapper ? (ContextWrapper) it : null;
                // Only one wrapping level is removed: a wrapper whose base is itself a wrapper
                // returns that inner wrapper, and a Context that is not a ContextWrapper returns
                // null.
                return wrapper != null ? wrapper.getBaseContext() : null;
            case 2:
                // instanceof is false for null, so a null argument yields FALSE rather than an
                // exception.
                return Boolean.valueOf(obj instanceof Activity);
            case 3:
                // Upward arrow centred on the canvas
                t2.d_2 canvas2 = (t2.d_2) obj;
                cb.i_2.f("$this$Canvas", canvas2);
                float centreX = q2.f_2.d(canvas2.e()) / 2.0f;
                float centreY = q2.f_2.b(canvas2.e()) / 2.0f;
                float minDim = q2.f_2.c(canvas2.e());
                long gold = r2.q_2.c;
                long offset = AppHelpers.packFloats(centreX, centreY + (minDim * 0.34f));
                // With d, b and c all 100, the centre is (50, 50) and the shaft runs from (50, 84)
                // to (50, 16). The two head strokes then go from (50, 16) to (35, 38) and to (65,
                // 38).
                t2.d_2.P(canvas2, gold, offset, AppHelpers.packFloats(centreX, centreY - (minDim * 0.34f)), 5.0f, 1, null, 480);
                long offset2 = AppHelpers.packFloats(centreX, centreY - (minDim * 0.34f));
                t2.d_2.P(canvas2, gold, offset2, AppHelpers.packFloats(centreX - (minDim * 0.15f), centreY - (minDim * 0.12f)), 5.0f, 1, null, 480);
                long start = AppHelpers.packFloats(centreX, centreY - (minDim * 0.34f));
                t2.d_2.P(canvas2, gold, start, AppHelpers.packFloats(centreX + (minDim * 0.15f), centreY - (minDim * 0.12f)), 5.0f, 1, null, 480);
                return na.q_2.a;
            case 4:
                Context it2 = (Context) obj;
                cb.i_2.f("it", it2);
                ContextWrapper wrapper2 = it2 instanceof ContextWrapper ? (ContextWrapper) it2 : null;
                return wrapper2 != null ? wrapper2.getBaseContext() : null;
            case 5:
                return Boolean.valueOf(obj instanceof Activity);
            case 6:
                Map it3 = (Map) obj;
                cb.i_2.f("it", it3);
                // The map is passed to cb.i_2.f and is otherwise left untouched; the function
                // returns na.q_2.a.
                return na.q_2.a;
            case 7:
                Context it4 = (Context) obj;
                cb.i_2.f("it", it4);
                ContextWrapper wrapper3 = it4 instanceof ContextWrapper ? (ContextWrapper) it4 : null;
                return wrapper3 != null ? wrapper3.getBaseContext() : null;
            default:
                return Boolean.valueOf(obj instanceof Activity);
        }
    }
}
