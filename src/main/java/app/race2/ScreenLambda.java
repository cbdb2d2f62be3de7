package app.race2;

/**
 * Lambdas of the capture screens, selected by kind. 4 and 5 re-run a row of the capture dashboard
 * on recomposition (HealthRow with label and health, sensorTiles with record and speed unit), with
 * the caller's change flags. 12 is the per-frame block of an anchored-drag animation: each animated
 * value goes to the drag scope (first) and is kept in the float holder (second) as the last value
 * reached. 6 is the sink details text, 14 and 15 the
 * close buttons of the another-session and water parameter dialogs, 18 the progress callback of a
 * film clip upload.
 */
public final class ScreenLambda extends cb.j implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ScreenLambda(Object first, int kind) {
        this(first, null, 0, kind);
    }

    public ScreenLambda(Object first, int kind, Object second) {
        this(first, second, 0, kind);
    }

    public ScreenLambda(Object first, Object second, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (this.kind) {
            case 4:
                app.capture2.CaptureDashboardKt.HealthRow((String) this.first, (app.capture2.WaterBase) this.second, (z1.n_2) p1, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            case 5:
                app.capture2.CaptureDashboardKt.sensorTiles((app.capture2.Record) this.first, (String) this.second, (z1.n_2) p1, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            case 12: {
                float value = ((Number) p1).floatValue();
                float velocity = ((Number) p2).floatValue();
                ((app.capture3.ConsentDecision) this.first).dragTo(value, velocity);
                ((kotlin.jvm.internal.Ref.FloatRef) this.second).element = value;
                return na.q_2.a;
            }
            case 6:
                sinkDetails((java.util.Map<?, ?>) this.first, (z1.n_2) p1, ((Number) p2).intValue());
                return na.q_2.a;
            case 14:
                // Dismiss button of the another-session dialog: keeps the other session and closes.
                closeButton((androidx.compose.runtime.MutableState) this.first, false, app.capture2.StepButtons.KEEP_OTHER, (z1.n_2) p1, ((Number) p2).intValue());
                return na.q_2.a;
            case 15:
                // Confirm button of the water parameter dialog: clears the selection, which closes it.
                closeButton((androidx.compose.runtime.MutableState) this.first, null, app.capture2.StepButtons.CAMERA_CLOSE, (z1.n_2) p1, ((Number) p2).intValue());
                return na.q_2.a;
            case 18: {
                // Progress of a film clip upload: the upload id and the bytes the server holds are
                // kept on the item and saved, so a later run resumes from there.
                cb.t_2 holder = (cb.t_2) this.first;
                app.film.Item item = app.film.Item.copy((app.film.Item) holder.value, 0, null, (String) p1, ((Number) p2).longValue(), 0, 0, null, null, null, 0, 0x3FF040 & ~0x6000);
                holder.value = item;
                app.film.FilmUploadQueue.INSTANCE.saveItem((android.content.Context) this.second, item);
                return na.q_2.a;
            }
            default:
                throw new IllegalStateException("ScreenLambda kind " + this.kind);
        }
    }

    /** One line per remote sink of the capture: its name and what it is doing. */
    private static void sinkDetails(java.util.Map<?, ?> sinks, z1.n_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
            return;
        }
        for (java.util.Map.Entry<?, ?> entry : sinks.entrySet()) {
            Object state = entry.getValue();
            String status = state instanceof app.capture2.Failed ? ((app.capture2.Failed) state).error
                    : state instanceof app.capture2.Idle || state instanceof app.capture2.Sent
                    ? app.survey2.SurveyUi.getStringRes(coach.tack.app.R.string.cap_sink_saving, composer)
                    : app.survey2.SurveyUi.getStringRes(coach.tack.app.R.string.cap_sink_holding, composer);
            w1.g6_2.b(entry.getKey() + ": " + status, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    /** A text button with the given label that sets the state to the given value. */
    private static void closeButton(final androidx.compose.runtime.MutableState state, final Object closed, Object label, z1.n_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
            return;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = () -> {
            state.setValue(closed);
            return kotlin.Unit.INSTANCE;
        };
        app.capture3.ButtonComposables.button(onClick, null, false, null, null, null, null, new h2.b_2(label.hashCode(), label, false), composer, 805306374, 510);
    }
}
