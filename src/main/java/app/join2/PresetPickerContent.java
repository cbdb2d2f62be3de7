/*
 * Draws a picker, in Jetpack Compose, for the keys in HudKt.hudKeys and for three fixed presets,
 * with kind choosing which of two bodies invoke emits. Any kind but 0 draws z4_2.a with the
 * tertiary color and a shape from e_2.b(18), and gives it a kind-0 copy built from the same four
 * fields as content. Kind 0 lays out a padded column holding a title, a note, a row of chips for
 * the visible keys, a presets heading, a row of preset chips, a spacer and a done button. All
 * chips and the done action share one selectedKeys object, whose value is read as the list of
 * chosen keys.
 */
package app.join2;

import app.race2.ComposeUtil;
import app.race2.InstrumentPrefs;
import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import app.ui2.CoachScreensKt;
import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import p1.e_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.z4_2;

public final class PresetPickerContent extends Lambda implements Function2 {
    /**
     * 0 draws the picker column; every other value draws the outer layer that wraps a kind-0 copy.
     */
    public final int kind;
    /**
     * When true, keys in InstrumentPrefs.hiddenKeys are left out of the key row, and any preset
     * using one of them is left out of the preset row.
     */
    public final boolean hideRestricted;
    /**
     * Shared selection state; getValue() is read as a List of key strings to mark chips, and the
     * same object is handed to every chip action and to the done action.
     */
    public final z1.r0_2 selectedKeys;
    /**
     * Stored as a Lambda and cast to bb.c_2 when the done action is built; the outer kind passes
     * it on as a Function1.
     */
    public final Lambda onDone;
    /**
     * Never read by the chips; it is only passed to the inner kind-0 copy and to the done button's
     * RecentItemsTask.
     */
    public final List keys;

