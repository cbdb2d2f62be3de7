/*
 * Builds a fixed catalogue of tips once, when the class is initialized: nine sections, each
 * pairing a title string resource id with a list of AppTip entries. Each AppTip holds an emoji and
 * two string resource ids. The first two sections reuse lists held by Tips2; the other seven are
 * written inline. After sections is built, the static block copies every section's tips, in order,
 * into one list, and getAllTips and all both return that list.
 */
package app.race2;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tip sections, each a title string paired with its tips, and all tips flattened in section
 * order.
 */
public abstract class Tips {
    public static Integer selectedSection;
    /**
     * Built in the static block from sections. Both accessors return this same instance each time.
     */
    public static final ArrayList allTips;
    /**
     * Nine pairs, in the order of the array below.
     */
    public static final List sections;

    public static ArrayList getAllTips() {
        // Returns the list built during class initialization, so it is already complete when first
        // read.
        return allTips;
    }

    static {
        // The array order sets the section order, and with it the order of allTips. The inline
        // sections hold group 8, test 7, cm 7, water 9, coach 8, hood 8 and fun 7 tips, 54 in all,
        // plus whatever dayTips and checkTips hold. The cm resource names skip number 4.
        na.i_2[] pairs = new na.i_2[]{
                new na.i_2(Integer.valueOf(R.string.tip_sec_day), Tips2.dayTips),

                new na.i_2(Integer.valueOf(R.string.tip_sec_chk), Tips2.checkTips),

                new na.i_2(Integer.valueOf(R.string.tip_sec_group), oa.m_2.V(new AppTip[]{
                        new AppTip("🧭", R.string.tip_group_1_t, R.string.tip_group_1_b),
                        new AppTip("📍", R.string.tip_group_2_t, R.string.tip_group_2_b),
                        new AppTip("⛵", R.string.tip_group_3_t, R.string.tip_group_3_b),
                        new AppTip("🔁", R.string.tip_group_4_t, R.string.tip_group_4_b),
                        new AppTip("🙅", R.string.tip_group_5_t, R.string.tip_group_5_b),
                        new AppTip("🗺️", R.string.tip_group_6_t, R.string.tip_group_6_b),
                        new AppTip("🏁", R.string.tip_group_7_t, R.string.tip_group_7_b),
                        new AppTip("🔒", R.string.tip_group_8_t, R.string.tip_group_8_b)
                })),

                new na.i_2(Integer.valueOf(R.string.tip_sec_test), oa.m_2.V(new AppTip[]{
                        new AppTip("🤖", R.string.tip_test_1_t, R.string.tip_test_1_b),
                        new AppTip("🧪", R.string.tip_test_2_t, R.string.tip_test_2_b),
                        new AppTip("🚶", R.string.tip_test_3_t, R.string.tip_test_3_b),
                        new AppTip("🖥️", R.string.tip_test_4_t, R.string.tip_test_4_b),
                        new AppTip("⏩", R.string.tip_test_5_t, R.string.tip_test_5_b),
                        new AppTip("📡", R.string.tip_test_6_t, R.string.tip_test_6_b),
                        new AppTip("🧰", R.string.tip_test_7_t, R.string.tip_test_7_b)
                })),

                new na.i_2(Integer.valueOf(R.string.tip_sec_cm), oa.m_2.V(new AppTip[]{
                        new AppTip("🎯", R.string.tip_cm_1_t, R.string.tip_cm_1_b),
                        new AppTip("🔬", R.string.tip_cm_2_t, R.string.tip_cm_2_b),
                        new AppTip("📶", R.string.tip_cm_3_t, R.string.tip_cm_3_b),
                        new AppTip("🧮", R.string.tip_cm_5_t, R.string.tip_cm_5_b),
                        new AppTip("🪫", R.string.tip_cm_6_t, R.string.tip_cm_6_b),
                        new AppTip("📐", R.string.tip_cm_7_t, R.string.tip_cm_7_b),
                        new AppTip("🧊", R.string.tip_cm_8_t, R.string.tip_cm_8_b)
                })),

                new na.i_2(Integer.valueOf(R.string.tip_sec_water), oa.m_2.V(new AppTip[]{
                        new AppTip("🌬️", R.string.tip_water_1_t, R.string.tip_water_1_b),
                        new AppTip("⛵", R.string.tip_water_2_t, R.string.tip_water_2_b),
                        new AppTip("💨", R.string.tip_water_3_t, R.string.tip_water_3_b),
                        new AppTip("🌊", R.string.tip_water_4_t, R.string.tip_water_4_b),
                        new AppTip("👀", R.string.tip_water_5_t, R.string.tip_water_5_b),
                        new AppTip("🆘", R.string.tip_water_6_t, R.string.tip_water_6_b),
                        new AppTip("⚖️", R.string.tip_water_7_t, R.string.tip_water_7_b),
                        new AppTip("📈", R.string.tip_water_8_t, R.string.tip_water_8_b),
                        new AppTip("🏁", R.string.tip_water_9_t, R.string.tip_water_9_b)
                })),

                new na.i_2(Integer.valueOf(R.string.tip_sec_coach), oa.m_2.V(new AppTip[]{
                        new AppTip("📊", R.string.tip_coach_1_t, R.string.tip_coach_1_b),
                        new AppTip("🚩", R.string.tip_coach_2_t, R.string.tip_coach_2_b),
                        new AppTip("🎯", R.string.tip_coach_3_t, R.string.tip_coach_3_b),
                        new AppTip("🗣️", R.string.tip_coach_4_t, R.string.tip_coach_4_b),
                        new AppTip("🦺", R.string.tip_coach_5_t, R.string.tip_coach_5_b),
                        new AppTip("🥇", R.string.tip_coach_6_t, R.string.tip_coach_6_b),
                        new AppTip("📼", R.string.tip_coach_7_t, R.string.tip_coach_7_b),
                        new AppTip("🏅", R.string.tip_coach_8_t, R.string.tip_coach_8_b)
                })),

                new na.i_2(Integer.valueOf(R.string.tip_sec_hood), oa.m_2.V(new AppTip[]{
                        new AppTip("🔀", R.string.tip_hood_1_t, R.string.tip_hood_1_b),
                        new AppTip("📴", R.string.tip_hood_2_t, R.string.tip_hood_2_b),
                        new AppTip("🔋", R.string.tip_hood_3_t, R.string.tip_hood_3_b),
                        new AppTip("🎨", R.string.tip_hood_4_t, R.string.tip_hood_4_b),
                        new AppTip("🔐", R.string.tip_hood_5_t, R.string.tip_hood_5_b),
                        new AppTip("📱", R.string.tip_hood_6_t, R.string.tip_hood_6_b),
                        new AppTip("🆔", R.string.tip_hood_7_t, R.string.tip_hood_7_b),
                        new AppTip("🧹", R.string.tip_hood_8_t, R.string.tip_hood_8_b)
                })),

                new na.i_2(Integer.valueOf(R.string.tip_sec_fun), oa.m_2.V(new AppTip[]{
                        new AppTip("🌌", R.string.tip_fun_1_t, R.string.tip_fun_1_b),
                        new AppTip("📏", R.string.tip_fun_2_t, R.string.tip_fun_2_b),
                        new AppTip("🛰️", R.string.tip_fun_3_t, R.string.tip_fun_3_b),
                        new AppTip("⏱️", R.string.tip_fun_4_t, R.string.tip_fun_4_b),
                        new AppTip("🏙️", R.string.tip_fun_5_t, R.string.tip_fun_5_b),
                        new AppTip("🌍", R.string.tip_fun_6_t, R.string.tip_fun_6_b),
                        new AppTip("🧭", R.string.tip_fun_7_t, R.string.tip_fun_7_b)
                }))
        };

        // sections must be assigned before the loop below reads it. Reading Tips2.dayTips and
        // Tips2.checkTips above makes Tips2 initialize during this block.
        sections = oa.m_2.V(pairs);

        // Every section's tips, one after the other.
        ArrayList flattened = new ArrayList();

        // Visits the sections in array order, so allTips keeps the section order.
        for (Object section : sections) {
            // Each pair's L field holds that section's tip list. The cast relies on every element
            // of sections being such a pair, which the array above ensures.
            List tips = (List) ((na.i_2) section).L;

            // Appends this section's tips to the end of flattened. For example, the first group
            // tip lands at index size(dayTips) + size(checkTips), and the first test tip lands 8
            // places later.
            oa.m_2.d0(flattened, tips);
        }

        // Assigned last, so allTips holds every section's tips by the time class initialization
        // ends.
        allTips = flattened;
    }

    /** Every tip, in section order (getAllTips). */
    public static ArrayList all() {
        // Returns the same list object as getAllTips.
        return allTips;
    }
}
