/*
 * Bundles many small two-argument composable bodies into one class, chosen by the kind stored at
 * construction. invoke takes a composer and an int of change flags and dispatches on kind. Kinds 0
 * to 5 are handled inline: kind 1 emits nothing, and the others draw a text line, a settings icon,
 * a game intro row and two text blocks, each after first testing whether it may skip. Kinds 6 and
 * up ignore the flags and delegate to UploadUtils or CoachScreensKt screen functions, passing
 * z1.o_2.U(1) as their flag argument. Every branch returns na.q_2.a.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.join.CoachJoinScreen;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;

import coach.tack.app.R;

public final class TestModeScreens extends cb.j implements bb.e_2 {
    /**
     * Static instances cover kinds 0 to 5 only, so kinds 6 and above are reached only through a
     * constructor call with that kind.
     */
    public static final TestModeScreens TESTMODE_LINE = new TestModeScreens(2, 0);
    public static final TestModeScreens EMPTY_SCREEN = new TestModeScreens(2, 1);
    public static final TestModeScreens SETTINGS_HEADER = new TestModeScreens(2, 2);
    public static final TestModeScreens GAME_INTRO = new TestModeScreens(2, 3);
    public static final TestModeScreens RS_ASK_TITLE = new TestModeScreens(2, 4);
    public static final TestModeScreens RS_ASK_BODY = new TestModeScreens(2, 5);
    /**
     * Read only by the switch in invoke. Values above 28 fall to the default branch, which draws
     * CoachFooter like kind 28.
     */
    public final int kind;

    /**
     * Every static instance passes arity 2, matching the two parameters of invoke. Any other arity
     * is handed to the superclass as given.
     */
    public TestModeScreens(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * obj must be a z1.n_2 composer and obj2 a Number, or the casts throw ClassCastException.
     * Kinds 0 to 5 read obj2 as flags, while later kinds unbox it and drop it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // When obj2 masked with 11 equals 2 and composer.E() returns true, composer.R()
                // runs and nothing is emitted. For example, flags 2 or 6 give 2 and can skip,
                // while flags 3 give 3 and always draw. Kinds 2 to 5 use the same test.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The text comes from the testmode_line resource through sc.l_2.P. It is
                    // colored with TextDefaults.onSurfaceColor() and styled with field l of the
                    // value that composer.l(w1.j6_2.a) returns.
                    String stringRes = sc.l_2.P(R.string.testmode_line, composer);
                    long textColor = TextDefaults.onSurfaceColor();
                    o3.a0_2 textStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).l;
                    w1.g6_2.b(stringRes, androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 12, 8), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                // This branch emits no content on either path, and R() is called only when the
                // skip test holds.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.E()) {
                    return na.q_2.a;
                }
                composer2.R();
                return na.q_2.a;
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    // The icon comes from CoachJoinScreen, with its label loaded from ui_settings
                    // and its tint from TextDefaults.outlineColor().
                    material.IconKt.b(CoachJoinScreen.getSettingsIcon(), sc.l_2.P(R.string.ui_settings, composer3), null, TextDefaults.outlineColor(), composer3, 0, 4);
                }
                return na.q_2.a;
            case 3:
                z1.n_2 composer4 = (z1.n_2) obj;
                int changed = ((Number) obj2).intValue();
                // Passed as the flag argument to both invokeContentGroup calls below.
                Integer noChanges = 0;
                if ((changed & 11) == 2 && composer4.E()) {
                    composer4.R();
                } else {
                    // A row node is built by hand. composer4.W is called with a fixed key, and
                    // k1.x0_2.a builds the measure policy from k1.i_2.a and the vertical
                    // alignment. composer4.P and o() supply the key hash and locals, which the T
                    // calls apply through the g3.i_2 setters.
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 14, 10);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer4.W(693286680);
                    e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer4);
                    composer4.W(-1323940314);
                    int rowKeyHash = composer4.P;
                    z1.b1_2 rowLocals = composer4.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer4.Z();
                    // composer4.O selects between creating the node with nodeFactory through n and
                    // calling l0. The column below makes the same choice again.
                    if (composer4.O) {
                        composer4.n(nodeFactory);
                    } else {
                        composer4.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowMeasurePolicy, composer4);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, rowLocals, composer4);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    // The key hash is written when O is set, or when cb.i_2.b finds composer4.M()
                    // and the hash unequal, so an unchanged hash is not rewritten.
                    if (composer4.O || !cb.i_2.b(composer4.M(), Integer.valueOf(rowKeyHash))) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer4, rowKeyHash, setKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer4, rowContent, composer4, noChanges, 2058660585);
                    long iconSize = sc.d_2.I(20);
                    // The glyph is a fixed sailboat character rather than a resource string, sized
                    // by sc.d_2.I(20).
                    w1.g6_2.b("⛵", androidx.compose.foundation.layout.a_2.m(l2.l_2.a, 0.0f, 0.0f, 10, 0.0f, 11), 0L, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3126, 0, 131060);
                    float f = 1.0f;
                    // The weight is the constant 1.0f, so the positive check passes and the clamp
                    // to Float.MAX_VALUE keeps it at 1.0f. The IllegalArgumentException branch is
                    // reached only if this value is zero or negative.
                    if (1.0f > 0.0f) {
                        // The weighted column takes the row width left over after the unweighted
                        // glyph and chevron are measured.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        // Column children are spaced by k1.i_2.g(2) and aligned with l2.b_2.a0.
                        // The column node is built with the same nodeFactory and setters as the
                        // row.
                        k1.f_2 columnSpacing = k1.i_2.g(2);
                        composer4.W(-483455358);
                        e3.i0_2 columnMeasurePolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer4);
                        composer4.W(-1323940314);
                        int columnKeyHash = composer4.P;
                        z1.b1_2 columnLocals = composer4.o();
                        h2.b_2 columnContent = e3.a1_2.h(weightModifier);
                        composer4.Z();
                        if (composer4.O) {
                            composer4.n(nodeFactory);
                        } else {
                            composer4.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, columnMeasurePolicy, composer4);
                        z1.o_2.T(setLocals, columnLocals, composer4);
                        if (composer4.O || !cb.i_2.b(composer4.M(), Integer.valueOf(columnKeyHash))) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer4, columnKeyHash, setKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer4, columnContent, composer4, noChanges, 2058660585);
                        // Title and subtitle come from the game_title and game_sub resources,
                        // sized 14 and 12 through sc.d_2.I. The title also gets weight t3.s_2.V,
                        // and the subtitle gets TextDefaults.errorColor().
                        w1.g6_2.b(sc.l_2.P(R.string.game_title, composer4), null, TextDefaults.outlineColor(), sc.d_2.I(14), t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                        w1.g6_2.b(sc.l_2.P(R.string.game_sub, composer4), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                        // Closes the column with s(false), s(true), s(false), s(false), the same
                        // flag sequence that a_2.C receives for the row at the end of the branch.
                        // The chevron after this is therefore placed in the row.
                        composer4.s(false);
                        composer4.s(true);
                        composer4.s(false);
                        composer4.s(false);
                        // The chevron uses TextDefaults.textColor() and size sc.d_2.I(18), and it
                        // trails the weighted column.
                        w1.g6_2.b("›", null, TextDefaults.textColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3078, 0, 131058);
                        android.support.v4.media.session.a_2.C(composer4, false, true, false, false);
                    } else {
                        throw new IllegalArgumentException(android.support.v4.media.session.a_2.h(f, "invalid weight ", "; must be greater than zero").toString());
                    }
                }
                return na.q_2.a;
            case 4:
                z1.n_2 composer5 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.E()) {
                    composer5.R();
                } else {
                    // Kinds 4 and 5 draw plain text from rs_ask_title and rs_ask_body, with
                    // default color, size and style.
                    w1.g6_2.b(sc.l_2.P(R.string.rs_ask_title, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return na.q_2.a;
            case 5:
                z1.n_2 composer6 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.E()) {
                    composer6.R();
                } else {
                    w1.g6_2.b(sc.l_2.P(R.string.rs_ask_body, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return na.q_2.a;
            case 6:
                z1.n_2 composer7 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Kinds 6 to 29 ignore obj2 and pass z1.o_2.U(1) as the callee's flag argument.
                // Several kinds share a target: for example, 6 and 7 both draw UploadIntro, and 16
                // to 20 all draw CoachHome.
                UploadUtils.UploadIntro(z1.o_2.U(1), composer7);
                return na.q_2.a;
            case 7:
                z1.n_2 composer8 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadIntro(z1.o_2.U(1), composer8);
                return na.q_2.a;
            case 8:
                z1.n_2 composer9 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadDetails(z1.o_2.U(1), composer9);
                return na.q_2.a;
            case 9:
                z1.n_2 composer10 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadDetails(z1.o_2.U(1), composer10);
                return na.q_2.a;
            case 10:
                z1.n_2 composer11 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadSummary(z1.o_2.U(1), composer11);
                return na.q_2.a;
            case 11:
                z1.n_2 composer12 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadSummary(z1.o_2.U(1), composer12);
                return na.q_2.a;
            case 12:
                z1.n_2 composer13 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadFooter(z1.o_2.U(1), composer13);
                return na.q_2.a;
            case 13:
                z1.n_2 composer14 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadHeader(z1.o_2.U(1), composer14);
                return na.q_2.a;
            case 14:
                z1.n_2 composer15 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadHeader(z1.o_2.U(1), composer15);
                return na.q_2.a;
            case 15:
                z1.n_2 composer16 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                UploadUtils.UploadHeader(z1.o_2.U(1), composer16);
                return na.q_2.a;
            case 16:
                z1.n_2 composer17 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHome(z1.o_2.U(1), composer17);
                return na.q_2.a;
            case 17:
                z1.n_2 composer18 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHome(z1.o_2.U(1), composer18);
                return na.q_2.a;
            case 18:
                z1.n_2 composer19 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHome(z1.o_2.U(1), composer19);
                return na.q_2.a;
            case 19:
                z1.n_2 composer20 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHome(z1.o_2.U(1), composer20);
                return na.q_2.a;
            case 20:
                z1.n_2 composer21 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHome(z1.o_2.U(1), composer21);
                return na.q_2.a;
            case 21:
                z1.n_2 composer22 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHeader(z1.o_2.U(1), composer22);
                return na.q_2.a;
            case 22:
                z1.n_2 composer23 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachHeader(z1.o_2.U(1), composer23);
                return na.q_2.a;
            case 23:
                z1.n_2 composer24 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachList(z1.o_2.U(1), composer24);
                return na.q_2.a;
            case 24:
                z1.n_2 composer25 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachList(z1.o_2.U(1), composer25);
                return na.q_2.a;
            case 25:
                z1.n_2 composer26 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachDetail(z1.o_2.U(1), composer26);
                return na.q_2.a;
            case 26:
                z1.n_2 composer27 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachDetail(z1.o_2.U(1), composer27);
                return na.q_2.a;
            case 27:
                z1.n_2 composer28 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachSettings(z1.o_2.U(1), composer28);
                return na.q_2.a;
            case 28:
                z1.n_2 composer29 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Kind 28 and the default both draw CoachFooter, so any kind outside 0 to 28 also
                // lands here.
                CoachScreensKt.CoachFooter(z1.o_2.U(1), composer29);
                return na.q_2.a;
            default:
                z1.n_2 composer30 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                CoachScreensKt.CoachFooter(z1.o_2.U(1), composer30);
                return na.q_2.a;
        }
    }

    // The given arity is ignored; the lambda always takes two arguments.
    public TestModeScreens(int arity, int kind, boolean fixedArity) {
        // fixedArity is not read either, so the resulting instance behaves like one made with the
        // two-argument constructor and arity 2.
        super(2);
        this.kind = kind;
    }
}
