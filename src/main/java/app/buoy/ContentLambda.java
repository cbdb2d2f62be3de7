/*
 * Renders one of many small Compose pieces, or does one of a few non-UI transforms, from a single
 * two-argument Kotlin Lambda whose behavior is fixed at construction by switchIndex. invoke(p2,
 * p3) switches on that index and casts captured to the type its branch expects, so each instance
 * must pair an index with a matching captured object; a mismatch fails with ClassCastException on
 * the first call. Most branches take a composer and an Int mask, build nested layouts step by step
 * and emit text. Branches 14 and 24 to 27 instead merge pending change sets, compute offsets,
 * search text or fold modifiers. Branches 22 to 28 pass both arguments to private helpers.
 */
package app.buoy;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import buoy.BuoyState;

import app.camera.PermissionRequest;

import capture.CaptureMode;
import app.capture2.Decision;

import coach.tack.app.R;

import app.dispatch.AppUtils;

import app.distress.VolumePresses;
import app.survey2.FilmUtils;

import ob.q0_2;

import app.ui.host.LauncherSubscriber;

import app.join2.JoinComposables2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import panels.BannerContent;
import panels.PanelContent;

import app.race2.ArmCoachScreen;
import app.race2.Badge;
import app.race2.ComposeUtil;
import app.race2.GeoMark;
import app.race2.GhostCourse;
import app.race2.LiveRunInfo;
import app.race2.Model;
import app.race2.Msg;
import app.race2.NoAccountState;
import app.race2.Overview;
import app.race2.PhoneKindStore;
import app.race2.PluralText;
import app.race2.SailTotals;
import app.race2.SailingHelpersKt;
import app.race2.SoloPlan;
import app.race2.Status3;
import app.race2.TextDefaults;
import app.race2.ViewCard;

import app.survey.CalibLive;
import app.survey.LocationPermissionLauncher;

import sync.SyncBanner;
import sync.SyncStatusLine;

import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;
import app.ui2.GhostLineText;
import app.ui2.StyleTokens;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import work.WorkStatusContent;

import z1.a2_2;

