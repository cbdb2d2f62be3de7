package ui;

import app.race2.LocalSession;

/** What the log upload knows of the app: the local session being recorded, null when there is none. */
public final class AppState {
    public final LocalSession session;

    public AppState(LocalSession session) {
        this.session = session;
    }
}
