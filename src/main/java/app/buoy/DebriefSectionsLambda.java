/*
 * Renders one of several debrief and issue sections from a single shared list or, for one index,
 * scans a character sequence for the earliest of several strings. The index fixed at construction
 * selects the branch in j, and every branch reads the same items list. Each caller must therefore
 * supply the element type its branch casts to: na.i_2 pairs of strings for index 2 and the default
 * branch, plain strings for indexes 3, 4, 5 and 7. Rendering branches take a composer and flags
 * and return na.q_2.a; the search branch takes a CharSequence and a start index and returns a pair
 * or null.
 */
package app.buoy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.race2.AuthManager;
import app.race2.ComposeUtil;
import app.race2.IssueBannersKt;
import app.race2.PluralText;
import app.race2.SailingHelpersKt;
import app.race2.StopRegistry;
import app.race2.TextDefaults;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * Holds a branch index and a list, both final, so one instance always runs the same branch on the
 * same list object. The list is stored as given, so each call of j reads its contents as they are
 * at that moment.
 */
public final class DebriefSectionsLambda extends cb.j implements bb.e_2 {
    /**
     * Selects the branch in j: 0 through 9 pick a numbered case, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int index;
    /**
     * Raw list whose element type depends on index; an element of the wrong type throws
     * ClassCastException at the cast in the chosen branch. An empty list gives only headings, the
     * empty-state text or, in case 3, null in the branches shown here.
     */
    public final List items;

    /**
     * The first int is ignored; only index and list are stored. The 2 passed to super matches the
     * two arguments j receives.
     */
    public DebriefSectionsLambda(int unused, int index, List list) {
        super(2);
        this.index = index;
        this.items = list;
    }

