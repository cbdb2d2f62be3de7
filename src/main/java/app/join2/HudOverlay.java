/*
 * Draws a heads-up overlay inside a BoxWithConstraints scope. It is built from the twenty values
 * captured by the constructor and run through i with a scope, a composer and a change mask. The
 * centre shows one of four layouts, checked in this order: a paused notice, a rotated view of the
 * single value held in $singleValue$delegate, a stack of up to three active items, or one main
 * item picked from $mode with an optional secondary item. After that choice the same state is read
 * again to decide whether the auto-resume close button, the lower info column with its buttons and
 * accuracy dot, and the hint line appear. The acquiring text depends only on $acquired, and the
 * status column and SOS content follow on every pass that is not skipped. Every block repeats the
 * same sequence of composer calls, whose order and count must stay matched across branches.
 */
package app.join2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.buoy.ActionLambda;
import app.buoy.ForwardingAction;
import app.distress.SosScreens;
import app.push.ResetStateLambda;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;

import bb.a_2;
import bb.f_2;

import cb.i_2;
import cb.j;

import coach.tack.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import na.q_2;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * All inputs are final fields set once in the constructor, so new values need a new instance; i
 * reads them but never reassigns them.
 */
public final class HudOverlay extends j implements f_2 {
    /**
     * When true, i shows the paused layout without looking at the single value to choose the
     * centre, and the hint line in the bottom column is left out.
     */
    public final boolean $paused;
    /**
     * Compared with "stack", "speed" and "wind" in i and passed to HudKt.sanitizeKey; any text
     * other than "stack" falls to the main-item layout, where it also picks the secondary item.
     */
    public final String $mode;
    /**
     * Keys of the items to show: the stack layout takes up to three of them, and the main-item
     * layout hands the whole list to HudKt.sanitizeKey together with the mode.
     */
    public final List $activeItems;
    /**
     * Only matters when the main item resolves to "heading"; it then lets a compass or calibration
     * tag be appended to the title.
     */
    public final boolean $headingTagEnabled;
    /**
     * Chooses hud_tag_cal over hud_tag_compass for that tag; ignored whenever the tag is not
     * shown.
     */
    public final boolean $calibrating;
    /**
     * When true, the secondary item column, the note line and the level-moved text are left out,
     * and the instr_off_note text is shown in the info column instead.
     */
    public final boolean $activeInstructionsOff;
    /**
     * Lets the close button appear when no single value is set, and switches the secondary
     * column's second padding argument from 8 to 60.
     */
    public final boolean $autoResume;
    /**
     * Wrapped in a ForwardingAction for the auto-resume close button; i never calls it directly.
     */
    public final a_2 $onClose;
    /**
     * Null hides the accuracy row; otherwise its value picks the dot colour and is printed rounded
     * to whole metres.
     */
    public final Double $deviation;
    /**
     * When false, the hud_acquiring text is drawn at acquiringAlignment, above nothing else in
     * particular; when true nothing is drawn in its place.
     */
    public final boolean $acquired;
    /**
     * Shown upper-cased in the paused layout; when kb.j.w0 accepts it, the hud_paused_reason
     * string is used in its place.
     */
    public final String $pausedReason;
    /**
     * A non-null value selects the single-value layout; the same state is read again after the
     * centre to gate the close button, the info column and the hint line, and it is captured by
     * the click handlers of the single-value view and of each stacked item.
     */
    public final z1.r0_2 $singleValue$delegate;
    /**
     * Passed unchanged to ValueCell, WindTrend and SecondaryValue; i never reads its value itself.
     */
    public final z1.z1_2 $readings$delegate;
    /**
     * Passed with the readings to every ValueCell and to SecondaryValue.
     */
    public final String $valueFormat;
    /**
     * Only used in "wind" mode, where it goes to HudKt.WindTrend.
     */
    public final String $windTrend;
    /**
     * Drawn at the top of the info column unless it is null or instructions are off.
     */
    public final String $noteLine;
    /**
     * Shows the tappable hud_level_moved text in the info column, but only while instructions are
     * on.
     */
    public final boolean $showLevelMovedNudge;
    /**
     * Called through the ForwardingAction attached to the level-moved text.
     */
    public final a_2 $onLevelMovedClick;
    /**
     * Only reachable in "stack" mode, through the Edit button.
     */
    public final a_2 $onEdit;
    /**
     * Wired to the Exit button, which is present whenever the info column is shown.
     */
    public final a_2 $onExit;

    /**
     * Stores each argument as given, with no checks; i copes with a null $deviation and $noteLine,
     * and uses the other values as passed.
     */
    public HudOverlay(boolean paused, String mode, List activeItems, boolean headingTagEnabled, boolean calibrating,
            boolean activeInstructionsOff, boolean autoResume, a_2 onClose, Double deviation, boolean acquired,
            String pausedReason, z1.r0_2 singleValue$delegate, z1.z1_2 readings$delegate, String valueFormat,
            String windTrend, String noteLine, boolean showLevelMovedNudge, a_2 onLevelMovedClick,
            a_2 onEdit, a_2 onExit) {
        // The argument 3 goes to the superclass j; i itself takes three arguments.
        super(3);
        this.$paused = paused;
        this.$mode = mode;
        this.$activeItems = activeItems;
        this.$headingTagEnabled = headingTagEnabled;
        this.$calibrating = calibrating;
        this.$activeInstructionsOff = activeInstructionsOff;
        this.$autoResume = autoResume;
        this.$onClose = onClose;
        this.$deviation = deviation;
        this.$acquired = acquired;
        this.$pausedReason = pausedReason;
        this.$singleValue$delegate = singleValue$delegate;
        this.$readings$delegate = readings$delegate;
        this.$valueFormat = valueFormat;
        this.$windTrend = windTrend;
        this.$noteLine = noteLine;
        this.$showLevelMovedNudge = showLevelMovedNudge;
        this.$onLevelMovedClick = onLevelMovedClick;
        this.$onEdit = onEdit;
        this.$onExit = onExit;
    }

