/*
 * Holds two fixed lists of string resource ids, both built once when the class loads: eight
 * messages, app_msg_1 to app_msg_8, and seven hints, app_hint_1 to app_hint_7.
 */
package app.race2;

import coach.tack.app.R;
import java.util.List;
import oa.ArrayUtils;

public abstract class AppMessages {
    /**
     * Seven hint resource ids in order, so valid indexes run 0 to 6; messages has eight, 0 to 7.
     */
    public static final List hints;

    /** The inspiring lines, one a day on the capture's tip card while the settings' "inspire" is on. */
    public static final List messages;

    static {
        messages = ArrayUtils.listOf(new Integer[]{Integer.valueOf(R.string.app_msg_1), Integer.valueOf(R.string.app_msg_2), Integer.valueOf(R.string.app_msg_3), Integer.valueOf(R.string.app_msg_4), Integer.valueOf(R.string.app_msg_5), Integer.valueOf(R.string.app_msg_6), Integer.valueOf(R.string.app_msg_7), Integer.valueOf(R.string.app_msg_8)});
        hints = ArrayUtils.listOf(new Integer[]{Integer.valueOf(R.string.app_hint_1), Integer.valueOf(R.string.app_hint_2), Integer.valueOf(R.string.app_hint_3), Integer.valueOf(R.string.app_hint_4), Integer.valueOf(R.string.app_hint_5), Integer.valueOf(R.string.app_hint_6), Integer.valueOf(R.string.app_hint_7)});
    }
}
