package app.ui2;

/** Composables of this package's screens that the row lambdas call by this class name. */
public final class AppHelpers {
    private AppHelpers() {}

    /**
     * A row with the label over its value and a switch showing enabled; a click on the switch runs
     * onClick.
     */
    public static void LabeledToggleRow(int changed, bb.a_2 onClick, String label, String value, z1.n_2 composer,
            boolean enabled) {
        composer.X(-1552000020);
        composer.W(693286680);
        widgets.UploadUtils.openNode(composer, h3.l0_2.t(l2.l_2.a, "labeled_toggle_row"),
                k1.x0_2.rowMeasurePolicy(k1.i_2.g(8), l2.b_2.CenterVertically, composer));
        widgets.UploadUtils.openColumn(composer, l2.l_2.a, k1.i_2.g(2));
        w1.g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (value != null) {
            w1.g6_2.b(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        widgets.UploadUtils.closeColumn(composer);
        java.util.function.Consumer<Object> onChange = v -> onClick.b();
        app.capture3.g5_2.a(enabled, onChange, h3.l0_2.t(l2.l_2.a, "labeled_toggle"), true, null, null, composer, 0, 120);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LabeledRowContent(changed, onClick, label, value, enabled);
        }
    }

    /**
     * Sets second to the current time every second until the deadline in first has passed (the
     * capture settings countdown, CountdownTicker 1); StateMachineContinuation keeps both states
     * across each delay.
     */
    public static Object fetchState(z1.r0_2 first, z1.r0_2 second, ra.d_2 continuation) {
        StateMachineContinuation frame;
        if (continuation instanceof StateMachineContinuation && (((StateMachineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.result);
        } else {
            frame = new StateMachineContinuation(continuation);
            frame.L$0 = first;
            frame.L$1 = second;
        }
        while (true) {
            long now = System.currentTimeMillis();
            frame.L$1.setValue(now);
            if (now >= ((Number) frame.L$0.getValue()).longValue()) {
                return na.q_2.a;
            }
            frame.label = 1;
            if (lb.d0_2.g(1000L, frame) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    /** The screens of a list as items: a column with the modifier, one text an item. */
    public static void ScreenItems(java.util.List screens, l2.o_2 modifier, z1.n_2 composer, int changed) {
        PlainUi.open("Column", modifier, composer);
        for (Object screen : screens) {
            PlainUi.text(String.valueOf(screen), null, composer);
        }
        PlainUi.close(composer);
    }
}