/**
 * Both constructors pass arity 2 to Lambda, matching Function2, and every branch of invoke returns
 * a value: Unit.INSTANCE for the rendering branches, and a computed object for the others.
 */
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 28 pick a specific branch, and any other value,
     * including a negative one, falls to the default badge branch.
     */
    public final int switchIndex;
    /**
     * The one value each branch works on. Its required type differs by branch, for example
     * BuoyState for 0, CalibLive for 9, Status3 for 15 and Badge for the default.
     */
    public final Object captured;

    /**
     * The leading int is accepted but not stored. Otherwise this matches the two-argument
     * constructor.
     */
    public ContentLambda(int ignored, int switchIndex, Object captured) {
        super(2);
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    /**
     * Builds a padded column with a title, a row of three stat cells for week, month and season
     * from the captured Overview, and then a streak line. When bits 0x0b of the mask equal 0x02
     * and c.E() returns true, only c.R() runs and nothing else is emitted.
     */
    private final Object renderSailsTotals(final Object input, final Object changed) {
        z1.n_2 c = (z1.n_2) input;
        int changedBits = ((Number) changed).intValue();
        Integer zero = 0;
        // Example: a mask of 0x06 gives 0x06 & 0x0b = 0x02, so c.E() decides the outcome. A mask
        // of 0x0a gives 0x0a, so the content is always built.
        if ((changedBits & 0x0b) == 0x02 && c.E()) {
            c.R();
        } else {
            // The outer column gets padding 16. Spacing 10 is used for both the column arrangement
            // and the row arrangement below.
            float padding = 16;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 mod = PaddingKt.i(modifierCompanion, padding);
            float spacing = 10;
            k1.f_2 arr = k1.i_2.g(spacing);
            Overview overview = (Overview) captured;
            c.W(-483455358);
            e3.i0_2 colPol = k1.q_2.a(arr, l2.b_2.a0, c);
            c.W(-1323940314);
            int compKey = c.P;
            z1.b1_2 compLoc = c.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 column = e3.a1_2.h(mod);
            c.Z();
            // c.O chooses between c.n(factory) and c.l0(). The measure policy and local map
            // setters after it run in both cases.
            if (c.O) {
                c.n(factory);
            } else {
                c.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, colPol, c);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, compLoc, c);
            g3.h_2 setCompositeKey = g3.i_2.f;
            // The composite key goes through a_2.y only when c.O is true or c.M() differs from
            // compKey. An unchanged key on a later pass is not written again.
            if (c.O || !Intrinsics.areEqual(c.M(), compKey)) {
                android.support.v4.media.session.a_2.y(compKey, c, compKey, setCompositeKey);
            }
            ComposeUtil.v(c, column, c, zero, 2058660585);
            String title = sc.l_2.P(R.string.ms_totals_title, c);
            long titleColor = TextDefaults.outlineColor();
            long titleSize = sc.d_2.I(16);
            t3.s_2 weight = t3.s_2.V;
            g6_2.b(title, null, titleColor, titleSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                    199680, 0, 131026);
            l2.o_2 fillRow = SizeKt.e(modifierCompanion, 1.0F);
            k1.f_2 rowArr = k1.i_2.g(spacing);
            c.W(693286680);
            e3.i0_2 rowPol = k1.x0_2.a(rowArr, l2.b_2.X, c);
            c.W(-1323940314);
            int rowKey = c.P;
            z1.b1_2 rowLoc = c.o();
            h2.b_2 row = e3.a1_2.h(fillRow);
            c.Z();
            if (c.O) {
                c.n(factory);
            } else {
                c.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPol, c);
            z1.o_2.T(setLocalMap, rowLoc, c);
            if (c.O || !Intrinsics.areEqual(c.M(), rowKey)) {
                android.support.v4.media.session.a_2.y(rowKey, c, rowKey, setCompositeKey);
            }
            ComposeUtil.v(c, row, c, zero, 2058660585);
            String weekLabel = SurveyLabels.week(c);
            // Week fills the first cell. Month and season come straight from the Overview in the
            // next two calls.
            SailTotals week = overview.week;
            int streakWeeks = overview.streakWeeks;
            k1.y0_2 rowScope = k1.y0_2.a;
            // All three cells get the same rowScope.a(1.0F, true) argument, so this value favors
            // none of them.
            AuthTokenStore.statRow(weekLabel, week, rowScope.a(1.0F, true), c, 0);
            AuthTokenStore.statRow(sc.l_2.P(R.string.ms_month, c), overview.month, rowScope.a(1.0F, true), c, 0);
            AuthTokenStore.statRow(sc.l_2.P(R.string.ms_season, c), overview.season, rowScope.a(1.0F, true), c, 0);
            android.support.v4.media.session.a_2.C(c, false, true, false, false);
            String streakText;
            // A streak of 0 or less shows ms_streak_none. Otherwise the plural resource picks its
            // form from streakWeeks and also gets it as the format argument: 3 picks the form for
            // 3 and prints 3.
            if (streakWeeks > 0) {
                c.W(1042990509);
                streakText = sc.l_2.K(R.plurals.ms_streak, streakWeeks, new Object[]{streakWeeks}, c);
                c.s(false);
            } else {
                streakText = org.maplibre.geojson.a_2.s(c, 1042993547, R.string.ms_streak_none, c, false);
            }
            long streakColor = TextDefaults.onSurfaceColor();
            long streakSize = sc.d_2.I(13);
            g6_2.b(streakText, h3.l0_2.t(modifierCompanion, "my_sails_streak"), streakColor, streakSize, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728, 0, 131024);
            android.support.v4.media.session.a_2.C(c, false, true, false, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the lookup of the ms_week string used as the label of the first stat cell.
     */
    private static final class SurveyLabels {
        static String week(z1.n_2 c) {
            return sc.l_2.P(R.string.ms_week, c);
        }
    }

    private final Object renderSummary(final Object input, final Object changed) {
        z1.n_2 cRow = (z1.n_2) input;
        ((Number) changed).intValue();
        AuthTokenStore.modelRow((Model) captured, cRow, z1.o_2.U(9));
        return Unit.INSTANCE;
    }

    /**
     * Wraps in a4.i_2 the result of d0.k_2.c(0, …), whose second argument comes from the captured
     * l2.f_2 applied to 0 and the low 32 bits of the input size. For example, a packed size of
     * 0x00000064000000C8 gives 0xC8, which is 200, and the upper word is dropped by the mask.
     */
    private final Object transformOffset(final Object input, final Object changed) {
        long size = ((a4.k_2) input).a;
        a4.l_2 layoutDirection = (a4.l_2) changed;
        // The int cast keeps only the masked low word, so a low word of 0xFFFFFFFF arrives as -1.
        long offset = d0.k_2.c(0, ((l2.f_2) captured).a(0, (int) (0xffffffffL & size)));
        return new a4.i_2(offset);
    }

    /**
     * Passes a zero long, the whole input size and the layout direction from the second argument
     * to the captured l2.g_2, then wraps the result in a4.i_2. Unlike transformOffset, it uses the
     * full size and the direction.
     */
    private final Object transformOffsetWith(final Object input, final Object changed) {
        long size = ((a4.k_2) input).a;
        a4.l_2 layoutDirection = (a4.l_2) changed;
        long offset = ((l2.g_2) captured).a(0L, size, layoutDirection);
        return new a4.i_2(offset);
    }

    /**
     * Searches the text with kb.j.v0, using the captured char array from start and false as the
     * last flag. A negative result becomes null, so a miss returns null. A hit at index 4 returns
     * Pair(4, 1); the second value is always 1.
     */
    private final Object indexOfAnyChar(final Object input, final Object changed) {
        CharSequence text = (CharSequence) input;
        int start = ((Number) changed).intValue();
        cb.i_2.f("$this$$receiver", text);
        int index = kb.j.v0(text, (char[]) captured, start, false);
        return index < 0 ? null : new Pair(index, 1);
    }

    /**
     * One fold step over modifier elements: acc is the result so far and changed is the next
     * element. An l2.j element is first replaced by what its lambda c builds from l2.l_2.a, the
     * captured composer and 0, and that result is passed through l2.a_2.c with the same composer.
     * Any other element goes to acc.e unchanged.
     */
    private final Object applyModifier(final Object input, final Object changed) {
        l2.o_2 acc = (l2.o_2) input;
        l2.o_2 element = (l2.m_2) changed;
        z1.n_2 composer = (z1.n_2) captured;
        if (element instanceof l2.j) {
            Lambda factory = ((l2.j) element).c;
            // Throws ClassCastException before the call if the lambda is not a function of three
            // arguments, so an l2.j holding a lambda of another arity fails here.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
            Integer zero = 0;
            element = l2.a_2.c((l2.o_2) ((Function3) factory).invoke(l2.l_2.a, composer, zero), composer);
        }
        return acc.e(element);
    }

    /**
     * Shows gs_no_account_title formatted with the email of the captured NoAccountState, behind
     * the same mask check as the other text branches.
     */
    private final Object renderNoAccountTitle(final Object input, final Object changed) {
        z1.n_2 c = (z1.n_2) input;
        if ((((Number) changed).intValue() & 0x0b) == 0x02 && c.E()) {
            c.R();
        } else {
            g6_2.b(sc.l_2.Q(R.string.gs_no_account_title, new Object[]{((NoAccountState) captured).email}, c), null,
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object p2, final Object p3) {
        final int i = this.switchIndex;
        final l2.l_2 modifierCompanion = l2.l_2.a;
        final Unit unit = Unit.INSTANCE;
        switch (i) {
            // Branches 0 to 8 and 11 render by passing the captured object and c to one call, with
            // z1.o_2.U(1) or z1.o_2.U(9) as the remaining argument. Except for 5, none of them
            // checks the mask.
            case 0: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                RobotBuoyScreens.StopButton((BuoyState) captured, c, z1.o_2.U(1));
                return unit;
            }
            case 1: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                ((PanelContent) captured).render(z1.o_2.U(9), c);
                return unit;
            }
            case 2: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                ((BannerContent) captured).render(z1.o_2.U(9), c);
                return unit;
            }
            case 3: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                ((WorkStatusContent) captured).render(z1.o_2.U(9), c);
                return unit;
            }
            case 4: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                JoinComposables2.MeshJoinCard((ViewCard) captured, c, z1.o_2.U(9));
                return unit;
            }
            case 5: {
                z1.n_2 c = (z1.n_2) p2;
                // This branch does check the mask first. SyncStatusLine.render gets a literal 8
                // instead of a z1.o_2.U value.
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    ((SyncStatusLine) captured).render(8, c);
                }
                return unit;
            }
            case 6: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                ((SyncBanner) captured).render(z1.o_2.U(9), c);
                return unit;
            }
            case 7: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                FilmUtils.showLoudList((ArrayList) captured, c, z1.o_2.U(9));
                return unit;
            }
            case 8: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                FilmUtils.showPressBar((VolumePresses) captured, c, z1.o_2.U(1));
                return unit;
            }
            // Calibration readout in a column with spacing 8 and padding 16. It shows whether the
            // sample is in motion, then five labelled values from the captured CalibLive, then a
            // closing survey_cal_shake line in errorColor.
            case 9: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    l2.o_2 mod = PaddingKt.i(modifierCompanion, 16);
                    k1.f_2 arr = k1.i_2.g(8);
                    CalibLive sample = (CalibLive) captured;
                    boolean inMotion = sample.motion;
                    c.W(-483455358);
                    e3.i0_2 colPol = k1.q_2.a(arr, l2.b_2.a0, c);
                    c.W(-1323940314);
                    int compKey = c.P;
                    z1.b1_2 compLoc = c.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 column = e3.a1_2.h(mod);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    z1.o_2.T(g3.i_2.e, colPol, c);
                    z1.o_2.T(g3.i_2.d, compLoc, c);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    if (c.O || !Intrinsics.areEqual(c.M(), compKey)) {
                        android.support.v4.media.session.a_2.y(compKey, c, compKey, setCompositeKey);
                    }
                    // Unlike the columns built by ComposeUtil.v, content here goes through
                    // org.maplibre.geojson.a_2.z with a new z1.n1_2 that wraps c.
                    org.maplibre.geojson.a_2.z(0, column, new z1.n1_2(c), c, 2058660585);
                    int groupKey;
                    int modeRes;
                    // The motion flag picks both the resource and the key passed to a_2.s, so the
                    // two states use different keys. The text color is chosen from the same flag
                    // below.
                    if (inMotion) {
                        groupKey = -610073917;
                        modeRes = R.string.survey_cal_motion;
                    } else {
                        groupKey = -610072382;
                        modeRes = R.string.survey_cal_still;
                    }
                    String modeText = org.maplibre.geojson.a_2.s(c, groupKey, modeRes, c, false);
                    // In motion uses TextDefaults.backgroundColor, and still uses textColor.
                    long modeColor = inMotion ? TextDefaults.backgroundColor() : TextDefaults.textColor();
                    a2_2 typographyLocal = j6_2.a;
                    g6_2.b(modeText, null, modeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) c.l(typographyLocal)).h, c, 0, 0, 65530);
                    // String.format uses the default locale, so the decimal separator follows the
                    // device. A rate of 1.234 prints as 1.23 followed by °/s.
                    CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.survey_cal_rot, c),
                            String.format("%.2f \u00b0/s", Arrays.copyOf(new Object[]{Double.valueOf(sample.gyroDegS)}, 1)),
                            c, 0);
                    // The + flag puts a sign on every bias component: 0.00123, -0.0005 and 0 print
                    // as +0.0012 -0.0005 +0.0000.
                    CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.survey_cal_bias, c),
                            String.format("%+.4f %+.4f %+.4f",
                            Arrays.copyOf(new Object[]{Double.valueOf(sample.bx), Double.valueOf(sample.by),
                            Double.valueOf(sample.bz)}, 3)), c, 0);
                    CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.survey_cal_noise, c),
                            String.format("%.4f rad/s", Arrays.copyOf(new Object[]{Double.valueOf(sample.noise)}, 1)), c,
                            0);
                    // Prints the measured gravity beside 9.80665, standard gravity in m/s², both
                    // to three places: a reading of 9.79 shows as 9.790 / 9.807 m/s².
                    CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.survey_cal_gravity, c),
                            String.format("%.3f / %.3f m/s\u00b2",
                            Arrays.copyOf(new Object[]{Double.valueOf(sample.gravity), Double.valueOf(9.80665)}, 2)), c,
                            0);
                    // Prints the sample count n with String.valueOf, so it has no grouping or
                    // locale formatting.
                    CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.survey_cal_samples, c), String.valueOf(sample.n), c,
                            0);
                    g6_2.b(sc.l_2.P(R.string.survey_cal_shake, c), null, TextDefaults.errorColor(), 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((h6_2) c.l(typographyLocal)).l, c, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(c, false, true, false, false);
                }
                return unit;
            }
            // Shows the last_pt_resend plural for the number of entries in the captured SoloPlan's
            // already collection. That count is both the plural quantity and the one format
            // argument, so 2 picks the form for 2 and prints 2.
            case 10: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    Object[] args = new Object[1];
                    int size = ((SoloPlan) captured).already.size();
                    args[0] = size;
                    g6_2.b(SailingHelpersKt.resolveLabel(new PluralText(R.plurals.last_pt_resend, size, oa.k_2.r0(args)),
                            c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                            131070);
                }
                return unit;
            }
            case 11: {
                z1.n_2 c = (z1.n_2) p2;
                ((Number) p3).intValue();
                AppUtils.showInfoCard((LocationPermissionLauncher) captured, c, z1.o_2.U(1));
                return unit;
            }
            case 12: {
                z1.n_2 c = (z1.n_2) p2;
                int changedBits = ((Number) p3).intValue();
                // The mark title and note go to a_2.l with a separator of two spaces, a middle dot
                // and two spaces. Whatever a_2.l returns is the text that is shown.
                GeoMark mark = (GeoMark) captured;
                if ((changedBits & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    g6_2.b(android.support.v4.media.session.a_2.l(mark.getTitle(), "  \u00b7  ", mark.note), null, 0L,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    Object[] args = new Object[1];
                    // args[0] is set to File.getName, the last name in the path (tracks/run1.gpx
                    // gives run1.gpx). The same value goes to cb.i_2.e with the label
                    // getName(...), and then formats survey_sv_del_body.
                    cb.i_2.e("getName(...)", args[0] = ((File) captured).getName());
                    g6_2.b(sc.l_2.Q(R.string.survey_sv_del_body, args, c), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return unit;
            }
            // Records a changed set in the observer's pending reference and may notify. The
            // pending value must be null, a Set or a List. Any other type reaches z1.o_2.y and
            // then throw null, which raises NullPointerException if that call returns.
            case 14: {
                Set set = (Set) p2;
                j2.i_2 snapshot = (j2.i_2) p3;
                j2.a0_2 observer = (j2.a0_2) captured;
                AtomicReference pending = observer.b;
                // Appends the changed set to the pending changes atomically.
                while (true) {
                    Object current = pending.get();
                    Collection next;
                    // Null means nothing is pending, so the new set is stored alone. A pending Set
                    // is combined with the new one through oa.m_2.V. A pending List is combined
                    // through oa.m_2.D0 with eb.a_2.I(set).
                    if (current == null) {
                        next = (Collection) set;
                    } else if (current instanceof Set) {
                        next = oa.m_2.V(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            z1.o_2.y("Unexpected notification");
                            throw null;
                        }
                        next = oa.m_2.D0((Collection) current, eb.a_2.I(set));
                    }
                    // The swap succeeds only if pending still holds current. After a success,
                    // observer.a is called with a new a3.b_2(28, observer), but only when
                    // j2.a0_2.a(observer) returns true. When the value has changed, the inner loop
                    // ends, and the outer loop re-reads the value and rebuilds next, so a set
                    // added at the same time is merged rather than overwritten.
                    do {
                        if (pending.compareAndSet(current, next)) {
                            if (j2.a0_2.a(observer)) {
                                ((Function1) observer.a).invoke(new a3.b_2(28, observer));
                            }
                            return unit;
                        }
                    } while (pending.get() == current);
                }
            }
            // Pairing status row with padding 14. It holds a phone glyph, a spacer of 10, a
            // weighted column of texts from the captured Status3, and a › mark that appears only
            // when the status is not locked.
            case 15: {
                z1.n_2 c = (z1.n_2) p2;
                int changedBits = ((Number) p3).intValue();
                Integer zero = 0;
                if ((changedBits & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    l2.o_2 rowMod = PaddingKt.i(modifierCompanion, 14);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    Status3 status = (Status3) captured;
                    String state = status.state;
                    c.W(693286680);
                    e3.i0_2 rowPol = k1.x0_2.a(k1.i_2.a, verticalAlignment, c);
                    c.W(-1323940314);
                    int rowKey = c.P;
                    z1.b1_2 rowLoc = c.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 row = e3.a1_2.h(rowMod);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowPol, c);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, rowLoc, c);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    if (c.O || !Intrinsics.areEqual(c.M(), rowKey)) {
                        android.support.v4.media.session.a_2.y(rowKey, c, rowKey, setCompositeKey);
                    }
                    ComposeUtil.v(c, row, c, zero, 2058660585);
                    // The phone glyph is drawn at size sc.d_2.I(20), before the spacer and the
                    // weighted column.
                    g6_2.b("\ud83d\udcf1", null, 0L, sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, c, 3078, 0, 131062);
                    AppUtils.columnContent(SizeKt.p(modifierCompanion, 10), c);
                    // The weight 1.0 passes this check and is not above Float.MAX_VALUE, so
                    // LayoutWeightElement gets 1.0 with fill true. A weight of 0 or less would
                    // throw IllegalArgumentException with the message built by a_2.h.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement weighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    c.W(-483455358);
                    e3.i0_2 colPol = k1.q_2.a(k1.i_2.c, l2.b_2.a0, c);
                    c.W(-1323940314);
                    int colKey = c.P;
                    z1.b1_2 colLoc = c.o();
                    h2.b_2 column = e3.a1_2.h(weighted);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, colPol, c);
                    z1.o_2.T(setLocalMap, colLoc, c);
                    if (c.O || !Intrinsics.areEqual(c.M(), colKey)) {
                        android.support.v4.media.session.a_2.y(colKey, c, colKey, setCompositeKey);
                    }
                    ComposeUtil.v(c, column, c, zero, 2058660585);
                    String rowLabel = sc.l_2.P(R.string.pair_row, c);
                    long secondaryColor = TextDefaults.errorColor();
                    a2_2 typographyLocal = j6_2.a;
                    g6_2.b(rowLabel, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) c.l(typographyLocal)).o, c, 0, 0, 65530);
                    // state is compared through Intrinsics.areEqual, so a null state does not
                    // count as single and takes the paired branch.
                    boolean single = Intrinsics.areEqual(state, "single");
                    boolean locked = status.locked;
                    Double measured = status.measuredM;
                    Double distance = status.distM;
                    String pairText;
                    if (!single) {
                        c.W(-1180503840);
                        String otherName = status.otherName;
                        // The partner name falls back from otherName to other and then to an empty
                        // string, so pair_with is still formatted when both are null.
                        if (otherName == null) {
                            otherName = status.other;
                            if (otherName == null) {
                                otherName = "";
                            }
                        }
                        pairText = sc.l_2.Q(R.string.pair_with, new Object[]{otherName}, c);
                        c.s(false);
                    } else {
                        pairText = org.maplibre.geojson.a_2.s(c, -1180501630, R.string.pair_none, c, false);
                    }
                    // Paired states use outlineColor and single uses errorColor. The single test
                    // is repeated here on state directly.
                    g6_2.b(pairText, null, !Intrinsics.areEqual(state, "single") ? TextDefaults.outlineColor()
                            : TextDefaults.errorColor(), sc.d_2.I(16), t3.s_2.U, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, c, 199680, 0, 131026);
                    String apartText;
                    // There are four outcomes. Both distance and measured give pair_apart_measured
                    // with both values, distance alone gives pair_apart, no distance with offer
                    // true gives pair_offer, and anything else gives no text. A measured value
                    // without a distance is never shown, and each value passes through
                    // PhoneKindStore.formatOneDecimal.
                    if (distance != null && measured != null) {
                        c.W(-1180494008);
                        q0_2 formatter = PhoneKindStore.roleChanges;
                        apartText = sc.l_2.Q(R.string.pair_apart_measured, new Object[]{
                                PhoneKindStore.formatOneDecimal(distance), PhoneKindStore.formatOneDecimal(measured)}, c);
                        c.s(false);
                    } else if (distance != null) {
                        c.W(-1180489441);
                        q0_2 formatter = PhoneKindStore.roleChanges;
                        apartText = sc.l_2.Q(R.string.pair_apart, new Object[]{PhoneKindStore.formatOneDecimal(distance)},
                                c);
                        c.s(false);
                    } else if (status.offer) {
                        apartText = org.maplibre.geojson.a_2.s(c, -1180486429, R.string.pair_offer, c, false);
                    } else {
                        // The branch that shows nothing still calls c.W with its own key and then
                        // c.s(false), so every branch makes the same pair of calls.
                        c.W(2059688893);
                        c.s(false);
                        apartText = null;
                    }
                    c.W(-1180482903);
                    if (apartText != null) {
                        g6_2.b(apartText, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((h6_2) c.l(typographyLocal)).l, c, 0, 0, 65530);
                    }
                    c.s(false);
                    c.W(-1180479984);
                    // locked shows bow_locked in the column, and the › mark below appears only
                    // when not locked, so exactly one of the two is emitted.
                    if (locked) {
                        g6_2.b(sc.l_2.P(R.string.bow_locked, c), null, TextDefaults.errorColor(), 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((h6_2) c.l(typographyLocal)).l, c, 0, 0, 65530);
                    }
                    android.support.v4.media.session.a_2.C(c, false, false, true, false);
                    c.s(false);
                    c.W(-2031765832);
                    if (!locked) {
                        g6_2.b("\u203a", null, TextDefaults.errorColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, c, 3078, 0, 131058);
                    }
                    android.support.v4.media.session.a_2.C(c, false, false, true, false);
                    c.s(false);
                }
                return unit;
            }
            case 16: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    // Only DecidedBy.COACH picks the coach title. Every other decider, including
                    // null, uses the generic title.
                    g6_2.b(sc.l_2.P(((Decision) captured).decidedBy == app.capture2.DecidedBy.COACH ? R.string.cam_n_ask_coach_title
                            : R.string.cam_n_ask_title, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, c, 0, 0, 131070);
                }
                return unit;
            }
            // Camera-access-off card: a padded row whose weighted column holds the
            // ui_cam_access_off title and body. After a spacer of 10 comes a w1.l1_2.a call built
            // around the captured LauncherSubscriber.
            case 17: {
                z1.n_2 c = (z1.n_2) p2;
                int changedBits = ((Number) p3).intValue();
                Integer zero = 0;
                if ((changedBits & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    l2.o_2 cardMod = PaddingKt.i(modifierCompanion, 12);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    LauncherSubscriber launcher = (LauncherSubscriber) captured;
                    c.W(693286680);
                    e3.i0_2 rowPol = k1.x0_2.a(k1.i_2.a, verticalAlignment, c);
                    c.W(-1323940314);
                    int rowKey = c.P;
                    z1.b1_2 rowLoc = c.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 row = e3.a1_2.h(cardMod);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowPol, c);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, rowLoc, c);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    if (c.O || !Intrinsics.areEqual(c.M(), rowKey)) {
                        android.support.v4.media.session.a_2.y(rowKey, c, rowKey, setCompositeKey);
                    }
                    ComposeUtil.v(c, row, c, zero, 2058660585);
                    // Same weight check as in branch 15, and 1.0 passes it.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement weighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    c.W(-483455358);
                    e3.i0_2 colPol = k1.q_2.a(k1.i_2.c, l2.b_2.a0, c);
                    c.W(-1323940314);
                    int colKey = c.P;
                    z1.b1_2 colLoc = c.o();
                    h2.b_2 column = e3.a1_2.h(weighted);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, colPol, c);
                    z1.o_2.T(setLocalMap, colLoc, c);
                    if (c.O || !Intrinsics.areEqual(c.M(), colKey)) {
                        android.support.v4.media.session.a_2.y(colKey, c, colKey, setCompositeKey);
                    }
                    ComposeUtil.v(c, column, c, zero, 2058660585);
                    // The title uses weight t3.s_2.W and typography field k. The body below uses
                    // errorColor with field l.
                    String offTitle = sc.l_2.P(R.string.ui_cam_access_off, c);
                    long titleColor = TextDefaults.outlineColor();
                    t3.s_2 weight = t3.s_2.W;
                    a2_2 typographyLocal = j6_2.a;
                    g6_2.b(offTitle, null, titleColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) c.l(typographyLocal)).k, c, 196608, 0, 65498);
                    g6_2.b(sc.l_2.P(R.string.ui_cam_access_off_body, c), null, TextDefaults.errorColor(), 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) c.l(typographyLocal)).l, c, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(c, false, true, false, false);
                    AppUtils.columnContent(SizeKt.p(modifierCompanion, 10), c);
                    // PermissionRequest is built from the captured launcher and 5 and passed as
                    // the first argument to w1.l1_2.a. The call also gets colors from w1.f0_2.a
                    // with onSurfaceColor, and StyleTokens.token10 as a later argument.
                    PermissionRequest onGrant = new PermissionRequest(launcher, 5);
                    k1.r0_2 contentPadding = w1.f0_2.a;
                    w1.l1_2.a(onGrant, null, false, null, w1.f0_2.a(TextDefaults.onSurfaceColor(), 0L, c, 14), null, null,
                            null, null, StyleTokens.token10, c, 805306368, 494);
                    android.support.v4.media.session.a_2.C(c, false, true, false, false);
                }
                return unit;
            }
            // Shows child_join_title formatted with the name of the captured LiveRunInfo.
            case 18: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    g6_2.b(sc.l_2.Q(R.string.child_join_title, new Object[]{((LiveRunInfo) captured).name}, c), null,
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return unit;
            }
            case 19: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    // String.concat puts a loudspeaker glyph and a space in front of the message
                    // text, and throws NullPointerException if text is null. The label uses color
                    // r2.q_2.b, weight t3.s_2.W, typography field k and padding 10.
                    String label = "\ud83d\udce3 ".concat(((Msg) captured).text);
                    long labelColor = r2.q_2.b;
                    t3.s_2 weight = t3.s_2.W;
                    o3.a0_2 style = ((h6_2) c.l(j6_2.a)).k;
                    g6_2.b(label, PaddingKt.i(modifierCompanion, 10), labelColor, 0L, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, style, c, 197040, 0, 65496);
                }
                return unit;
            }
            case 20: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    // Formats ghost_delete_q with the name of the captured GhostCourse.
                    g6_2.b(sc.l_2.Q(R.string.ghost_delete_q, new Object[]{((GhostCourse) captured).name}, c), null, 0L,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return unit;
            }
            // Ghost readout: a padded column showing the live text at size 30 with line height 34
            // in the line's own color. Only when nextText is present, a row follows with an
            // optional ↑ glyph and the next text.
            case 21: {
                z1.n_2 c = (z1.n_2) p2;
                int changedBits = ((Number) p3).intValue();
                Integer zero = 0;
                if ((changedBits & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    l2.o_2 mod = PaddingKt.j(modifierCompanion, 16, 12);
                    GhostLineText line = (GhostLineText) captured;
                    c.W(-483455358);
                    e3.i0_2 colPol = k1.q_2.a(k1.i_2.c, l2.b_2.a0, c);
                    c.W(-1323940314);
                    int colKey = c.P;
                    z1.b1_2 colLoc = c.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 column = e3.a1_2.h(mod);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, colPol, c);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, colLoc, c);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    if (c.O || !Intrinsics.areEqual(c.M(), colKey)) {
                        android.support.v4.media.session.a_2.y(colKey, c, colKey, setCompositeKey);
                    }
                    ComposeUtil.v(c, column, c, zero, 2058660585);
                    String liveText = line.text;
                    Float arrowDegrees = line.arrowDegrees;
                    long liveColor = line.color;
                    long liveSize = sc.d_2.I(30);
                    long liveLineHeight = sc.d_2.I(34);
                    t3.s_2 weight = t3.s_2.W;
                    g6_2.b(liveText, h3.l0_2.t(modifierCompanion, "ghost_live"), liveColor, liveSize, weight, null, 0L,
                            null, null, liveLineHeight, 0, false, 0, 0, null, null, c, 199728, 6, 130000);
                    c.W(145196030);
                    // A null nextText skips the whole row, so arrowDegrees has no effect unless
                    // there is a next text.
                    if (line.nextText != null) {
                        l2.f_2 verticalAlignment = l2.b_2.Y;
                        c.W(693286680);
                        e3.i0_2 rowPol = k1.x0_2.a(k1.i_2.a, verticalAlignment, c);
                        c.W(-1323940314);
                        int rowKey = c.P;
                        z1.b1_2 rowLoc = c.o();
                        h2.b_2 row = e3.a1_2.h(modifierCompanion);
                        c.Z();
                        if (c.O) {
                            c.n(factory);
                        } else {
                            c.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, rowPol, c);
                        z1.o_2.T(setLocalMap, rowLoc, c);
                        if (c.O || !Intrinsics.areEqual(c.M(), rowKey)) {
                            android.support.v4.media.session.a_2.y(rowKey, c, rowKey, setCompositeKey);
                        }
                        ComposeUtil.v(c, row, c, zero, 2058660585);
                        c.W(-142817155);
                        // The ↑ glyph appears only when arrowDegrees is non-null. Its modifier
                        // passes arrowDegrees to z.c_2.w and then adds 8 through PaddingKt.m.
                        if (arrowDegrees != null) {
                            long arrowColor = TextDefaults.outlineColor();
                            long arrowSize = sc.d_2.I(26);
                            g6_2.b("\u2191",
                                    PaddingKt.m(z.c_2.w(modifierCompanion, arrowDegrees), 0.0F, 0.0F, 8, 0.0F, 11),
                                    arrowColor, arrowSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                                    199686, 0, 131024);
                        }
                        c.s(false);
                        g6_2.b(line.nextText, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((h6_2) c.l(j6_2.a)).h, c, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(c, false, true, false, false);
                    }
                    android.support.v4.media.session.a_2.C(c, false, false, true, false);
                    c.s(false);
                }
                return unit;
            }
            // Branches 22 to 28 pass p2 and p3 unchanged to the private helpers.
            case 22: {
                return renderSailsTotals(p2, p3);
            }
            case 23: {
                return renderSummary(p2, p3);
            }
            case 24: {
                return transformOffset(p2, p3);
            }
            case 25: {
                return transformOffsetWith(p2, p3);
            }
            case 26: {
                return indexOfAnyChar(p2, p3);
            }
            case 27: {
                return applyModifier(p2, p3);
            }
            case 28: {
                return renderNoAccountTitle(p2, p3);
            }
            // Any index outside 0 to 28, including a negative one, renders the badge column with
            // spacing 6 and padding 14: the emoji toggle row, the title and the description from
            // descRes.
            default: {
                z1.n_2 c = (z1.n_2) p2;
                if ((((Number) p3).intValue() & 0x0b) == 0x02 && c.E()) {
                    c.R();
                } else {
                    l2.o_2 mod = PaddingKt.i(modifierCompanion, 14);
                    l2.e_2 horizontalAlignment = l2.b_2.b0;
                    k1.f_2 arr = k1.i_2.g(6);
                    Badge badge = (Badge) captured;
                    c.W(-483455358);
                    e3.i0_2 colPol = k1.q_2.a(arr, horizontalAlignment, c);
                    c.W(-1323940314);
                    int colKey = c.P;
                    z1.b1_2 colLoc = c.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 column = e3.a1_2.h(mod);
                    c.Z();
                    if (c.O) {
                        c.n(factory);
                    } else {
                        c.l0();
                    }
                    z1.o_2.T(g3.i_2.e, colPol, c);
                    z1.o_2.T(g3.i_2.d, colLoc, c);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    if (c.O || !Intrinsics.areEqual(c.M(), colKey)) {
                        android.support.v4.media.session.a_2.y(colKey, c, colKey, setCompositeKey);
                    }
                    org.maplibre.geojson.a_2.z(0, column, new z1.n1_2(c), c, 2058660585);
                    boolean earned = badge.earned;
                    // showToggleRow gets 74 and 384 as leading arguments, then the badge emoji, c
                    // and the earned flag. The same flag then sets the title color: outlineColor
                    // when earned, errorColor otherwise.
                    ArmCoachScreen.showToggleRow(74, 384, badge.emoji, c, earned);
                    String title = badge.resolveTitle(c);
                    a2_2 typographyLocal = j6_2.a;
                    o3.a0_2 bodyStyle = ((h6_2) c.l(typographyLocal)).h;
                    g6_2.b(title, null, badge.earned ? TextDefaults.outlineColor() : TextDefaults.errorColor(), 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, c, 0, 0, 65530);
                    c.W(-633632949);
                    // descRes is resolved inside its own c.W and c.s(false) pair, before the
                    // caption typography is read.
                    String description = sc.l_2.P(badge.descRes, c);
                    c.s(false);
                    o3.a0_2 captionStyle = ((h6_2) c.l(typographyLocal)).l;
                    g6_2.b(description, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0,
                            false, 0, 0, null, captionStyle, c, 0, 0, 65018);
                    android.support.v4.media.session.a_2.C(c, false, true, false, false);
                }
                return unit;
            }
        }
    }

    /**
     * Same as the three-argument constructor, without the ignored leading int.
     */
    public ContentLambda(int switchIndex, Object captured) {
        super(2);
        this.switchIndex = switchIndex;
        this.captured = captured;
    }
}
