package app.race2;

import android.content.Context;

/** The saved sails (ArmCoachScreen's files) read as sessions, for the upload queue's boat lookup. */
public final class SessionStore {
    private SessionStore() {
    }

    /**
     * The saved sail with this id as a Session: the sail's id and name, its pending join code, and
     * its boat id as the boat name; null when no such sail is saved or it cannot be read.
     */
    public static Session loadSession(Context context, String id) {
        LocalSession local = ArmCoachScreen.loadRecord(context, id);
        if (local == null) {
            return null;
        }
        Session session = new Session(local.id, "", local.name != null ? local.name : "", local.pendingCode, null, null, 0x30);
        session.boatName = local.boatId;
        return session;
    }
}
