package actions;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.List;

import app.race2.BoatRow2;

/**
 * Contents of two cards of CoachScreensKt and one restart lambda, kind picks one: 14 the crew
 * card (session name and boat count, then the other boats' names), 15 the info card (title, and
 * the body while expanded), 16 the restart lambda of LabeledTextField.
 */
public final class ContentLambdas extends cb.j implements bb.e_2 {
    public final int kind;
    public final List rows;
    public final List otherRows;
    public final String sessionName;
    public final String body;
    public final String title;
    public final z1.r0_2 expandedState;
    public final u3.u_2 value;
    public final String label;
    public final bb.c_2 onChange;
    public final int changed;

    public ContentLambdas(int kind, List rows, List otherRows, String sessionName) {
        this(kind, rows, otherRows, sessionName, null, null, null, null, null, null, 0);
    }

    public ContentLambdas(String body, String title, z1.r0_2 expandedState, int kind) {
        this(kind, null, null, null, body, title, expandedState, null, null, null, 0);
    }

    public ContentLambdas(u3.u_2 value, String label, bb.c_2 onChange, int changed, int kind) {
        this(kind, null, null, null, null, null, null, value, label, onChange, changed);
    }

    private ContentLambdas(int kind, List rows, List otherRows, String sessionName, String body, String title,
            z1.r0_2 expandedState, u3.u_2 value, String label, bb.c_2 onChange, int changed) {
        super(2);
        this.kind = kind;
        this.rows = rows;
        this.otherRows = otherRows;
        this.sessionName = sessionName;
        this.body = body;
        this.title = title;
        this.expandedState = expandedState;
        this.value = value;
        this.label = label;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int flags = ((Number) obj2).intValue();
        if (this.kind == 16) {
            app.ui2.CoachScreensKt.LabeledTextField(this.value, this.label, this.onChange, composer,
                    z1.o_2.U(this.changed | 1));
            return na.q_2.a;
        }
        if ((flags & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        widgets.UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12), k1.i_2.g(4));
        if (this.kind == 14) {
            int count = this.otherRows.size();
            w1.g6_2.b(sc.l_2.K(R.plurals.ui_crew_boats, count, new Object[]{this.sessionName, count}, composer), null,
                    0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            ArrayList names = new ArrayList();
            for (Object row : this.otherRows) {
                BoatRow2 boat = (BoatRow2) row;
                names.add(boat.name != null ? boat.name : boat.boat);
            }
            w1.g6_2.b(String.join(", ", names), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    null, composer, 0, 3072, 126974);
        } else {
            w1.g6_2.b(this.title, null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066);
            if ((Boolean) this.expandedState.getValue()) {
                w1.g6_2.b(this.body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
