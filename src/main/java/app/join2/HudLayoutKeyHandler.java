/*
 * Acts as a one-argument function whose behaviour is fixed by the mode chosen at construction. The
 * constructor taking a Context sets mode 0, and the one taking a club name sets mode 1. In mode 0,
 * l receives a key event and may notify SosManager. It then either cycles the HUD layout and saves
 * it under the hudLayout preference, or runs a secondary callback. In mode 1, l receives an
 * attempt number and returns whatever RaceApiClient.createClubSession returns. The same generic
 * fields carry different values in each mode, so the casts in each branch hold only for objects
 * built by the matching constructor.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.io.Serializable;
import java.util.List;

import app.distress.SosManager;
import app.race2.AppLog;
import app.race2.InstrumentPrefs;
import app.race2.RaceApiClient;
import app.race2.SessionBuffer;

// Shared lambda body: mode 0 handles hardware keys on the HUD, mode 1 starts a club session.
public final class HudLayoutKeyHandler extends cb.j implements bb.c_2 {
    /**
     * Selects the branch in l: 0 from the key constructor, 1 from the club constructor.
     */
    public final int mode;
    /**
     * In mode 0 these fields hold the Context, SharedPreferences, callback and two states; in mode
     * 1 they hold the client, position and three strings.
     */
    public final Object start;
    public final String activeKey;
    public final boolean simpleMode;
    public final Object action;
    public final Serializable mesh;
    public final Object loc;
    public final Object onCreated;

    public HudLayoutKeyHandler(Context context, String layoutKey, boolean simple, SharedPreferences prefs,
            bb.a_2 onSecondaryKey, z1.r0_2 errorState, z1.r0_2 layoutState) {
        super(1);
        mode = 0;
        start = context;
        activeKey = layoutKey;
        simpleMode = simple;
        action = prefs;
        mesh = (cb.j) onSecondaryKey;
        loc = errorState;
        onCreated = layoutState;
    }

    @Override
    public final Object l(Object o) {
        int i = mode;
        Object last = onCreated;
        Object third = loc;
        Serializable handler = mesh;
        Object extra = action;
        Object owner = start;
        boolean handled = true;
        switch (i) {
            case 0:
                {
                    KeyEvent event = ((z2.b_2) o).a;
                    z1.r0_2 layoutState = (z1.r0_2) last;
                    long keyCode = android.support.v4.media.session.b_2.c(event.getKeyCode());
                    long primaryKey = z2.a_2.h;
                    // For either of the two key codes, SosManager is told once when z2.c_2.z
                    // reports 2 and the event is not a repeat. This happens before the layout or
                    // callback handling below, and in addition to it.
                    if ((z2.a_2.a(keyCode, primaryKey)
                            || z2.a_2.a(android.support.v4.media.session.b_2.c(event.getKeyCode()), z2.a_2.i))
                            && z2.c_2.z(event) == 2 && event.getRepeatCount() == 0) {
                        SosManager.INSTANCE.onVolumePress((Context) owner, true);
                    }
                    long pressedKey = android.support.v4.media.session.b_2.c(event.getKeyCode());
                    boolean isPrimary = z2.a_2.a(pressedKey, primaryKey);
                    int fallbackIndex = 0;
                    if (isPrimary) {
                        // Unlike the SosManager check, repeats are not excluded here, so each
                        // repeated event with the same classification advances the layout again.
                        if (z2.c_2.z(event) == 2) {
                            // Cycle to the next HUD layout and persist it.
                            ((z1.r0_2) third).setValue(null);
                            ob.q0_2 hiddenFlow = InstrumentPrefs.hiddenFlow;
                            List list;
                            if (simpleMode) {
                                list = oa.m_2.V(new String[]{"wind", "stack"});
                            } else {
                                list = oa.m_2.V(new String[]{"speed", "heading", "wind", "stack"});
                            }
                            int indexOf = list.indexOf(activeKey);
                            // Advances to the next entry and wraps. In simple mode with activeKey
                            // "stack", index 1 gives (1+1)%2 = 0, so the result is "wind". An
                            // unknown key gives index -1, falls back to 0 and selects the list's
                            // first entry.
                            layoutState.setValue((String) list.get((indexOf >= 0 ? indexOf + 1 : fallbackIndex) % list.size()));
                            ((SharedPreferences) extra).edit().putString("hudLayout", (String) layoutState.getValue()).apply();
                        }
                    } else if (z2.a_2.a(pressedKey, z2.a_2.i)) {
                        if (z2.c_2.z(event) == 2) {
                            ((bb.a_2) (cb.j) handler).b();
                        }
                    } else {
                        // Only keys other than the two codes return false. The two codes return
                        // true even when the classification check fails and nothing runs.
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    int attempt = ((Number) o).intValue();
                    String club = activeKey;
                    // The first attempt is not logged; each later one is logged with the club and
                    // the attempt number.
                    if (attempt > 1) {
                        SessionBuffer buffer = AppLog.buffer;
                        AppLog.info("startsail", "club " + club + ": attempt " + attempt + " with the same key");
                    }
                    RaceApiClient client = (RaceApiClient) owner;
                    na.i_2 position = (na.i_2) extra;
                    // The two Doubles come from position's H and L, and each is null when no
                    // position was given. The last three fields are cast to String, which holds
                    // only for objects built by the club constructor.
                    return client.createClubSession(club, position != null ? (Double) position.H : null,
                            position != null ? (Double) position.L : null,
                            (String) handler, (String) third, (String) last, simpleMode);
                }
        }
    }

    public HudLayoutKeyHandler(String club, RaceApiClient client, na.i_2 position, String first, String second,
            String third, boolean simple) {
        super(1);
        mode = 1;
        activeKey = club;
        start = client;
        action = position;
        mesh = first;
        loc = second;
        onCreated = third;
        simpleMode = simple;
    }
}
