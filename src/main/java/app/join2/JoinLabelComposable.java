/*
 * Holds twenty shared composable text lambdas for the join, race and solo setup labels. Each
 * static instance stores a variant number, and invoke switches on it to pick one branch. invoke
 * receives the Composer and the changed flags. Each numbered branch skips when Compose allows it
 * and otherwise looks up a string resource. Most branches draw that string with default text
 * settings; variants 1 and 2 draw tagged banners in the banner colour instead.
 */
package app.join2;

import coach.tack.app.R;

import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import h3.l0_2;
import app.ui2.CoachScreensKt;
import bb.e_2;
import na.q_2;
import o3.a0_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import z1.n_2;

/**
 * Composable label lambdas, one per variant.
 */
public final class JoinLabelComposable extends cb.j implements e_2 {
    /**
     * Variant 0, the join code label. Every static instance passes 2 as the arity, matching the
     * two invoke arguments: the Composer and the changed flags.
     */
    public static final JoinLabelComposable joinCodeLabel = new JoinLabelComposable(2, 0);

    /**
     * Variant 1 is the only variant that calls ExpandableText instead of the plain text
     * composable, passing it both a short and a long string.
     */
    public static final JoinLabelComposable sendFailBanner = new JoinLabelComposable(2, 1);

    /**
     * Variant 2 is a single-string banner drawn with the theme's text style and the banner colour.
     */
    public static final JoinLabelComposable notJoinedBanner = new JoinLabelComposable(2, 2);

    public static final JoinLabelComposable raceNameTitle = new JoinLabelComposable(2, 3);

    public static final JoinLabelComposable raceNameHint = new JoinLabelComposable(2, 4);

    public static final JoinLabelComposable stopOtherTitle = new JoinLabelComposable(2, 5);

    public static final JoinLabelComposable trainingLabel = new JoinLabelComposable(2, 6);

    public static final JoinLabelComposable raceLabel = new JoinLabelComposable(2, 7);

    public static final JoinLabelComposable visAnyone = new JoinLabelComposable(2, 8);

    public static final JoinLabelComposable visRange = new JoinLabelComposable(2, 9);

    public static final JoinLabelComposable visCode = new JoinLabelComposable(2, 10);

    public static final JoinLabelComposable modeLive = new JoinLabelComposable(2, 11);

    public static final JoinLabelComposable modeBalanced = new JoinLabelComposable(2, 12);

    public static final JoinLabelComposable modeEndurance = new JoinLabelComposable(2, 13);

    public static final JoinLabelComposable sailNumber = new JoinLabelComposable(2, 14);

    /**
     * Variant 15 looks up the same join_sail_number resource as variant 14, so both instances draw
     * identical text.
     */
    public static final JoinLabelComposable sailNumberCopy = new JoinLabelComposable(2, 15);

    public static final JoinLabelComposable soloLatitude = new JoinLabelComposable(2, 16);

    public static final JoinLabelComposable soloLongitude = new JoinLabelComposable(2, 17);

    public static final JoinLabelComposable soloCoachCode = new JoinLabelComposable(2, 18);

    /**
     * Variant 19 looks up the same join_stop_other_title resource as variant 5.
     */
    public static final JoinLabelComposable stopOtherTitleAlt = new JoinLabelComposable(2, 19);

    /**
     * Selects the invoke branch. The statics use 0 to 19, and the one-argument constructor uses
     * 20, which reaches the default branch.
     */
    public final int variant;