    /**
     * Both branches below store the same four values, so kind changes only which body invoke
     * draws.
     */
    public PresetPickerContent(boolean hideRestricted, z1.r0_2 selectedKeys, Function1 onDone, List keys, int kind) {
        super(2);
        this.kind = kind;
        if (kind != 1) {
            this.hideRestricted = hideRestricted;
            this.selectedKeys = selectedKeys;
            this.onDone = (Lambda) onDone;
            this.keys = keys;
            return;
        }
        this.hideRestricted = hideRestricted;
        this.selectedKeys = selectedKeys;
        this.onDone = (Lambda) onDone;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) p1;
                    int changed = ((Number) p2).intValue();
                    Integer zero = 0;
                    // The body is emitted unless the masked change flags equal 2 and composer.E()
                    // is true; in that case composer.R() runs instead and nothing is drawn.
                    if ((changed & 0xb) != 2 || !composer.E()) {
                        // 18 here, 10 below and 8 for the rows are the plain values given to the
                        // padding and spacing calls.
                        float padding = 18;
                        l2.l_2 modifier = l2.l_2.a;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                        k1.f_2 columnSpacing = k1.i_2.g(10);
                        // The column, the key row and the preset row each open their node with the
                        // same sequence: start groups, read the key hash and locals, call n or l0
                        // depending on composer.O, then set the measure policy, the locals and the
                        // key hash.
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, localMap, composer);
                        g3.h_2 setKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                        // The title uses the primary text color, while the note and the presets
                        // heading below use the error color.
                        String title = SurveyUi.string(R.string.hud_pick, composer);
                        z1.a2_2 typographyLocal = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).h;
                        g6_2.b(title, null, TextDefaults.primaryColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 65530);
                        String note = SurveyUi.string(R.string.hud_pick_note, composer);
                        o3.a0_2 noteStyle = ((h6_2) composer.l(typographyLocal)).l;
                        g6_2.b(note, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, noteStyle, composer, 0, 0, 65530);
                        float rowGap = 8;
                        k1.f_2 keySpacing = k1.i_2.g(rowGap);
                        composer.W(1098475987);
                        k1.b0_2 keyRowPolicy = k1.z_2.b(keySpacing, k1.i_2.c, composer);
                        composer.W(-1323940314);
                        int keyRowHash = composer.P;
                        z1.b1_2 keyRowLocalMap = composer.o();
                        h2.b_2 keyRowContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, keyRowPolicy, composer);
                        z1.o_2.T(setLocals, keyRowLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), keyRowHash)) {
                            android.support.v4.media.session.a_2.y(keyRowHash, composer, keyRowHash, setKeyHash);
                        }
                        ComposeUtil.startContent(composer, keyRowContent, composer, zero, 2058660585);
                        composer.W(-1109548928);
                        // Entries of HudKt.hudKeys carry the key string in H and the label
                        // resource in L; the filter below copies each one that is not hidden into
                        // visibleKeys.
                        Iterable hudKeys = HudKt.hudKeys;
                        ArrayList visibleKeys = new ArrayList<>();
                        Iterator iterator = hudKeys.iterator();
                        boolean hide;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // hide is assigned before the break so it holds hideRestricted after
                            // the loop even when hudKeys is empty; the preset filter below reads
                            // it.
                            hide = this.hideRestricted;
                            if (!hasNext) {
                                break;
                            }
                            Object next = iterator.next();
                            na.i_2 entry = (na.i_2) next;
                            if (hide && InstrumentPrefs.hiddenKeys.contains(entry.H)) {
                                continue;
                            }
                            visibleKeys.add(next);
                        }
                        int size = visibleKeys.size();
                        int index = 0;
                        z1.r0_2 selected;
                        while (true) {
                            // This is assigned before the break for the same reason. The preset
                            // chips and RecentItemsTask need selected after the loop even when no key
                            // is visible.
                            selected = this.selectedKeys;
                            if (index >= size) {
                                break;
                            }
                            Object item = visibleKeys.get(index);
                            index++;
                            na.i_2 entry = (na.i_2) item;
                            String key = (String) entry.H;
                            int labelRes = ((Number) entry.L).intValue();
                            // A key chip is shown selected when the current selection list
                            // contains its key.
                            boolean contains = ((List) selected.getValue()).contains(key);
                            composer.W(248914907);
                            // The click action is rebuilt only when contains or key differs from
                            // the last composition or the slot holds z1.k_2.a; otherwise the
                            // stored AppActionHandler is reused.
                            boolean inputsChanged = composer.h(contains) | composer.g(key);
                            Object remembered = composer.M();
                            if (inputsChanged || remembered == z1.k_2.a) {
                                remembered = new AppActionHandler(contains, key, selected, 0);
                                composer.i0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.s(false);
                            // The chip label comes from a ComposeScreenLambda built with the label
                            // resource and 0 as its second argument; preset chips pass 1 instead.
                            app.capture3.ChipKt.c(contains, onClick, h2.g_2.b(composer, -1437494809, new ComposeScreenLambda(labelRes, 0, (byte) 0)),
                                    null, false, null, null, null, null, null, composer, 384, 4088);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                        String presetsTitle = SurveyUi.string(R.string.hud_presets, composer);
                        o3.a0_2 presetsStyle = ((h6_2) composer.l(j6_2.a)).l;
                        g6_2.b(presetsTitle, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, presetsStyle, composer, 0, 0, 65530);
                        k1.f_2 presetSpacing = k1.i_2.g(rowGap);
                        composer.W(1098475987);
                        k1.b0_2 presetRowPolicy = k1.z_2.b(presetSpacing, k1.i_2.c, composer);
                        composer.W(-1323940314);
                        int presetRowHash = composer.P;
                        z1.b1_2 presetRowLocalMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 presetNodeFactory = g3.i_2.b;
                        h2.b_2 presetRowContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(presetNodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, presetRowPolicy, composer);
                        z1.o_2.T(g3.i_2.d, presetRowLocalMap, composer);
                        g3.h_2 presetSetKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), presetRowHash)) {
                            android.support.v4.media.session.a_2.y(presetRowHash, composer, presetRowHash, presetSetKeyHash);
                        }
                        ComposeUtil.startContent(composer, presetRowContent, composer, zero, 2058660585);
                        composer.W(-1109519230);
                        // The presets are fixed: cruise uses speed, heading and time; start uses
                        // dtl, burn and speed; upwind uses vmg, heel and heading.
                        na.i_2[] presets = new na.i_2[3];
                        Integer cruiseLabel = R.string.hud_p_cruise;
                        List cruiseKeys = oa.m_2.V(new String[]{"speed", "heading", "time"});
                        presets[0] = new na.i_2(cruiseLabel, cruiseKeys);
                        Integer startLabel = R.string.hud_p_start;
                        List startKeys = oa.m_2.V(new String[]{"dtl", "burn", "speed"});
                        presets[1] = new na.i_2(startLabel, startKeys);
                        Integer upwindLabel = R.string.hud_p_upwind;
                        List upwindKeys = oa.m_2.V(new String[]{"vmg", "heel", "heading"});
                        presets[2] = new na.i_2(upwindLabel, upwindKeys);
                        Iterable presetList = oa.m_2.V(presets);
                        ArrayList visiblePresets = new ArrayList<>();
                        // A preset is dropped when any of its keys is hidden.
                        presetLoop: for (Object item : presetList) {
                            na.i_2 preset = (na.i_2) item;
                            if (hide) {
                                Iterable presetKeys = (Iterable) preset.L;
                                // A preset with an empty key collection skips the inner check and
                                // is kept.
                                if (!(presetKeys instanceof Collection) || !((Collection) presetKeys).isEmpty()) {
                                    for (String presetKey : (Iterable<String>) presetKeys) {
                                        if (InstrumentPrefs.hiddenKeys.contains(presetKey)) {
                                            continue presetLoop;
                                        }
                                    }
                                }
                            }
                            visiblePresets.add(item);
                        }
                        int presetCount = visiblePresets.size();
                        for (int i = 0; i < presetCount; i++) {
                            na.i_2 preset = (na.i_2) visiblePresets.get(i);
                            int labelRes = ((Number) preset.H).intValue();
                            // The preset chip's selected flag is cb.i_2.b applied to the current
                            // selection list and this preset's key list.
                            List presetKeys = (List) preset.L;
                            // Each preset chip gets a new SetJoinPointsAction 0 (the preset's keys as the selection) on every pass, unlike
                            // the key chips, whose actions are remembered.
                            app.capture3.ChipKt.c(cb.i_2.b((List) selected.getValue(), presetKeys), new SetJoinPointsAction(presetKeys, selected, 0),
                                    h2.g_2.b(composer, 625238992, new ComposeScreenLambda(labelRes, 1, (byte) 0)), null, false, null, null,
                                    null, null, null, composer, 384, 4088);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                        HudKt.bottomSpacer(0, composer);
                        // The done button spans the full width (fraction 1.0). It passes onDone,
                        // the shared selection state and the keys list to RecentItemsTask (the last three chosen).
                        CoachScreensKt.primaryButton(SurveyUi.string(R.string.join_done, composer),
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), false,
                                new RecentItemsTask((bb.c_2) this.onDone, selected, this.keys, 1), composer, 48, 4);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    } else {
                        // A skipped composition only calls composer.R() and still returns Unit.
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) p1;
                    // Same skip test as kind 0: masked flags equal to 2 and composer.E() true mean
                    // nothing is drawn.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        long background = TextDefaults.tertiaryColor();
                        p1.d_2 shape = e_2.b(18);
                        List keys = this.keys;
                        // The inner content is a new kind-0 PresetPickerContent with the same
                        // hideRestricted, selectedKeys, onDone and keys, so both kinds act on one
                        // selection object.
                        z4_2.a(null, shape, background, 0L, 0.0F, 0.0F, null,
                                h2.g_2.b(composer, -174350102, new PresetPickerContent(this.hideRestricted, this.selectedKeys,
                                        (Function1) this.onDone, keys, 0)), composer, 12582912, 121);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
