package app.buoy;

import java.util.List;

import app.survey2.SurveyUi;

/** Restart lambda of a list composable; variant 7 recomposes SurveyUi.RepsList. */
public final class ListRestartLambda extends cb.j implements bb.e_2 {
    public final int variant;
    public final List list;
    public final bb.c_2 onOpen;
    public final int changed;

    public ListRestartLambda(List list, bb.c_2 onOpen, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.list = list;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o, Object o1) {
        z1.n_2 composer = (z1.n_2) o;
        ((Number) o1).intValue();
        // The low bit is forced on the stored changed flags; the incoming flags are ignored.
        SurveyUi.RepsList(this.list, this.onOpen, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
