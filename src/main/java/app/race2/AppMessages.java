package app.race2;

import coach.tack.app.R;
import java.util.List;
import oa.ArrayUtils;

public abstract class AppMessages {
    public static final List hints;

    static {
        ArrayUtils.listOf(new Integer[]{Integer.valueOf(R.string.app_msg_1), Integer.valueOf(R.string.app_msg_2), Integer.valueOf(R.string.app_msg_3), Integer.valueOf(R.string.app_msg_4), Integer.valueOf(R.string.app_msg_5), Integer.valueOf(R.string.app_msg_6), Integer.valueOf(R.string.app_msg_7), Integer.valueOf(R.string.app_msg_8)});
        // hints holds seven string resource IDs in display order.
        hints = ArrayUtils.listOf(new Integer[]{Integer.valueOf(R.string.app_hint_1), Integer.valueOf(R.string.app_hint_2), Integer.valueOf(R.string.app_hint_3), Integer.valueOf(R.string.app_hint_4), Integer.valueOf(R.string.app_hint_5), Integer.valueOf(R.string.app_hint_6), Integer.valueOf(R.string.app_hint_7)});
    }
}
