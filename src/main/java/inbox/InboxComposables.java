package inbox;

/** Fixed composable pieces of the inbox dialog: TITLE. */
public final class InboxComposables {
    public static final h2.b_2 TITLE = new h2.b_2(-1, new app.join2.JoinChipLabels(coach.tack.app.R.string.inbox_title), false);

    private InboxComposables() {
    }
}
