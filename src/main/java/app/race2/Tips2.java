/*
 * Two fixed tip lists made through oa.m_2.V: dayTips with three AppTip entries and checkTips with
 * four. Each entry pairs an emoji with two R.string resource ids, in the order listed.
 */
package app.race2;

import coach.tack.app.R;

import java.util.List;

public abstract class Tips2 {
    public static final List dayTips = oa.m_2.V(new AppTip[]{new AppTip("🎓", R.string.tip_day_1_t, R.string.tip_day_1_b), new AppTip("🌊", R.string.tip_day_2_t, R.string.tip_day_2_b), new AppTip("🏁", R.string.tip_day_3_t, R.string.tip_day_3_b)});
    public static final List checkTips = oa.m_2.V(new AppTip[]{new AppTip("🔬", R.string.tip_chk_1_t, R.string.tip_chk_1_b), new AppTip("⏱️", R.string.tip_chk_2_t, R.string.tip_chk_2_b), new AppTip("🧭", R.string.tip_chk_3_t, R.string.tip_chk_3_b), new AppTip("📐", R.string.tip_chk_4_t, R.string.tip_chk_4_b)});
}
