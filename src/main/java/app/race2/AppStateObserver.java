/*
 * Lifecycle observer whose behaviour depends on kind: kind 0 sets ArmCoachScreen.ready to true on
 * ON_START and to false on ON_STOP, and any other kind stops FilmSession with the reason "app in
 * background" on ON_STOP.
 */
package app.race2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;
import app.film.FilmSession;

public final class AppStateObserver implements u_2 {
    public final int kind;

    public AppStateObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void c(w_2 owner, Lifecycle.Event event) {
        // kind is fixed at construction, so one instance only ever does one of the two jobs;
        // events other than those named are ignored.
        switch (this.kind) {
            case 0:
                switch (event) {
                    case ON_START:
                        ArmCoachScreen.ready = true;
                        break;
                    case ON_STOP:
                        ArmCoachScreen.ready = false;
                        break;
                    default:
                        break;
                }
                break;
            default:
                if (event == Lifecycle.Event.ON_STOP) {
                    FilmSession.stop("app in background");
                }
                break;
        }
    }
}