    /**
     * Always yields variant 20, which no case matches, so invoke takes the default branch and
     * draws RefreshRateSettings again (its restart lambda). The arity argument is never read; super always gets 2.
     */
    public JoinLabelComposable(int arity) {
        // Hard-codes 2 instead of forwarding the arity parameter, so this instance has the same
        // arity as the static ones.
        super(2);
        variant = 20;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to the Composer and unboxes p2 as the changed flags. Every branch
        // returns q_2.INSTANCE.
        switch (this.variant) {
            case 0: {
                n_2 it = (n_2) p1;
                // The flags are masked with 0xB, keeping bits 0, 1 and 3. The draw is skipped only
                // when the result is exactly 2 and the composer is skipping. For example, flags 2
                // or 6 give 2 and may skip, while flags 3 give 3 and always draw.
                if ((((Number) p2).intValue() & 0xB) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    // The Composer is passed to both the resource lookup and the text call, so
                    // both run inside the current composition group. Only the text argument
                    // differs from the library defaults here.
                    g6_2.b(SurveyUi.getStringRes(R.string.join_code_label, it), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
                }
                // Returned whether the branch drew or skipped.
                return q_2.INSTANCE;
            }
            case 1: {
                n_2 it2 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it2.getSkipping()) {
                    it2.skipToGroupEnd();
                } else {
                    // Looks up two strings: the short one and the long one, both handed to
                    // ExpandableText.
                    String stringRes = SurveyUi.getStringRes(R.string.join_send_fail_short, it2);
                    String stringRes2 = SurveyUi.getStringRes(R.string.join_send_fail_long, it2);
                    long bannerColor = TextDefaults.bannerColor();
                    // Holds the value 6, which is passed for two of the padding arguments below,
                    // next to 12 and 0.
                    float vertical = 6;
                    // The modifier adds padding and then the test tag "send_fail_banner", so UI
                    // tests can locate this banner. The colour comes from
                    // TextDefaults.bannerColor.
                    CoachScreensKt.ExpandableText(stringRes, stringRes2, l0_2.testTag(androidx.compose.foundation.layout.a_2.m(l2.l_2.a, 12, vertical, 0.0f, vertical, 4), "send_fail_banner"), bannerColor, null, it2, 384, 16);
                }
                return q_2.INSTANCE;
            }
            case 2: {
                n_2 it3 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it3.getSkipping()) {
                    it3.skipToGroupEnd();
                } else {
                    String stringRes = SurveyUi.getStringRes(R.string.join_not_joined, it3);
                    long bannerColor = TextDefaults.bannerColor();
                    // Reads the current value of composition local j6_2.a through consume and
                    // takes its l field as the text style. The lookup happens only on the drawing
                    // path.
                    a0_2 style = ((h6_2) it3.consume(j6_2.a)).l;
                    // Unlike the plain labels, this call passes a modifier (padding 12 plus the
                    // test tag "not_joined_banner"), a colour and a style. The flag argument is 48
                    // instead of 0.
                    g6_2.b(stringRes, l0_2.testTag(androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12), "not_joined_banner"), bannerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, it3, 48, 0, 65528);
                }
                return q_2.INSTANCE;
            }
            case 3: {
                n_2 it4 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it4.getSkipping()) {
                    it4.skipToGroupEnd();
                } else {
                    // Same plain-text pattern as variant 0, using the race_name_title resource.
                    g6_2.b(SurveyUi.getStringRes(R.string.race_name_title, it4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it4, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 4: {
                n_2 it5 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it5.getSkipping()) {
                    it5.skipToGroupEnd();
                } else {
                    // Same pattern, using race_name_hint.
                    g6_2.b(SurveyUi.getStringRes(R.string.race_name_hint, it5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it5, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 5: {
                n_2 it6 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it6.getSkipping()) {
                    it6.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_stop_other_title, it6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it6, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 6: {
                n_2 it7 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it7.getSkipping()) {
                    it7.skipToGroupEnd();
                } else {
                    // Variants 6 and 7 draw the training and race choices in the same way.
                    g6_2.b(SurveyUi.getStringRes(R.string.join_training, it7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it7, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 7: {
                n_2 it8 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it8.getSkipping()) {
                    it8.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_race, it8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it8, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 8: {
                n_2 it9 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it9.getSkipping()) {
                    it9.skipToGroupEnd();
                } else {
                    // Variants 8 to 10 draw the three visibility choices.
                    g6_2.b(SurveyUi.getStringRes(R.string.join_vis_anyone, it9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it9, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 9: {
                n_2 it10 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it10.getSkipping()) {
                    it10.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_vis_range, it10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it10, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 10: {
                n_2 it11 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it11.getSkipping()) {
                    it11.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_vis_code, it11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it11, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 11: {
                n_2 it12 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it12.getSkipping()) {
                    it12.skipToGroupEnd();
                } else {
                    // Variants 11 to 13 draw the three mode choices.
                    g6_2.b(SurveyUi.getStringRes(R.string.join_mode_live, it12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it12, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 12: {
                n_2 it13 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it13.getSkipping()) {
                    it13.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_mode_balanced, it13), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it13, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 13: {
                n_2 it14 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it14.getSkipping()) {
                    it14.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_mode_endurance, it14), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it14, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 14: {
                n_2 it15 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it15.getSkipping()) {
                    it15.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.join_sail_number, it15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it15, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 15: {
                n_2 it16 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it16.getSkipping()) {
                    it16.skipToGroupEnd();
                } else {
                    // Identical to case 14, apart from the local name.
                    g6_2.b(SurveyUi.getStringRes(R.string.join_sail_number, it16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it16, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 16: {
                n_2 it17 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it17.getSkipping()) {
                    it17.skipToGroupEnd();
                } else {
                    // Variants 16 to 18 draw the solo latitude, longitude and coach code labels.
                    g6_2.b(SurveyUi.getStringRes(R.string.solo_lat, it17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it17, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 17: {
                n_2 it18 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it18.getSkipping()) {
                    it18.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.solo_lon, it18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it18, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 18: {
                n_2 it19 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it19.getSkipping()) {
                    it19.skipToGroupEnd();
                } else {
                    g6_2.b(SurveyUi.getStringRes(R.string.solo_coach_code, it19), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it19, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            case 19: {
                n_2 it20 = (n_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && it20.getSkipping()) {
                    it20.skipToGroupEnd();
                } else {
                    // Identical to case 5, apart from the local name.
                    g6_2.b(SurveyUi.getStringRes(R.string.join_stop_other_title, it20), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it20, 0, 0, 131070);
                }
                return q_2.INSTANCE;
            }
            // Any variant outside 0 to 19, including the 20 set by the one-argument constructor,
            // lands here. Unlike every other branch it has no skip check, so it redraws RefreshRateSettings
            // on every call.
            default: {
                n_2 it21 = (n_2) p1;
                ((Number) p2).intValue();
                // The changed flags are unboxed but not used. RefreshRateSettings receives the
                // value from z1.o_2.U(1) instead.
                HudKt.RefreshRateSettings(z1.o_2.U(1), it21);
                return q_2.INSTANCE;
            }
        }
    }

    /**
     * The constructor used by every static instance. The variant is fixed for the life of the
     * instance because the field is final.
     */
    public JoinLabelComposable(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