    /**
     * Receiver and flags change meaning by branch: composer and change bits for the rendering
     * cases, and the searched sequence and start position for case 3.
     */
    @Override
    public final Object j(Object receiver, Object flags) {
        int section = index;
        l2.l_2 modifierCompanion = l2.l_2.a;
        // Every rendering branch returns this same object; only case 3 returns something else.
        na.q_2 unit = na.q_2.a;
        List list = items;
        // The index picks which body this shared lambda runs.
        switch (section) {
            case 0:
                {
                    // Case 0 hands the whole list to RobotBuoyScreens.ChecksList with z1.o_2.U(9)
                    // as the last argument. Flags is converted but never tested, so this case has
                    // no skip check of its own.
                    z1.n_2 composer = (z1.n_2) receiver;
                    ((Number) flags).intValue();
                    RobotBuoyScreens.ChecksList(list, composer, z1.o_2.U(9));
                    return unit;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    // Skip check shared by most rendering branches. With flags 6, 6 & 0xb is 2, so
                    // if composer.E() also returns true, only composer.R() runs and nothing below
                    // is called. With flags 1 the masked value is 1, so the body always runs.
                    if ((((Number) flags).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        AuthManager initialized = AuthManager.initialized;
                        Object[] args = new Object[1];
                        // The list size serves both as the plural selector and as the single
                        // format argument. A list of 3 selects the quantity for 3 and fills the
                        // placeholder with 3; an empty list uses 0 for both.
                        int size = list.size();
                        args[0] = size;
                        g6_2.b(SailingHelpersKt.resolveLabel(new PluralText(R.plurals.last_requests_asking, size, oa.k_2.r0(args)), composer), null, 0L, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    int bits = ((Number) flags).intValue();
                    l2.e_2 alignment = l2.b_2.a0;
                    Integer integer = 0;
                    if ((bits & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Case 2 nests three blocks: an outer one from k1.q_2.a with spacing
                        // k1.i_2.g(8), a header block from k1.x0_2.a, and a block holding one
                        // child per pair. Each block repeats the same setup sequence with the same
                        // group keys.
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 14);
                        k1.f_2 spacing = k1.i_2.g(8);
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(spacing, alignment, composer);
                        composer.W(-1323940314);
                        int compoundHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(modifier);
                        composer.Z();
                        // When composer.O is set, the node is created through nodeFactory;
                        // otherwise composer.l0() is called. The same fork comes before every
                        // nested block in this class.
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 policySetter = g3.i_2.e;
                        z1.o_2.T(policySetter, measurePolicy, composer);
                        g3.h_2 localsSetter = g3.i_2.d;
                        z1.o_2.T(localsSetter, localMap, composer);
                        g3.h_2 hashSetter = g3.i_2.f;
                        // The measure policy and locals setters above always run. The hash setter
                        // runs only when composer.O is set or cb.i_2.b(composer.M(), compoundHash)
                        // returns false.
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash)) {
                            android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, hashSetter);
                        }
                        ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                        l2.f_2 verticalAlignment = l2.b_2.Y;
                        composer.W(693286680);
                        k1.d_2 arrangement = k1.i_2.a;
                        e3.i0_2 measurePolicy1 = k1.x0_2.a(arrangement, verticalAlignment, composer);
                        composer.W(-1323940314);
                        int compoundHash1 = composer.P;
                        z1.b1_2 localMap1 = composer.o();
                        h2.b_2 content1 = e3.a1_2.h(modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(policySetter, measurePolicy1, composer);
                        z1.o_2.T(localsSetter, localMap1, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash1)) {
                            android.support.v4.media.session.a_2.y(compoundHash1, composer, compoundHash1, hashSetter);
                        }
                        ComposeUtil.invokeContentGroup(composer, content1, composer, integer, 2058660585);
                        // Header content is the localized debrief title, using outlineColor, size
                        // 15 and t3.s_2.V, followed by a fixed symbol at size 18. Only the title
                        // receives buttonScope.a(1.0F, true); the pair columns below receive the
                        // same modifier.
                        String title = sc.l_2.P(R.string.wl_debrief_title, composer);
                        long color = TextDefaults.outlineColor();
                        long fontSize = sc.d_2.I(15);
                        t3.s_2 fontWeight = t3.s_2.V;
                        k1.y0_2 buttonScope = k1.y0_2.a;
                        g6_2.b(title, buttonScope.a(1.0F, true), color, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131024);
                        g6_2.b("\u203a", null, TextDefaults.textColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131058);
                        // Each block set up in this case is followed by one of these trailing
                        // calls once its children have been emitted. Keep that pairing in step
                        // when adding or removing a block, or later blocks end up inside the wrong
                        // parent.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        l2.o_2 modifier1 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        composer.W(693286680);
                        e3.i0_2 measurePolicy2 = k1.x0_2.a(arrangement, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int compoundHash2 = composer.P;
                        z1.b1_2 localMap2 = composer.o();
                        h2.b_2 content2 = e3.a1_2.h(modifier1);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(policySetter, measurePolicy2, composer);
                        z1.o_2.T(localsSetter, localMap2, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash2)) {
                            android.support.v4.media.session.a_2.y(compoundHash2, composer, compoundHash2, hashSetter);
                        }
                        ComposeUtil.invokeContentGroup(composer, content2, composer, integer, 2058660585);
                        composer.W(1395253746);
                        // Every element must be an na.i_2 whose H and L are Strings, or the casts
                        // throw. Each pair gets its own block with buttonScope.a(1.0F, true), and
                        // an empty list leaves the pair block with no children under the header.
                        for (na.i_2 pair : (List<na.i_2>) list) {
                            String first = (String) pair.H;
                            String second = (String) pair.L;
                            l2.o_2 modifier2 = buttonScope.a(1.0F, true);
                            composer.W(-483455358);
                            e3.i0_2 measurePolicy3 = k1.q_2.a(k1.i_2.c, alignment, composer);
                            composer.W(-1323940314);
                            int compoundHash3 = composer.P;
                            z1.b1_2 localMap3 = composer.o();
                            g3.n_2 nodeFactory1 = g3.i_2.b;
                            h2.b_2 content3 = e3.a1_2.h(modifier2);
                            composer.Z();
                            if (composer.O) {
                                composer.n(nodeFactory1);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(g3.i_2.e, measurePolicy3, composer);
                            z1.o_2.T(g3.i_2.d, localMap3, composer);
                            g3.h_2 hashSetter1 = g3.i_2.f;
                            if (composer.O || !cb.i_2.b(composer.M(), compoundHash3)) {
                                android.support.v4.media.session.a_2.y(compoundHash3, composer, compoundHash3, hashSetter1);
                            }
                            // Unlike the outer blocks, each item invokes content3.i directly and
                            // then calls composer.W(2058660585) itself. This is the same key the
                            // outer blocks pass to ComposeUtil.invokeContentGroup.
                            content3.i(new z1.n1_2(composer), composer, integer);
                            composer.W(2058660585);
                            // H is passed with onSurfaceColor, size 18 and t3.s_2.W; L follows
                            // under it with errorColor at size 11 and no weight argument.
                            g6_2.b(first, null, TextDefaults.onSurfaceColor(), sc.d_2.I(18), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 199680, 0, 131026);
                            g6_2.b(second, null, TextDefaults.errorColor(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3072, 0, 131058);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        }
                        // After the loop, these three calls stand in for the per-block trailing
                        // calls of the pair block, the outer block and the group keyed 1395253746.
                        // Each item's own call is at the end of the loop body.
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            case 3:
                {
                    // Finds the first of the listed strings at or after startIndex; yields (index, length) or null.
                    CharSequence sequence = (CharSequence) receiver;
                    // The start may be negative or past the end. The scan below treats a negative
                    // start as 0, and a start beyond sequence.length() produces null.
                    int startIndex = ((Number) flags).intValue();
                    cb.i_2.f("$this$$receiver", sequence);
                    int size = list.size();
                    na.i_2 result = null;
                    na.i_2 found;
                    search: {
                        // With exactly one needle, the search goes to kb.j.u0, whose result is
                        // read as a position: 0 or more is a hit and a negative value means none.
                        // The size checks inside repeat the size == 1 test, so they can only throw
                        // if the list's size changes between the two reads.
                        if (size == 1) {
                            int size1 = list.size();
                            if (size1 == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (size1 != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String needle = (String) list.get(0);
                            int foundAt = kb.j.u0(sequence, needle, startIndex, false, 4);
                            if (foundAt >= 0) {
                                Integer integer = foundAt;
                                // found keeps the needle itself so its length can be taken at the
                                // end.
                                found = new na.i_2(integer, needle);
                            } else {
                                found = null;
                            }
                        } else {
                            int start;
                            // Positions run from the clamped start up to and including
                            // sequence.length(), in steps of 1. For example, startIndex -5 on a
                            // 3-character sequence visits 0, 1, 2 and 3.
                            hb.c_2 range = new hb.e_2(start = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                            boolean isString = sequence instanceof String;
                            int step = range.M;
                            int end = range.L;
                            // A String input is compared through kb.q_2.c0, and any other
                            // CharSequence through kb.j.B0. The two loops are otherwise identical,
                            // so change both together.
                            if (isString) {
                                // Guard against an empty range: with step 1, it fails only when
                                // start is greater than end. For example, startIndex 10 on a
                                // 5-character sequence gives null without any comparison.
                                if (step > 0 && start <= end || step < 0 && end <= start) {
                                    while (true) {
                                        Iterator iterator = list.iterator();
                                        Object matched;
                                        String needle;
                                        String text;
                                        // At each position, needles are tried in list order, and
                                        // the first one for which c0 returns true is taken, even
                                        // if a later needle would also be accepted. With needles
                                        // [x, y] both accepted at position 4, x wins.
                                        do {
                                            if (!iterator.hasNext()) {
                                                matched = null;
                                                break;
                                            }
                                            matched = iterator.next();
                                            needle = (String) matched;
                                            text = (String) sequence;
                                        } while (!kb.j.c0(0, start, needle.length(), needle, text, false));
                                        String match = (String) matched;
                                        // matched is null only when the iterator ran out at this
                                        // position, so the scan moves on.
                                        if (match != null) {
                                            Integer integer = start;
                                            found = new na.i_2(integer, match);
                                            break search;
                                        }
                                        // Tested before stepping so that the end position itself
                                        // is tried exactly once and the loop stops there instead
                                        // of passing it.
                                        if (start == end) {
                                            break;
                                        }
                                        start += step;
                                    }
                                    found = null;
                                } else {
                                    found = null;
                                }
                            } else if (step > 0 && start <= end || step < 0 && end <= start) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object matched;
                                    String needle;
                                    do {
                                        if (!iterator.hasNext()) {
                                            matched = null;
                                            break;
                                        }
                                        matched = iterator.next();
                                        needle = (String) matched;
                                    } while (!kb.j.B0(needle, 0, sequence, start, needle.length(), false));
                                    String match = (String) matched;
                                    if (match != null) {
                                        Integer integer = start;
                                        found = new na.i_2(integer, match);
                                        break search;
                                    }
                                    if (start == end) {
                                        break;
                                    }
                                    start += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        }
                    }
                    // The needle is replaced by its length, so a 2-character needle found at
                    // position 3 becomes the pair (3, 2). The needle text itself is not returned.
                    if (found != null) {
                        Object foundIndex = found.H;
                        Integer length = ((String) found.L).length();
                        result = new na.i_2(foundIndex, length);
                    }
                    // Null when nothing matched, including when the list is empty; na.q_2.a is
                    // never returned from this case.
                    return result;
                }
            case 4:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    if ((((Number) flags).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Case 4 builds a block from t6.f_2.J applied to the base modified with 12
                        // and t6.f_2.H(composer). It holds either an empty-state line or one line
                        // per string.
                        l2.o_2 modifier = t6.f_2.J(androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12), t6.f_2.H(composer));
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int compoundHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 hashSetter = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash)) {
                            android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, hashSetter);
                        }
                        // Content here is invoked through org.maplibre.geojson.a_2.z with the same
                        // key other branches pass to ComposeUtil.invokeContentGroup.
                        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                        // The group keyed -698635428 is opened and followed by s(false) whether or
                        // not the list is empty, so only its contents change between the two
                        // states.
                        composer.W(-698635428);
                        // Only an empty list shows the scr_debug_no_events text. A non-empty list
                        // skips it, and the loop emits its items instead, so the two never appear
                        // together.
                        if (list.isEmpty()) {
                            g6_2.b(sc.l_2.P(R.string.scr_debug_no_events, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                        }
                        composer.s(false);
                        composer.W(-698630546);
                        for (String item : (List<String>) list) {
                            // For each item, a style is derived from the l style of the h6_2 read
                            // from composer, using t3.i_2.M and the mask 16777183, and the string
                            // is passed with outlineColor.
                            o3.a0_2 style = o3.a0_2.a(((h6_2) composer.l(j6_2.a)).l, 0L, 0L, null, t3.i_2.M, 0L, 0L, null,
                                    16777183);
                            g6_2.b(item, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                    0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            case 5:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    if ((((Number) flags).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Case 5 shows the gps_sharpen heading, using onSurfaceColor, t3.s_2.W and
                        // the o style, followed by one errorColor line per string in a block
                        // spaced by 3.
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12);
                        k1.f_2 spacing = k1.i_2.g(3);
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int compoundHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 hashSetter = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash)) {
                            android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, hashSetter);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                        String title = sc.l_2.P(R.string.gps_sharpen, composer);
                        long color = TextDefaults.onSurfaceColor();
                        o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).o;
                        g6_2.b(title, null, color, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196608, 0, 65498);
                        composer.W(1404044065);
                        // Each string is combined with the fixed marker through
                        // org.maplibre.geojson.a_2.m. An empty list leaves only the heading.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            g6_2.b(org.maplibre.geojson.a_2.m("\u2022 ", (String) iterator.next()), null, TextDefaults.errorColor(), 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer,
                                    0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            case 6:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    ((Number) flags).intValue();
                    // Case 6 passes the list unchanged to IssueBannersKt.issueSummary, exactly as
                    // case 8 does, so indexes 6 and 8 render the same way.
                    IssueBannersKt.issueSummary(list, composer, z1.o_2.U(9));
                    return unit;
                }
            case 7:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    if ((((Number) flags).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Case 7 shows a heading, one line per string and a closing note, spaced
                        // by 4 inside the base modified with 14.
                        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 14);
                        k1.f_2 spacing = k1.i_2.g(4);
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int compoundHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 hashSetter = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash)) {
                            android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, hashSetter);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                        String title = sc.l_2.P(R.string.issue_summary_title, composer);
                        long color = TextDefaults.onSurfaceColor();
                        o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).m;
                        g6_2.b(title, null, color, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                196608, 0, 65498);
                        composer.W(397863736);
                        for (String item : (List<String>) list) {
                            StopRegistry registry = StopRegistry.INSTANCE;
                            // Each string is turned into its message by
                            // StopRegistry.toIssueMessage, then resolved with d(8, composer)
                            // before the fixed marker is attached. The text shown is therefore the
                            // derived message, not the raw item.
                            g6_2.b(org.maplibre.geojson.a_2.m("\u2022 ", StopRegistry.toIssueMessage(item).d(8, composer)), null, TextDefaults.outlineColor(), 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0,
                                    65530);
                        }
                        // s(false) runs once after the loop and before the note, so the note
                        // appears exactly once whatever the list size.
                        composer.s(false);
                        // The note uses errorColor and the o style, and it is shown even when the
                        // list is empty.
                        g6_2.b(sc.l_2.P(R.string.issue_summary_note, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).o, composer, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
            case 8:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    ((Number) flags).intValue();
                    IssueBannersKt.issueSummary(list, composer, z1.o_2.U(9));
                    return unit;
                }
            case 9:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    if ((((Number) flags).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Case 9 depends only on whether the list is empty: the first fixed symbol
                        // is used for an empty list and the second otherwise, both at size 32. The
                        // elements themselves are never read.
                        g6_2.b(list.isEmpty() ? "\ud83e\udded" : "\u26a0\ufe0f", null, 0L, sc.d_2.I(32), null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    }
                    return unit;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) receiver;
                    int bits = ((Number) flags).intValue();
                    Integer integer = 0;
                    if ((bits & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The default branch serves every index outside 0 to 9. It builds a block
                        // spaced by 6 that holds one child block, spaced by 8, per pair.
                        l2.o_2 modifier = t6.f_2.J(modifierCompanion, t6.f_2.H(composer));
                        k1.f_2 spacing = k1.i_2.g(6);
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int compoundHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 hashSetter = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), compoundHash)) {
                            android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, hashSetter);
                        }
                        ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                        composer.W(677382772);
                        // Each element must be an na.i_2 with String H and L. H takes the free
                        // width through the weight element below, and L follows it in the same
                        // block.
                        for (na.i_2 pair : (List<na.i_2>) list) {
                            String first = (String) pair.H;
                            String second = (String) pair.L;
                            l2.o_2 modifier1 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                            k1.f_2 spacing1 = k1.i_2.g(8);
                            composer.W(693286680);
                            e3.i0_2 measurePolicy1 = k1.x0_2.a(spacing1, l2.b_2.X, composer);
                            composer.W(-1323940314);
                            int compoundHash1 = composer.P;
                            z1.b1_2 localMap1 = composer.o();
                            g3.n_2 nodeFactory1 = g3.i_2.b;
                            h2.b_2 content1 = e3.a1_2.h(modifier1);
                            composer.Z();
                            if (composer.O) {
                                composer.n(nodeFactory1);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(g3.i_2.e, measurePolicy1, composer);
                            z1.o_2.T(g3.i_2.d, localMap1, composer);
                            g3.h_2 hashSetter1 = g3.i_2.f;
                            if (composer.O || !cb.i_2.b(composer.M(), compoundHash1)) {
                                android.support.v4.media.session.a_2.y(compoundHash1, composer, compoundHash1, hashSetter1);
                            }
                            content1.i(new z1.n1_2(composer), composer, integer);
                            composer.W(2058660585);
                            long color = TextDefaults.errorColor();
                            long fontSize = sc.d_2.I(13);
                            // The weight is the constant 1.0, so this check always passes and the
                            // Float.MAX_VALUE clamp below always keeps 1.0. Both matter only if
                            // the literal is changed.
                            if (!(1.0F > 0.0)) {
                                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                        "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            g6_2.b(first,
                                    new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                                    color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                    131056);
                            // L is passed with size 13, outlineColor, t3.s_2.U, z3.i_2(6) and the
                            // value 2 in two positions that the other calls leave at 0.
                            g6_2.b(second, null, TextDefaults.outlineColor(), sc.d_2.I(13), t3.s_2.U, null, 0L, null, new z3.i_2(6), 0L, 2,
                                    false, 2, 0, null, null, composer, 199680, 3120, 120274);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        }
                        // After the loop, one trailing call and s(false) stand in for the outer
                        // block and the group keyed 677382772. Each pair's block gets its own
                        // trailing call inside the loop.
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the list first and has no ignored int. For the same index and list, it builds an
     * instance identical to one made by the other constructor.
     */
    public DebriefSectionsLambda(List list, int index) {
        super(2);
        this.index = index;
        this.items = list;
    }
}
