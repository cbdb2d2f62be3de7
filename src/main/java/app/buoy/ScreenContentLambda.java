package app.buoy;

/** Bodies of two capture dialogs: the another-session dialog's "Stop it and start" (SurveyActionTask 24: the start's permission asks, the mesh's, then the race officer action) and the sink choice dialog. */
public final class ScreenContentLambda extends cb.j implements bb.e_2 {
    public final android.content.Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;

    public ScreenContentLambda(android.content.Context context, bb.a_2 action, androidx.compose.runtime.MutableState another, kotlin.jvm.functions.Function0 requestNotifications, kotlin.jvm.functions.Function0 requestNearby) {
        super(2);
        this.context = context;
        this.first = action;
        this.second = another;
        this.third = requestNotifications;
        this.fourth = requestNearby;
        this.variant = 0;
    }

    public ScreenContentLambda(bb.c_2 onSelect, String a, String b, String c, android.content.Context context) {
        super(2);
        this.context = context;
        this.first = onSelect;
        this.second = a;
        this.third = b;
        this.fourth = c;
        this.variant = 1;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        if (this.variant == 1) {
            final bb.c_2 onSelect = (bb.c_2) this.first;
            for (Object o : new Object[]{this.second, this.third, this.fourth}) {
                final String choice = (String) o;
                if (choice == null) {
                    continue;
                }
                app.ui2.CoachScreensKt.SmallTextButton(choice, l2.l_2.a, new bb.a_2() {
                    @Override
                    public Object b() {
                        onSelect.l(choice);
                        return na.q_2.a;
                    }
                }, composer, 0, 0);
            }
            return na.q_2.a;
        }
        w1.l1_2.n(new SurveyActionTask(this.context, this.first, this.second, this.third, this.fourth, 24), null, false, null, null, null, null,
                app.capture2.ComposableLambdas.composableLambda11, composer, 805306374, 510);
        return na.q_2.a;
    }
}
