package app.ui2;

import app.race2.TextDefaults;

/**
 * Small pieces of the join screens: the gap between sections, the row that shows a join code, the titled card a
 * section folds into.
 */
public final class JoinSectionsKt {
    private JoinSectionsKt() {
    }

    /** 12 dp of empty space between two sections. */
    public static final void SectionSpacer(int changed, z1.n_2 composer) {
        androidx.compose.foundation.layout.Spacer.Spacer(androidx.compose.foundation.layout.d_2.g(l2.l_2.a, 12.0F), composer, 6);
    }

    /** A section of the join page in a card: its title over the content (JoinCodeContent kind 1). */
    public static final void FoldedSection(String title, h2.b_2 content, z1.n_2 composer, int changed) {
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "folded_section"), app.race2.UiStyle.cardShape(12),
                app.race2.UiStyle.cardColor(), 0L, 0.0F, 0.0F, app.race2.UiStyle.cardBorder(),
                h2.g_2.b(composer, 1290356401, new app.join2.JoinCodeContent(title, content)), composer, 12582918, 56);
    }

    /**
     * The join code of the sail whose session id JoinTabs hands in (the running sail's), else that id, large and bold,
     * tagged "join_code" so it can be read off the screen.
     */
    public static final void CodeRow(String sessionId, l2.o_2 modifier, z1.n_2 composer, int changed) {
        cb.i_2.f("code", sessionId);
        Object snap = app.race2.SailRecorder.snapshots().getValue();
        String code = snap instanceof app.race2.SailSnapshot && sessionId.equals(((app.race2.SailSnapshot) snap).sessionId)
                ? ((app.race2.SailSnapshot) snap).code : sessionId;
        l2.o_2 base = modifier != null ? modifier : l2.l_2.a;
        w1.g6_2.Text(code, h3.l0_2.t(base, "join_code"), TextDefaults.textColor(), sc.d_2.I(28), t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131032);
    }
}