    /**
     * Renders one pass of the overlay: it casts its arguments to the box scope, the composer and
     * an int mask, then either skips the body or emits the centre layout, the state-dependent
     * overlays and the bottom column, returning q_2.a on both paths.
     */
    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        // acquiringAlignment places both the acquiring text and the bottom status column;
        // closeAlignment places both the secondary item column and the close button;
        // contentAlignment centres the main content and the close icon.
        l2.g_2 acquiringAlignment = l2.b_2.L;
        l2.g_2 closeAlignment = l2.b_2.M;
        l2.g_2 contentAlignment = l2.b_2.T;
        androidx.compose.foundation.layout.c_2 $this$BoxWithConstraints = (androidx.compose.foundation.layout.c_2) scopeArg;
        z1.n_2 $composer = (z1.n_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // columnAlignment goes to the outer columns (paused, single value, stack, info, bottom);
        // itemAlignment goes to each stacked item, the main-item column and every line of the info
        // column.
        l2.e_2 columnAlignment = l2.b_2.a0;
        l2.e_2 itemAlignment = l2.b_2.b0;
        // Boxed once and passed to every beginContent and startContent call in the method.
        Integer zero = 0;
        i_2.f("$this$BoxWithConstraints", $this$BoxWithConstraints);
        // When the 0xe bits of $changed are zero, 4 or 2 is added from $composer.g on the scope;
        // the body is skipped only if the result masked with 0x5b equals 18 and $composer.E() is
        // true. Example: 16 has no 0xe bits, so it becomes 20 or 18; 20 & 0x5b is 16 and renders,
        // 18 & 0x5b is 18 and depends on E(). An input of 2 keeps 2, masks to 2 and always
        // renders.
        if (((($changed & 0xe) == 0 ? $changed | ($composer.g($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x5b) == 18
                && $composer.E()) {
            $composer.R();
        } else {
            // companion is the starting modifier for most chains below; centered adds
            // contentAlignment through the scope.
            l2.l_2 companion = l2.l_2.a;
            l2.o_2 centered = $this$BoxWithConstraints.a(companion, contentAlignment);
            // When a4.a_2.e(constraints) is false, the height argument becomes
            // Float.POSITIVE_INFINITY instead of a value converted through the scope's density.
            float boxWidth = $this$BoxWithConstraints.b();
            a4.b_2 density = $this$BoxWithConstraints.a;
            long constraints = $this$BoxWithConstraints.b;
            // Centered content sized from the box constraints, then rotated by 90 degrees.
            l2.o_2 rotated = z.c_2.w(androidx.compose.foundation.layout.d_2.k(centered, boxWidth,
                    a4.a_2.e(constraints) ? density.p0(a4.a_2.i(constraints)) : Float.POSITIVE_INFINITY), 90.0F);
            boolean autoResume = $autoResume;
            boolean instructionsOff = $activeInstructionsOff;
            boolean paused = $paused;
            String mode = $mode;
            // empty is compared with $composer.M() before each handler below is built; a match
            // leads to a new handler being built and passed to $composer.i0, otherwise the
            // returned object is reused.
            z1.m0_2 empty = z1.k_2.a;
            z1.r0_2 singleValue = this.$singleValue$delegate;
            t3.t_2 textFont = t3.i_2.M;
            // Assigned in all four centre branches, each time to the same singleValue state
            // object, and read after them for the close button, the info column and the hint line.
            z1.z1_2 singleValueState;
            // Paused layout takes priority over both the single value and the mode, and sets
            // singleValueState without reading its value.
            if (paused) {
                $composer.W(-1688400164);
                l2.o_2 pausedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, 20, 80);
                k1.c_2 arrangement = k1.i_2.d;
                $composer.W(-483455358);
                e3.i0_2 measurePolicy = k1.q_2.a(arrangement, columnAlignment, $composer);
                // This branch builds its column through $composer.P, $composer.o(), g3.i_2.b,
                // $composer.O and ComposeUtil.beginContent, where the later blocks use z1.o_2.E,
                // $composer.A(), g3.i_2.a(), $composer.D() and ComposeUtil.startContent; keep each
                // block's own set when editing it.
                $composer.W(-1323940314);
                int compoundKeyHash = $composer.P;
                z1.b1_2 localMap = $composer.o();
                g3.j.I.getClass();
                g3.n_2 factory = g3.i_2.b;
                h2.b_2 content = e3.a1_2.h(pausedModifier);
                $composer.Z();
                if ($composer.O) {
                    $composer.n(factory);
                } else {
                    $composer.l0();
                }
                // Each column block repeats this shape: numbered calls, a measure policy, the
                // factory-or-reuse step, the policy and local map, the content call, and a
                // trailing run of $composer.v() and $composer.u() calls whose count must match the
                // numbered calls opened for it.
                z1.o_2.T(g3.i_2.e, measurePolicy, $composer);
                z1.o_2.T(g3.i_2.d, localMap, $composer);
                g3.h_2 setCompoundHash = g3.i_2.f;
                if ($composer.O || !i_2.b($composer.M(), compoundKeyHash)) {
                    android.support.v4.media.session.a_2.y(compoundKeyHash, $composer, compoundKeyHash, setCompoundHash);
                }
                ComposeUtil.beginContent($composer, content, $composer, zero, 2058660585);
                // The paused title uses NumberWithUnit with an empty unit and the 0.92F factor,
                // filling the column width.
                CoachScreensKt.NumberWithUnit(sc.l_2.P(R.string.hud_paused, $composer), "",
                        k1.r_2.a(androidx.compose.foundation.layout.d_2.e(companion, 1.0F)), 0.92F, $composer, 3120);
                String pausedReason = $pausedReason;
                // Locale.ROOT keeps the upper-casing independent of the device language, so the
                // same reason text gives the same letters on every device.
                String reasonText = (kb.j.w0(pausedReason) ? sc.l_2.P(R.string.hud_paused_reason, $composer)
                        : pausedReason).toUpperCase(Locale.ROOT);
                i_2.e("toUpperCase(...)", reasonText);
                long reasonColor = HudKt.pausedReasonColor;
                z1.a2_2 localTypography = j6_2.a;
                o3.a0_2 reasonStyle = ((h6_2) $composer.l(localTypography)).h;
                l2.o_2 reasonModifier = androidx.compose.foundation.layout.d_2.f(companion);
                // z3.i_2(3) fills the same argument slot for the reason and sail-open lines here
                // and for the note and level-moved lines in the info column.
                z3.i_2 textAlign = new z3.i_2(3);
                singleValueState = singleValue;
                g6_2.b(reasonText, reasonModifier, reasonColor, 0L, null, textFont, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, reasonStyle, $composer, 432, 0, 64952);
                String sailOpen = sc.l_2.P(R.string.hud_sail_open, $composer);
                long hudColor = HudKt.getHudColor();
                o3.a0_2 sailStyle = ((h6_2) $composer.l(localTypography)).b();
                g6_2.b(sailOpen,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, 6,
                        0.0F, 0.0F, 13), hudColor, 0L, null, textFont, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null,
                        sailStyle, $composer, 432, 0, 64952);
                $composer.v();
                $composer.u();
                $composer.v();
                $composer.v();
                $composer.v();
            } else {
                // Single-value layout when the state holds a string; the value is read again into
                // key and passed to i_2.c before it is used as a label and a cell key.
                String value = (String) singleValue.getValue();
                String valueFormat = this.$valueFormat;
                z1.z1_2 readings = this.$readings$delegate;
                if (value != null) {
                    $composer.W(-1687255861);
                    String key = (String) singleValue.getValue();
                    i_2.c(key);
                    $composer.W(-608614980);
                    Object remembered = $composer.M();
                    z1.r0_2 state;
                    // The dismiss handler is built only when $composer.M() returns empty; it wraps
                    // the singleValue state with ResetStateLambda and 12, and unlike the stack
                    // handlers it is not rebuilt when the key changes.
                    if (remembered == empty) {
                        remembered = new ResetStateLambda(state = singleValue, 12);
                        $composer.i0(remembered);
                    } else {
                        state = singleValue;
                    }
                    a_2 onDismiss = (a_2) remembered;
                    $composer.v();
                    // The handler is attached to the rotated modifier with 24 and 14 as padding
                    // arguments, so this layout is the only one drawn turned by 90 degrees.
                    l2.o_2 singleModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(rotated,
                            false, null, null, onDismiss, 7), 24, 14);
                    $composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, columnAlignment, $composer);
                    $composer.W(-1323940314);
                    int compoundKeyHash = z1.o_2.E($composer);
                    z1.b1_2 localMap = $composer.A();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.a();
                    h2.b_2 content = e3.a1_2.h(singleModifier);
                    $composer.Z();
                    if ($composer.D()) {
                        $composer.n(factory);
                    } else {
                        $composer.l0();
                    }
                    g3.h_2 setCompoundHash = org.maplibre.geojson.a_2.h($composer, measurePolicy, $composer, localMap);
                    if ($composer.D() || !i_2.b($composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, $composer, compoundKeyHash, setCompoundHash);
                    }
                    ComposeUtil.startContent($composer, content, $composer, zero, 2058660585);
                    Object[] formatArgs = new Object[1];
                    // The resolved label is upper-cased with Locale.ROOT and becomes the only
                    // format argument of hud_turn_sideways.
                    i_2.e("toUpperCase(...)",
                            formatArgs[0] = HudKt.resolveLabel(key, $composer).toUpperCase(Locale.ROOT));
                    String title = sc.l_2.Q(R.string.hud_turn_sideways, formatArgs, $composer);
                    long hudColor = HudKt.getHudColor();
                    o3.a0_2 titleStyle = ((h6_2) $composer.l(j6_2.a)).e();
                    singleValueState = state;
                    g6_2.b(title, null, hudColor, 0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            $composer, 384, 0, 65466);
                    // Unlike the stack and main-item cells, this ValueCell gets 0.97F with flags
                    // 24576 and 0, not 0.0F with 0 and 16.
                    HudKt.ValueCell(key, readings, valueFormat,
                            k1.r_2.a(androidx.compose.foundation.layout.d_2.f(companion)), 0.97F, $composer, 24576, 0);
                    $composer.v();
                    $composer.u();
                    $composer.v();
                    $composer.v();
                    $composer.v();
                } else {
                    // Stack layout: one clickable column per key inside an outer column, which is
                    // closed after the loop with two extra trailing calls.
                    boolean stack = i_2.b(mode, "stack");
                    List activeItems = $activeItems;
                    if (stack) {
                        $composer.W(-1686729047);
                        l2.o_2 stackModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.d(), 0.0F, 18, 0.0F, 78, 5);
                        $composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, columnAlignment, $composer);
                        $composer.W(-1323940314);
                        int compoundKeyHash = z1.o_2.E($composer);
                        z1.b1_2 localMap = $composer.A();
                        g3.j.I.getClass();
                        g3.n_2 factory = g3.i_2.a();
                        h2.b_2 content = e3.a1_2.h(stackModifier);
                        $composer.Z();
                        if ($composer.D()) {
                            $composer.n(factory);
                        } else {
                            $composer.l0();
                        }
                        g3.h_2 setCompoundHash = org.maplibre.geojson.a_2.h($composer, measurePolicy, $composer, localMap);
                        if ($composer.D() || !i_2.b($composer.M(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, $composer, compoundKeyHash,
                                    setCompoundHash);
                        }
                        ComposeUtil.startContent($composer, content, $composer, zero, 2058660585);
                        $composer.W(-1174710758);
                        // At most three stacked values.
                        for (String key : (List<String>) oa.m_2.I0(activeItems, 3)) {
                            l2.o_2 itemModifier = k1.r_2.a(androidx.compose.foundation.layout.d_2.f(companion));
                            $composer.W(-389783721);
                            // The handler captures the key, so it is rebuilt whenever
                            // $composer.g(key) returns true or the stored value equals empty, and
                            // reused otherwise.
                            boolean keyChanged = $composer.g(key);
                            Object remembered = $composer.M();
                            z1.r0_2 state;
                            if (!keyChanged && remembered != empty) {
                                state = singleValue;
                            } else {
                                // Each ActionLambda captures tag 1, the item's key and the shared
                                // singleValue state.
                                remembered = new ActionLambda(1, key, state = singleValue);
                                $composer.i0(remembered);
                            }
                            a_2 onSelect = (a_2) remembered;
                            $composer.v();
                            l2.o_2 clickable = androidx.compose.foundation.a_2.e(itemModifier, false, null, null, onSelect, 7);
                            $composer.W(-483455358);
                            e3.i0_2 itemPolicy = k1.q_2.a(k1.i_2.c, itemAlignment, $composer);
                            $composer.W(-1323940314);
                            int itemKeyHash = z1.o_2.E($composer);
                            z1.b1_2 itemLocalMap = $composer.A();
                            g3.j.I.getClass();
                            g3.n_2 itemFactory = g3.i_2.a();
                            h2.b_2 itemContent = e3.a1_2.h(clickable);
                            $composer.Z();
                            if ($composer.D()) {
                                $composer.n(itemFactory);
                            } else {
                                $composer.l0();
                            }
                            g3.h_2 itemSetHash = org.maplibre.geojson.a_2.h($composer, itemPolicy, $composer, itemLocalMap);
                            if ($composer.D() || !i_2.b($composer.M(), itemKeyHash)) {
                                android.support.v4.media.session.a_2.y(itemKeyHash, $composer, itemKeyHash, itemSetHash);
                            }
                            ComposeUtil.startContent($composer, itemContent, $composer, zero, 2058660585);
                            // Each item shows its upper-cased label, with 4 as its padding
                            // argument, then its ValueCell.
                            String label = HudKt.resolveLabel(key, $composer).toUpperCase(Locale.ROOT);
                            i_2.e("toUpperCase(...)", label);
                            long hudColor = HudKt.getHudColor();
                            o3.a0_2 labelStyle = ((h6_2) $composer.l(j6_2.a)).i;
                            g6_2.b(label, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13),
                                    hudColor, 0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    $composer, 432, 0, 65464);
                            HudKt.ValueCell(key, readings, valueFormat,
                                    k1.r_2.a(androidx.compose.foundation.layout.d_2.f(companion)), 0.0F, $composer, 0, 16);
                            $composer.v();
                            $composer.u();
                            $composer.v();
                            $composer.v();
                            singleValue = state;
                        }
                        singleValueState = singleValue;
                        $composer.v();
                        $composer.v();
                        $composer.u();
                        $composer.v();
                        $composer.v();
                        $composer.v();
                    } else {
                        // Main-item layout: one item chosen by HudKt.sanitizeKey, plus the other
                        // of speed and heading in a secondary column unless instructions are off.
                        singleValueState = singleValue;
                        $composer.W(-1685975530);
                        String visibleItem = HudKt.sanitizeKey(mode, activeItems);
                        // The secondary item follows the mode, not the chosen item: mode "speed"
                        // gives "heading", and any other mode, such as "wind", gives "speed".
                        String otherItem = "speed";
                        if (i_2.b(mode, "speed")) {
                            otherItem = "heading";
                        }
                        $composer.W(-608568489);
                        // The tag is appended straight after the upper-cased label; when
                        // visibleItem is not "heading" or the tag is disabled, the title is the
                        // label alone. Example: "heading" with the tag enabled and calibrating
                        // true gives the label followed by hud_tag_cal.
                        String compassTag = i_2.b(visibleItem, "heading") && $headingTagEnabled
                                ? sc.l_2.P($calibrating ? R.string.hud_tag_cal : R.string.hud_tag_compass, $composer)
                                : "";
                        $composer.v();
                        // Padding arguments 40 and 78 here compare with 18 and 78 in the stack
                        // layout.
                        l2.o_2 mainModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.d(), 0.0F, 40, 0.0F, 78, 5);
                        $composer.W(-483455358);
                        k1.b_2 verticalArrangement = k1.i_2.c;
                        e3.i0_2 measurePolicy = k1.q_2.a(verticalArrangement, itemAlignment, $composer);
                        $composer.W(-1323940314);
                        int compoundKeyHash = z1.o_2.E($composer);
                        z1.b1_2 localMap = $composer.A();
                        g3.j.I.getClass();
                        g3.n_2 factory = g3.i_2.a();
                        h2.b_2 content = e3.a1_2.h(mainModifier);
                        $composer.Z();
                        if ($composer.D()) {
                            $composer.n(factory);
                        } else {
                            $composer.l0();
                        }
                        g3.h_2 setCompoundHash = org.maplibre.geojson.a_2.h($composer, measurePolicy, $composer, localMap);
                        if ($composer.D() || !i_2.b($composer.M(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, $composer, compoundKeyHash,
                                    setCompoundHash);
                        }
                        ComposeUtil.startContent($composer, content, $composer, zero, 2058660585);
                        String label = HudKt.resolveLabel(visibleItem, $composer);
                        Locale locale = Locale.ROOT;
                        String upperLabel = label.toUpperCase(locale);
                        i_2.e("toUpperCase(...)", upperLabel);
                        String title = upperLabel + compassTag;
                        long hudColor = HudKt.getHudColor();
                        z1.a2_2 localTypography = j6_2.a;
                        g6_2.b(title, null, hudColor, 0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) $composer.l(localTypography)).e(), $composer, 384, 0, 65466);
                        HudKt.ValueCell(visibleItem, readings, valueFormat,
                                k1.r_2.a(androidx.compose.foundation.layout.d_2.f(companion)), 0.0F, $composer, 0, 16);
                        $composer.W(-1174664863);
                        // The wind trend is added under the value only when the mode is exactly
                        // "wind".
                        if (i_2.b(mode, "wind")) {
                            HudKt.WindTrend(readings, $windTrend, $composer, 0);
                        }
                        $composer.v();
                        $composer.v();
                        $composer.u();
                        $composer.v();
                        $composer.v();
                        // The secondary column sits at closeAlignment; its second padding argument
                        // is 60 when autoResume is set and 8 otherwise, and autoResume is also the
                        // flag that lets the close button, at the same alignment, appear in this
                        // branch.
                        if (!instructionsOff) {
                            l2.o_2 secondaryModifier = androidx.compose.foundation.layout.a_2.m(
                                    $this$BoxWithConstraints.a(companion, closeAlignment), 0.0F, autoResume ? 60 : 8, 16,
                                    0.0F, 9);
                            l2.e_2 secondaryAlignment = l2.b_2.c0;
                            $composer.W(-483455358);
                            e3.i0_2 secondaryPolicy = k1.q_2.a(verticalArrangement, secondaryAlignment, $composer);
                            $composer.W(-1323940314);
                            int secondaryKeyHash = z1.o_2.E($composer);
                            z1.b1_2 secondaryLocalMap = $composer.A();
                            g3.n_2 secondaryFactory = g3.i_2.a();
                            h2.b_2 secondaryContent = e3.a1_2.h(secondaryModifier);
                            $composer.Z();
                            if ($composer.D()) {
                                $composer.n(secondaryFactory);
                            } else {
                                $composer.l0();
                            }
                            g3.h_2 secondarySetHash = org.maplibre.geojson.a_2.h($composer, secondaryPolicy, $composer,
                                    secondaryLocalMap);
                            if ($composer.D() || !i_2.b($composer.M(), secondaryKeyHash)) {
                                android.support.v4.media.session.a_2.y(secondaryKeyHash, $composer, secondaryKeyHash,
                                        secondarySetHash);
                            }
                            ComposeUtil.startContent($composer, secondaryContent, $composer, zero, 2058660585);
                            // The secondary label uses style d() and shows its reading through
                            // HudKt.SecondaryValue rather than ValueCell.
                            String otherLabel = HudKt.resolveLabel(otherItem, $composer).toUpperCase(locale);
                            i_2.e("toUpperCase(...)", otherLabel);
                            g6_2.b(otherLabel, null, HudKt.getHudColor(), 0L, null, textFont, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((h6_2) $composer.l(localTypography)).d(), $composer, 384, 0, 65466);
                            HudKt.SecondaryValue(otherItem, readings, valueFormat, $composer, 0);
                            $composer.v();
                            $composer.u();
                            $composer.v();
                            $composer.v();
                        }
                        $composer.v();
                    }
                }
            }
            $composer.W(-608517376);
            // The close button needs both autoResume and an empty single value; its box modifier
            // takes 56 and the cross icon inside takes 26, centred by contentAlignment.
            if (autoResume && singleValueState.getValue() == null) {
                l2.o_2 closeModifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.m(
                        $this$BoxWithConstraints.a(companion, closeAlignment), 0.0F, 2, 6, 0.0F, 9), 56);
                $composer.W(-608513053);
                a_2 onClose = $onClose;
                boolean closeChanged = $composer.g(onClose);
                Object remembered = $composer.M();
                // The close handler is rebuilt when $composer.g(onClose) returns true or the
                // stored value equals empty, and reused otherwise.
                if (closeChanged || remembered == empty) {
                    remembered = new ForwardingAction(2, onClose);
                    $composer.i0(remembered);
                }
                a_2 closeAction = (a_2) remembered;
                $composer.v();
                // The clickable box carries the hud_close_desc text and the tag string
                // btn_hud_stop_autoresume.
                l2.o_2 closeButton = h3.l0_2.t(CoachScreensKt.withContentText(
                        androidx.compose.foundation.a_2.e(closeModifier, false, null, null, closeAction, 7),
                        sc.l_2.P(R.string.hud_close_desc, $composer)), "btn_hud_stop_autoresume");
                $composer.W(733328855);
                e3.i0_2 boxPolicy = k1.n_2.c(contentAlignment, false, $composer);
                $composer.W(-1323940314);
                int boxKeyHash = z1.o_2.E($composer);
                z1.b1_2 boxLocalMap = $composer.A();
                g3.j.I.getClass();
                g3.n_2 boxFactory = g3.i_2.a();
                h2.b_2 boxContent = e3.a1_2.h(closeButton);
                $composer.Z();
                if ($composer.D()) {
                    $composer.n(boxFactory);
                } else {
                    $composer.l0();
                }
                g3.h_2 boxSetHash = org.maplibre.geojson.a_2.h($composer, boxPolicy, $composer, boxLocalMap);
                if ($composer.D() || !i_2.b($composer.M(), boxKeyHash)) {
                    android.support.v4.media.session.a_2.y(boxKeyHash, $composer, boxKeyHash, boxSetHash);
                }
                ComposeUtil.startContent($composer, boxContent, $composer, zero, 2058660585);
                eb.a_2.b(androidx.compose.foundation.layout.d_2.m(companion, 26), UtilityLambda.CANVAS_CROSS, $composer, 54);
                $composer.v();
                $composer.u();
                $composer.v();
                $composer.v();
            }
            $composer.v();
            $composer.W(-608493770);
            // Info column: shown only while no single value is set, anchored at l2.b_2.V with
            // edgePadding 14, which is reused as the accuracy row's first padding argument.
            if (singleValueState.getValue() == null) {
                l2.o_2 infoAnchor = androidx.compose.foundation.layout.d_2.f($this$BoxWithConstraints.a(companion, l2.b_2.V));
                float edgePadding = 14;
                l2.o_2 infoModifier = androidx.compose.foundation.layout.a_2.i(infoAnchor, edgePadding);
                $composer.W(-483455358);
                e3.i0_2 infoPolicy = k1.q_2.a(k1.i_2.c, columnAlignment, $composer);
                $composer.W(-1323940314);
                int infoKeyHash = z1.o_2.E($composer);
                z1.b1_2 infoLocalMap = $composer.A();
                g3.j.I.getClass();
                g3.n_2 infoFactory = g3.i_2.a();
                h2.b_2 infoContent = e3.a1_2.h(infoModifier);
                $composer.Z();
                if ($composer.D()) {
                    $composer.n(infoFactory);
                } else {
                    $composer.l0();
                }
                g3.h_2 infoSetHash = org.maplibre.geojson.a_2.h($composer, infoPolicy, $composer, infoLocalMap);
                if ($composer.D() || !i_2.b($composer.M(), infoKeyHash)) {
                    android.support.v4.media.session.a_2.y(infoKeyHash, $composer, infoKeyHash, infoSetHash);
                }
                ComposeUtil.startContent($composer, infoContent, $composer, zero, 2058660585);
                String noteLine = this.$noteLine;
                // Hiding instructions also drops the note line, even when one was supplied.
                if (noteLine == null || instructionsOff) {
                    noteLine = null;
                }
                $composer.W(-1174599291);
                // Both paths set lineAlignment to itemAlignment; the else path does it inside the
                // HorizontalAlignElement argument, which Java accepts because that assignment
                // always runs before the later uses.
                l2.e_2 lineAlignment;
                if (noteLine == null) {
                    lineAlignment = itemAlignment;
                } else {
                    long hudColor = HudKt.getHudColor();
                    long fontSize = sc.d_2.I(11);
                    g6_2.b(noteLine,
                            androidx.compose.foundation.layout.a_2.m(new HorizontalAlignElement(lineAlignment = itemAlignment),
                            0.0F, 0.0F, 0.0F, 4, 7), hudColor, fontSize, null, textFont, 0L, null, new z3.i_2(3), 0L, 0,
                            false, 0, 0, null, null, $composer, 3456, 0, 130480);
                }
                $composer.v();
                $composer.W(-1174583081);
                // The level-moved text is tappable through a ForwardingAction with tag 3 and
                // carries the tag string hud_level_moved.
                if ($showLevelMovedNudge && !instructionsOff) {
                    String levelMoved = sc.l_2.P(R.string.hud_level_moved, $composer);
                    long hudColor = HudKt.getHudColor();
                    long fontSize = sc.d_2.I(11);
                    l2.o_2 levelModifier = androidx.compose.foundation.layout.a_2.m(new HorizontalAlignElement(lineAlignment),
                            0.0F, 0.0F, 0.0F, 4, 7);
                    $composer.W(-1174571843);
                    a_2 onLevelMovedClick = this.$onLevelMovedClick;
                    boolean levelChanged = $composer.g(onLevelMovedClick);
                    Object levelRemembered = $composer.M();
                    if (levelChanged || levelRemembered == empty) {
                        levelRemembered = new ForwardingAction(3, onLevelMovedClick);
                        $composer.i0(levelRemembered);
                    }
                    a_2 levelAction = (a_2) levelRemembered;
                    $composer.v();
                    g6_2.b(levelMoved,
                            h3.l0_2.t(androidx.compose.foundation.a_2.e(levelModifier, false, null, null, levelAction, 7),
                            "hud_level_moved"), hudColor, fontSize, null, textFont, 0L, null, new z3.i_2(3), 0L, 0, false,
                            0, 0, null, null, $composer, 3456, 0, 130480);
                }
                $composer.v();
                $composer.W(-1174569043);
                // Shown in place of the hidden instruction lines whenever instructions are off.
                if (instructionsOff) {
                    String offNote = sc.l_2.P(R.string.instr_off_note, $composer);
                    long hudColor = HudKt.getHudColor();
                    o3.a0_2 offStyle = ((h6_2) $composer.l(j6_2.a)).n;
                    g6_2.b(offNote,
                            androidx.compose.foundation.layout.a_2.m(new HorizontalAlignElement(lineAlignment), 0.0F, 0.0F,
                            0.0F, 4, 7), hudColor, 0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null, offStyle,
                            $composer, 384, 0, 65464);
                }
                $composer.v();
                // The volume hint is drawn on every pass that shows the info column, with smallGap
                // 6 as its padding argument; smallGap is reused as the spacer beside the accuracy
                // dot.
                String volumeHint = sc.l_2.P(R.string.hud_volume, $composer);
                long hudColor = HudKt.getHudColor();
                z1.a2_2 localTypography = j6_2.a;
                o3.a0_2 volumeStyle = ((h6_2) $composer.l(localTypography)).d();
                HorizontalAlignElement element = new HorizontalAlignElement(lineAlignment);
                float smallGap = 6;
                g6_2.b(volumeHint, androidx.compose.foundation.layout.a_2.m(element, 0.0F, 0.0F, 0.0F, smallGap, 7),
                        hudColor, 0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null, volumeStyle, $composer, 384,
                        0, 65464);
                l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.f(companion);
                float rowGap = 10;
                // rowGap 10 spaces the Edit and Exit buttons and is reused as the accuracy row's
                // second padding argument.
                k1.f_2 rowArrangement = k1.i_2.g(rowGap);
                $composer.W(693286680);
                e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, $composer);
                $composer.W(-1323940314);
                int rowKeyHash = z1.o_2.E($composer);
                z1.b1_2 rowLocalMap = $composer.A();
                g3.n_2 rowFactory = g3.i_2.a();
                h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                $composer.Z();
                if ($composer.D()) {
                    $composer.n(rowFactory);
                } else {
                    $composer.l0();
                }
                g3.h_2 rowSetHash = org.maplibre.geojson.a_2.h($composer, rowPolicy, $composer, rowLocalMap);
                if ($composer.D() || !i_2.b($composer.M(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, $composer, rowKeyHash, rowSetHash);
                }
                ComposeUtil.startContent($composer, rowContent, $composer, zero, 2058660585);
                $composer.W(-389624238);
                boolean stack = i_2.b(mode, "stack");
                k1.y0_2 rowScope = k1.y0_2.a;
                // The Edit button is present only in "stack" mode while Exit is always added, so
                // the row holds one or two buttons, each given k1.y0_2.b(rowScope, 1.0F).
                if (stack) {
                    String editLabel = sc.l_2.P(R.string.hud_edit, $composer);
                    l2.o_2 editModifier = k1.y0_2.b(rowScope, 1.0F);
                    $composer.W(-389621417);
                    a_2 onEdit = this.$onEdit;
                    boolean editChanged = $composer.g(onEdit);
                    Object editRemembered = $composer.M();
                    if (editChanged || editRemembered == empty) {
                        // Each ForwardingAction gets a distinct first argument: 2 for close, 3 for
                        // level moved, 4 for edit and 5 for exit.
                        editRemembered = new ForwardingAction(4, onEdit);
                        $composer.i0(editRemembered);
                    }
                    a_2 editAction = (a_2) editRemembered;
                    $composer.v();
                    CoachScreensKt.SmallTextButton(editLabel, editModifier, editAction, $composer, 0, 0);
                }
                $composer.v();
                String exitLabel = sc.l_2.P(R.string.hud_exit, $composer);
                l2.o_2 exitModifier = k1.y0_2.b(rowScope, 1.0F);
                $composer.W(-389618120);
                a_2 onExit = this.$onExit;
                boolean exitChanged = $composer.g(onExit);
                Object exitRemembered = $composer.M();
                if (exitChanged || exitRemembered == empty) {
                    exitRemembered = new ForwardingAction(5, onExit);
                    $composer.i0(exitRemembered);
                }
                a_2 exitAction = (a_2) exitRemembered;
                $composer.v();
                CoachScreensKt.OutlinedButton(exitLabel, exitModifier, false, exitAction, $composer, 0, 4);
                $composer.v();
                $composer.u();
                $composer.v();
                $composer.v();
                $composer.v();
                $composer.u();
                $composer.v();
                $composer.v();
                // The accuracy row is built as its own block at l2.b_2.H after the info column,
                // and only when that column is shown and $deviation is non-null.
                Number deviation = $deviation;
                if (deviation != null) {
                    // Colour and text use the same value but differ at the edges, since %.0f
                    // rounds half up: 1.5 gives the first colour and ±2 m, 1.6 the second colour
                    // and ±2 m, 5.0 the second colour and ±5 m, and 5.1 the third colour and ±5 m.
                    double metres = deviation.doubleValue();
                    // Accuracy dot colour steps at 1.5 m and 5 m.
                    long dotColor = r2.b0_2.c(metres <= 1.5 ? 4283750048L
                            : metres <= 5.0 ? 4294954573L : 4288656573L);
                    l2.o_2 deviationModifier = androidx.compose.foundation.layout.a_2.m(
                            $this$BoxWithConstraints.a(companion, l2.b_2.H), edgePadding, rowGap, 0.0F, 0.0F, 12);
                    l2.f_2 deviationAlignment = l2.b_2.Y;
                    $composer.W(693286680);
                    e3.i0_2 deviationPolicy = k1.x0_2.a(k1.i_2.a, deviationAlignment, $composer);
                    $composer.W(-1323940314);
                    int deviationKeyHash = z1.o_2.E($composer);
                    z1.b1_2 deviationLocalMap = $composer.A();
                    g3.n_2 deviationFactory = g3.i_2.a();
                    h2.b_2 deviationContent = e3.a1_2.h(deviationModifier);
                    $composer.Z();
                    if ($composer.D()) {
                        $composer.n(deviationFactory);
                    } else {
                        $composer.l0();
                    }
                    g3.h_2 deviationSetHash = org.maplibre.geojson.a_2.h($composer, deviationPolicy, $composer,
                            deviationLocalMap);
                    if ($composer.D() || !i_2.b($composer.M(), deviationKeyHash)) {
                        android.support.v4.media.session.a_2.y(deviationKeyHash, $composer, deviationKeyHash,
                                deviationSetHash);
                    }
                    ComposeUtil.startContent($composer, deviationContent, $composer, zero, 2058660585);
                    k1.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(companion, 11),
                            dotColor, p1.e_2.c()), $composer, 0);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(companion, smallGap), $composer);
                    // The value is printed with no decimals, so 3.2 shows as ±3 m and 0.4 as ±0 m.
                    g6_2.b(String.format("\u00b1%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(metres)}, 1)),
                            null, HudKt.getHudColor(), 0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) $composer.l(localTypography)).d(), $composer, 384, 0, 65466);
                    $composer.v();
                    $composer.u();
                    $composer.v();
                    $composer.v();
                }
            }
            $composer.v();
            $composer.W(-608403680);
            // The acquiring text uses TextDefaults.onSurfaceColor instead of the HUD colour and
            // shares acquiringAlignment with the bottom column built next.
            if (!$acquired) {
                String acquiring = sc.l_2.P(R.string.hud_acquiring, $composer);
                long acquiringColor = TextDefaults.onSurfaceColor();
                o3.a0_2 acquiringStyle = ((h6_2) $composer.l(j6_2.a)).i;
                g6_2.b(acquiring, androidx.compose.foundation.layout.a_2.m(
                        $this$BoxWithConstraints.a(companion, acquiringAlignment), 0.0F, 6, 0.0F, 0.0F, 13), acquiringColor,
                        0L, null, textFont, 0L, null, null, 0L, 0, false, 0, 0, null, acquiringStyle, $composer, 0, 0,
                        65464);
            }
            $composer.v();
            // The bottom column is built on every pass that is not skipped, whether paused or
            // showing a single value, and always holds the status line and shore banner.
            l2.o_2 bottomModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.f(
                    $this$BoxWithConstraints.a(companion, acquiringAlignment)), 16, 4);
            $composer.W(-483455358);
            e3.i0_2 bottomPolicy = k1.q_2.a(k1.i_2.c, columnAlignment, $composer);
            $composer.W(-1323940314);
            int bottomKeyHash = z1.o_2.E($composer);
            z1.b1_2 bottomLocalMap = $composer.A();
            g3.j.I.getClass();
            g3.n_2 bottomFactory = g3.i_2.a();
            h2.b_2 bottomContent = e3.a1_2.h(bottomModifier);
            $composer.Z();
            if ($composer.D()) {
                $composer.n(bottomFactory);
            } else {
                $composer.l0();
            }
            g3.h_2 bottomSetHash = org.maplibre.geojson.a_2.h($composer, bottomPolicy, $composer, bottomLocalMap);
            if ($composer.D() || !i_2.b($composer.M(), bottomKeyHash)) {
                android.support.v4.media.session.a_2.y(bottomKeyHash, $composer, bottomKeyHash, bottomSetHash);
            }
            ComposeUtil.startContent($composer, bottomContent, $composer, zero, 2058660585);
            AuthTokenStore.StatusLine(6, 2, null, $composer, true);
            CoachScreensKt.ShoreMessageBanner(0, $composer);
            $composer.W(-1174495130);
            // The hint line is left out while paused or while a single value is shown.
            if (singleValueState.getValue() == null && !paused) {
                AuthTokenStore.HintLine(0, $composer);
            }
            $composer.v();
            $composer.v();
            $composer.u();
            $composer.v();
            $composer.v();
            // SOS content is added after every other child of the box, as its last child.
            SosScreens.showSosContent(0, $composer);
        }
        // Both the skipped path and the full render return q_2.a.
        return q_2.a;
    }
}
