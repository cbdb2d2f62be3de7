package d5;

import android.content.SharedPreferences;

import app.race2.LiveRunInfo;
import app.ui2.CoachScreensKt;

/**
 * Function0 lambdas of the app's screens, under the name their callers give them (the code lookup's
 * navigation, a capture's enqueue; subclasses give b()). Kind 12: the session banner's "Stay solo"
 * (CoachScreensKt.SessionBanner): the offered live run is remembered as prompted, so the banner does not
 * offer it again.
 */
@SuppressWarnings("unchecked")
public class a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public a_2() {
        this(null, null, null, -1);
    }

    public a_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public <T> T b() {
        if (kind != 12) return null;
        CoachScreensKt.saveLastPromptedSession((SharedPreferences) second, ((LiveRunInfo) first).id, (z1.r0_2) third);
        return (T) na.q_2.a;
    }
}
