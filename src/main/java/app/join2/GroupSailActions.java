package app.join2;

import app.race2.StatusTracker;
import app.ui2.SessionTracker;

/**
 * The two fixed actions of the group sail card, kept once: openSailAction opens the sails list
 * on the saved sail (as the nida.openSail link does), uploadDetailAction opens the uploads
 * (as nida.openUploads does, with no particular file).
 */
public final class GroupSailActions extends cb.j implements bb.a_2 {
    public static final GroupSailActions openSailAction = new GroupSailActions(0);
    public static final GroupSailActions uploadDetailAction = new GroupSailActions(1);

    public final int kind;

    public GroupSailActions(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 0) {
            SessionTracker.share(app.race2.SailRecorder.appContext);
        } else {
            StatusTracker.deepLink(null);
        }
        return na.q_2.a;
    }
}
