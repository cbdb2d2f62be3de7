/*
 * Renders an in-race heads-up display of instrument readings with Jetpack Compose. HudScreen reads
 * the stored "hudLayout" preference, narrows the keys and layouts in boat mode, registers effects
 * for the activity, speech, focus and layout sync, then draws an overlay and a row of layout
 * chips. ValueText, ValueCell and WindDisplay each draw one reading from a shared readings state,
 * formatting raw doubles through formatValue, formatSpeed and compassPoint into (number, suffix)
 * pairs. HudSelector and RefreshRateSettings are settings pieces; the second persists "hudHz".
 * Each composable that opens a restart group ends by storing a lambda with its own arguments in
 * the returned scope, when one exists.
 */
package app.join2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.background.BackgroundCallback;
import app.push.ResetStateLambda;
import app.push.ScreenContent;
import app.race2.ArmCoachScreen;
import app.race2.InstrumentPrefs;
import app.race2.PrefsStore;
import app.race2.TextDefaults;
import app.race2.TtsSpeaker;
import app.ui2.CoachScreensKt;
import coach.tack.app.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/**
 * Abstract holder of static composables, static formatting helpers and shared constants; it has no
 * instance state.
 */
public abstract class HudKt {

    // Display keys paired with their label string resources.
    public static final List hudKeys;
    /** The HUD's layouts, in the order the volume key cycles them. */
    public static final List hudLayouts;
    /**
     * Built once by r2.b0_2.c from a packed long. WindDisplay uses it for both the waiting text
     * and the wind label, and getHudColor returns it.
     */
    public static final long hudColor;
    /** The colour of the paused-reason line over the values: the app's warning colour. */
    public static final long pausedReasonColor = app.race2.UiStyle.warnColor();

    static {
        // Each pair holds the reading key in H and its label string resource in L. labelResId
        // scans this list in order and takes the first match, so keys missing from it, such as
        // "stack" or "wdir", get no label.
        hudKeys = oa.m_2.V(new na.i_2[]{
                new na.i_2("speed", Integer.valueOf(R.string.hud_k_speed)),
                new na.i_2("heading", Integer.valueOf(R.string.hud_k_heading)),
                new na.i_2("wind", Integer.valueOf(R.string.hud_k_wind)),
                new na.i_2("heel", Integer.valueOf(R.string.hud_k_heel)),
                new na.i_2("pitch", Integer.valueOf(R.string.hud_k_pitch)),
                new na.i_2("max", Integer.valueOf(R.string.hud_k_max)),
                new na.i_2("dist", Integer.valueOf(R.string.hud_k_dist)),
                new na.i_2("time", Integer.valueOf(R.string.hud_k_time)),
                new na.i_2("dtl", Integer.valueOf(R.string.hud_k_dtl)),
                new na.i_2("burn", Integer.valueOf(R.string.hud_k_burn)),
                new na.i_2("vmg", Integer.valueOf(R.string.hud_k_vmg))});
        // Outside boat mode the chip row in HudScreen iterates this list. "stack" has no hudKeys
        // entry, so its chip uses R.string.hud_l_stack directly.
        hudLayouts = oa.m_2.V(new String[]{"speed", "heading", "wind", "stack"});
        hudColor = r2.b0_2.c(4286019447L);
    }

    /**
     * Multi-select for HUD keys. Holds a selection state seeded from the incoming list, and gives
     * it together with onResult and the original list to RecentItemsTask and PresetPickerContent.
     */
    public static final void HudSelector(List selected, bb.c_2 onResult, z1.n_2 composer, int changed) {
        cb.i_2.f("selected", selected);
        composer.X(-420649288);
        boolean boatMode = ArmCoachScreen.isBoatMode(composer);
        composer.W(-1245828708);
        Object remembered = composer.M();
        // The selection is created only on the first pass, while the slot still holds the empty
        // marker. Later changes to selected or to boat mode do not reseed it. In boat mode the
        // seed is InstrumentPrefs.filterKeys(selected); otherwise it is oa.m_2.M0(selected).
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.L(boatMode ? InstrumentPrefs.filterKeys(selected) : oa.m_2.M0(selected), z1.m0_2.T);
            composer.i0(remembered);
        }
        z1.r0_2 selection = (z1.r0_2) remembered;
        composer.s(false);
        d0.k_2.b(new RecentItemsTask(onResult, selection, selected, 0), null, h2.g_2.b(composer, -1373174833, new PresetPickerContent(boatMode, selection, onResult, selected, 1)), composer, 384, 2);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart lambda receives the caller's original selected list, so a rerun goes
            // through the same seeding rule.
            scope.d = new ScreenContent(selected, onResult, changed);
        }
    }

    /**
     * Settings block that reads the stored HUD sample rate and offers one chip per allowed rate. A
     * chip tap writes the rate through PrefSaverAction.
     */
    public static final void RefreshRateSettings(int changed, z1.n_2 composer) {
        composer.X(-49684935);
        // A nonzero changed forces the body to run. Only when changed is zero and composer.E()
        // holds is the body skipped, with composer.R() run in its place.
        if (changed != 0 || !composer.E()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(1246573450);
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (remembered == empty) {
                remembered = PrefsStore.openPrefs(context);
                composer.i0(remembered);
            }
            SharedPreferences preferences = (SharedPreferences) remembered;
            Object rememberedRate = android.support.v4.media.session.a_2.g(1246574902, composer, false);
            if (rememberedRate == empty) {
                List allowed = SampleRates.allowedValues;
                // The rate is read from "hudHz" only once, with 10 as the default. It goes through
                // SampleRates.coerceAllowed, so a stored value outside the allowed list is not
                // used as is.
                rememberedRate = z1.o_2.L(SampleRates.coerceAllowed(preferences.getInt("hudHz", 10)), z1.m0_2.T);
                composer.i0(rememberedRate);
            }
            z1.r0_2 rate = (z1.r0_2) rememberedRate;
            composer.s(false);
            String title = sc.l_2.P(R.string.hud_refresh, composer);
            o3.a0_2 titleStyle = ((h6_2) composer.l(j6_2.a)).l;
            g6_2.b(title, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            k1.f_2 spacing = k1.i_2.g(8);
            composer.W(1098475987);
            k1.b0_2 measurePolicy = k1.z_2.b(spacing, k1.i_2.c, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(l2.l_2.a);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            // The key hash is written when a node is being inserted, or when the stored slot no
            // longer equals keyHash.
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            composer.W(-804241216);
            // Chips follow the order of SampleRates.allowedValues. A chip shows as selected
            // exactly when its value equals the current rate, and its action gets that value, the
            // preferences and the rate state.
            Iterator iterator = SampleRates.allowedValues.iterator();
            while (iterator.hasNext()) {
                int value = ((Number) iterator.next()).intValue();
                boolean isSelected = ((Number) rate.getValue()).intValue() == value;
                app.capture3.ChipKt.c(isSelected, new PrefSaverAction(value, preferences, rate, 0), h2.g_2.b(composer, 2084153067, new ComposeScreenLambda(value, 2, (byte) 0)), null, false, null, null, null, null, null, composer, 384, 4088);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            String note = sc.l_2.P(R.string.hud_refresh_note, composer);
            o3.a0_2 noteStyle = ((h6_2) composer.l(j6_2.a)).o;
            // The note uses the same errorColor and theme lookup as the title; only the style
            // field of the theme object differs.
            g6_2.b(note, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
        } else {
            composer.R();
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new JoinLabelComposable(changed);
        }
    }

    /**
     * Each set bit in defaults replaces one argument with a fallback. For example, defaults = 0x12
     * gives an empty value map and no external state. The other arguments come through unchanged.
     */
    public static final void HudScreen(List keys, Map values, String unit, boolean live, z1.z1_2 valuesState, String title, boolean compact, boolean showHints, String subtitle, Double target, boolean speak, bb.a_2 onKey, bb.a_2 onEdit, bb.a_2 onClose, boolean editable, bb.a_2 onAction, boolean locked, String status, boolean highlight, bb.a_2 onStop, z1.n_2 composer, int changed, int changed1, int defaults) {
        z1.m0_2 policy = z1.m0_2.T;
        List shownKeys = keys;
        cb.i_2.f("keys", keys);
        cb.i_2.f("onEdit", onEdit);
        cb.i_2.f("onClose", onClose);
        composer.X(54076739);
        Map valueMap;
        // Bit 0x2 selects the empty map oa.w_2.H. The other tests below follow the same rule: 0x10
        // means no external state, 0x20 an empty title, 0x40 not compact, 0x80 no hints, 0x400 no
        // speech, 0x20000 an empty status, 0x40000 no highlight, and 0x80000 the NO_OP stop
        // action.
        if ((defaults & 2) != 0) {
            valueMap = oa.w_2.H;
        } else {
            valueMap = values;
        }
        z1.z1_2 stateArg;
        if ((defaults & 0x10) != 0) {
            stateArg = null;
        } else {
            stateArg = valuesState;
        }
        String titleText;
        if ((defaults & 0x20) != 0) {
            titleText = "";
        } else {
            titleText = title;
        }
        if ((defaults & 0x40) != 0) {
            compact = false;
        }
        if ((defaults & 0x80) != 0) {
            showHints = false;
        }
        if ((defaults & 0x400) != 0) {
            speak = false;
        }
        String statusText = (0x20000 & defaults) != 0 ? "" : status;
        if ((0x40000 & defaults) != 0) {
            highlight = false;
        }
        bb.a_2 stopAction;
        if ((0x80000 & defaults) != 0) {
            stopAction = HudDefaults.NO_OP;
        } else {
            stopAction = onStop;
        }
        // The fallback state is built from the value map on every pass. It is used only when the
        // caller passed no valuesState.
        z1.r0_2 fallbackState = z1.o_2.P(new HudFrame(valueMap, oa.x.H), composer);
        z1.z1_2 readings;
        if (stateArg == null) {
            readings = fallbackState;
        } else {
            readings = stateArg;
        }
        composer.W(1072023448);
        Object remembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        // pendingKey starts as null. hasPending, the back callback, the boat-mode effect, the key
        // handler, the overlay and the chip actions all read or change this same state.
        if (remembered == empty) {
            remembered = z1.o_2.L(null, policy);
            composer.i0(remembered);
        }
        z1.r0_2 pendingKey = (z1.r0_2) remembered;
        composer.s(false);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.W(1072026442);
        Object rememberedPrefs = composer.M();
        if (rememberedPrefs == empty) {
            rememberedPrefs = PrefsStore.openPrefs(context);
            composer.i0(rememberedPrefs);
        }
        SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
        Object rememberedLayout = android.support.v4.media.session.a_2.g(1072031547, composer, false);
        String layout = "stack";
        if (rememberedLayout == empty) {
            // The preference is read only once, and a null string becomes "stack". After that,
            // layoutState is the source of truth, and the chips and the key handler change it.
            String string = preferences.getString("hudLayout", "stack");
            rememberedLayout = z1.o_2.L(string == null ? "stack" : string, policy);
            composer.i0(rememberedLayout);
        }
        z1.r0_2 layoutState = (z1.r0_2) rememberedLayout;
        composer.s(false);
        boolean boatMode = ArmCoachScreen.isBoatMode(composer);
        // In boat mode the speed and heading layouts fall back to the stack layout.
        if (!boatMode || !oa.m_2.V(new String[]{"speed", "heading"}).contains((String) layoutState.getValue())) {
            layout = (String) layoutState.getValue();
            cb.i_2.e("HudScreen$lambda$9(...)", layout);
        }
        // The narrowed keys are used only for drawing and for the sync task. The restart lambda
        // still receives the original keys.
        if (boatMode) {
            shownKeys = InstrumentPrefs.filterKeys(keys);
        }
        composer.W(1072049562);
        boolean contextChanged = composer.g(context);
        Object rememberedActivity = composer.M();
        // The activity lookup runs again only when composer.g reports a new context. It walks the
        // sequence produced by CONTEXT_UNWRAP from the context and takes an element that passes
        // IS_ACTIVITY.
        if (contextChanged || rememberedActivity == empty) {
            app.sequence.Sequence contexts = jb.j.P(UtilityLambda.CONTEXT_UNWRAP, context);
            UtilityLambda isActivity = UtilityLambda.IS_ACTIVITY;
            rememberedActivity = (Activity) jb.j.O(new app.sequence.FilterSequence(contexts, true, isActivity));
            composer.i0(rememberedActivity);
        }
        Activity activity = (Activity) rememberedActivity;
        composer.s(false);
        // The activity callback, the speaker callback and the focus effect all use the same
        // constant key na.q_2.a.
        BackgroundCallback activityEffect = new BackgroundCallback(10, activity);
        na.q_2 effectKey = na.q_2.a;
        z1.o_2.c(effectKey, activityEffect, composer);
        boolean hasPending = (String) pendingKey.getValue() != null;
        composer.W(1072101213);
        Object rememberedBack = composer.M();
        if (rememberedBack == empty) {
            rememberedBack = new ResetStateLambda(pendingKey, 13);
            composer.i0(rememberedBack);
        }
        bb.a_2 onBack = (bb.a_2) rememberedBack;
        composer.s(false);
        // hasPending and onBack are passed to c0.t_2.a. onBack is a single ResetStateLambda over
        // pendingKey, created on the first pass.
        c0.t_2.a(hasPending, onBack, composer, 48, 0);
        Boolean boatModeKey = boatMode;
        composer.W(1072102679);
        boolean boatModeChanged = composer.h(boatMode);
        Object rememberedEffect = composer.M();
        // The effect is rebuilt when composer.h reports that boatMode changed, and it is passed
        // with boatMode as its key.
        if (boatModeChanged || rememberedEffect == empty) {
            rememberedEffect = new ScreenOnCoroutine(boatMode, pendingKey, null, 0);
            composer.i0(rememberedEffect);
        }
        bb.e_2 boatModeEffect = (bb.e_2) rememberedEffect;
        composer.s(false);
        z1.o_2.e(boatModeEffect, boatModeKey, composer);
        composer.W(1072113180);
        Object rememberedSpeaker = composer.M();
        if (rememberedSpeaker == empty) {
            // The speaker is decided only on the first pass. If speak was false then, it stays
            // null even if speak turns true later, and BackgroundCallback 11 receives that null.
            if (speak) {
                rememberedSpeaker = new TtsSpeaker(context);
            } else {
                rememberedSpeaker = null;
            }
            composer.i0(rememberedSpeaker);
        }
        TtsSpeaker speaker = (TtsSpeaker) rememberedSpeaker;
        composer.s(false);
        z1.o_2.c(effectKey, new BackgroundCallback(11, speaker), composer);
        composer.W(1072117391);
        Object rememberedFirst = composer.M();
        if (rememberedFirst == empty) {
            // Starts as true. The same state object goes to ProgressSyncTask on every pass.
            rememberedFirst = z1.o_2.L(Boolean.TRUE, policy);
            composer.i0(rememberedFirst);
        }
        z1.r0_2 firstPass = (z1.r0_2) rememberedFirst;
        composer.s(false);
        // Keyed by the displayed layout, which is the value after the boat-mode fallback. The task
        // gets the current keys, readings, unit, speaker and context.
        z1.o_2.e(new ProgressSyncTask(layout, shownKeys, readings, unit, speaker, firstPass, context, null), layout, composer);
        composer.W(1072138219);
        Object rememberedFocus = composer.M();
        if (rememberedFocus == empty) {
            rememberedFocus = new p2.p_2();
            composer.i0(rememberedFocus);
        }
        p2.p_2 focusRequester = (p2.p_2) rememberedFocus;
        Object rememberedFocusEffect = android.support.v4.media.session.a_2.g(1072139987, composer, false);
        if (rememberedFocusEffect == empty) {
            rememberedFocusEffect = new androidx.lifecycle.q_2(focusRequester, null, 1);
            composer.i0(rememberedFocusEffect);
        }
        bb.e_2 focusEffect = (bb.e_2) rememberedFocusEffect;
        composer.s(false);
        z1.o_2.e(focusEffect, effectKey, composer);
        // The main surface chains a background, banner padding, the focus requester and a key
        // handler. The key handler gets the preferences, onKey and both the pending and layout
        // states. HudOverlay gets the resolved title, status, stop action and displayed layout.
        eb.a_2.a(androidx.compose.ui.input.key.a_2.b(androidx.compose.foundation.b_2.a(null,
                androidx.compose.ui.focus.a_2.b(CoachScreensKt.withBannerPadding(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                r2.q_2.b, r2.b0_2.a)), focusRequester), true), new HudLayoutKeyHandler(context, layout, boatMode, preferences, onKey, pendingKey, layoutState)),
                null,
                h2.g_2.b(composer, -2130447571,
                new HudOverlay(locked, layout, shownKeys, compact, showHints, boatMode, editable, onAction, target, live, statusText, pendingKey, readings, unit, titleText, subtitle, highlight, stopAction, onEdit,
                onClose)), composer, 3072, 6);
        // A chip a layout (speed and heading not on a boat phone): a tap shows it at once and stores it, as the volume key does.
        app.ui2.PlainUi.open("Row", "hud_layouts", composer);
        // In boat mode only the wind and stack chips are offered, which matches the fallback that
        // hides speed and heading.
        for (String each : (boatMode ? oa.m_2.V(new String[]{"wind", "stack"}) : hudLayouts)) {
            // The ternary unboxes labelResId. Every non-"stack" entry in both layout lists is a
            // hudKeys key, so the result is not null here. A chip is selected when it equals the
            // displayed layout.
            app.capture3.ChipKt.c(each.equals(layout), new app.ui2.CallbackTask(new app.buoy.HudPreferenceAction(preferences, layoutState, pendingKey, 0), 22,
                    each), h2.g_2.b(composer, -1437494809, new ComposeScreenLambda(each.equals("stack") ? R.string.hud_l_stack : labelResId(each), 0, (byte) 0)),
                    null, false, null, null, null, null, null, composer, 384, 4088);
        }
        app.ui2.PlainUi.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart passes the original keys together with the defaults-resolved values and
            // the same defaults. The null-or-given stateArg is passed rather than the fallback
            // state.
            scope.d = new ScreenContent2(keys, valueMap, unit, live, stateArg, titleText, compact, showHints, subtitle, target, speak, onKey, onEdit, onClose, editable, onAction, locked, statusText, highlight, stopAction, changed, changed1, defaults);
        }
    }

    /** The value of the second item under its label: the value text of that key. */
    public static final void SecondaryValue(String key, z1.z1_2 readings, String unit, z1.n_2 composer, int changed) {
        ValueText(key, readings, unit, composer, changed);
    }

    /** The wind row under the wind value: the wind display of the readings with its source. */
    public static final void WindTrend(z1.z1_2 readings, String source, z1.n_2 composer, int changed) {
        WindDisplay(readings, source, composer, changed);
    }

    /**
     * Draws one reading as "number suffix" text. The text fades when the MemberContainsCheck state
     * reports true.
     */
    public static final void ValueText(String key, z1.z1_2 readings, String unit, z1.n_2 composer, int changed) {
        composer.X(304608143);
        int dirty;
        // Each parameter has a three-bit field in changed: bits 1 to 3 for key, 4 to 6 for
        // readings and 7 to 9 for unit. When the caller left a field as zero, composer.g picks the
        // "differs" value (4, 32 or 256) or the "same" value (2, 16 or 128).
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(readings) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(unit) ? 256 : 128;
        }
        // When all three parameters report "same", the masked dirty is 2 + 16 + 128 = 146. The
        // body is then skipped if composer.E() also holds.
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            composer.W(1025769166);
            int keyBits = dirty & 0xe;
            // The formatted pair is rebuilt only when the key or the unit reports a change. A new
            // readings object alone does not rebuild it.
            boolean invalid = ((dirty & 0x380) == 256) | (keyBits == 4);
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (invalid || remembered == empty) {
                remembered = z1.o_2.C(new ConfigValueLookup(key, readings, unit, 0));
                composer.i0(remembered);
            }
            z1.z1_2 formatted = (z1.z1_2) remembered;
            composer.s(false);
            composer.W(1025772433);
            boolean keyChanged = keyBits == 4;
            Object rememberedStale = composer.M();
            // The stale check is rebuilt only when the key changes.
            if (keyChanged || rememberedStale == empty) {
                rememberedStale = z1.o_2.C(new MemberContainsCheck(readings, key, 0));
                composer.i0(rememberedStale);
            }
            z1.z1_2 stale = (z1.z1_2) rememberedStale;
            composer.s(false);
            Object number = ((na.i_2) formatted.getValue()).H;
            Object suffix = ((na.i_2) formatted.getValue()).L;
            // Always joins with a space. For example, ("12.3", "kn") gives "12.3 kn", and a time
            // of ("2:05", "") gives "2:05 " with a trailing space.
            String text = number + " " + suffix;
            long baseColor = r2.q_2.c;
            // A stale reading is drawn at 45% alpha of the base colour; otherwise it is drawn at
            // full alpha.
            long color = r2.q_2.b(((Boolean) stale.getValue()).booleanValue() ? 0.45F : 1.0F, baseColor);
            t3.s_2 weight = t3.s_2.W;
            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).f;
            g6_2.b(text, null, color, 0L, weight, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65434);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui.layout.ComposeWrapper(key, readings, unit, changed, 1);
        }
    }

    /**
     * Cell variant of ValueText. It draws through NumberWithUnit with a scale, and fades the
     * modifier instead of the colour when the reading is stale.
     */
    public static final void ValueCell(String key, z1.z1_2 readings, String unit, l2.o_2 modifier, float scale, z1.n_2 composer, int changed, int defaults) {
        l2.o_2 cellModifier = modifier;
        composer.X(1485324938);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(readings) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(unit) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the scale argument is replaced. Its dirty field is marked as
        // 0x6000, and the scale is set to 0.92 below.
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.d(scale) ? 16384 : 8192;
        }
        // All five fields report "same" when the masked dirty is 2 + 16 + 128 + 1024 + 8192 =
        // 9362.
        if ((0xb6db & dirty) == 9362 && composer.E()) {
            composer.R();
        } else {
            if (scaleDefault != 0) {
                scale = 0.92F;
            }
            composer.W(-402341630);
            int keyBits = dirty & 0xe;
            boolean invalid = ((dirty & 0x380) == 256) | (keyBits == 4);
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (invalid || remembered == empty) {
                remembered = z1.o_2.C(new ConfigValueLookup(key, readings, unit, 1));
                composer.i0(remembered);
            }
            z1.z1_2 formatted = (z1.z1_2) remembered;
            composer.s(false);
            composer.W(-402338363);
            boolean keyChanged = keyBits == 4;
            Object rememberedStale = composer.M();
            if (keyChanged || rememberedStale == empty) {
                rememberedStale = z1.o_2.C(new MemberContainsCheck(readings, key, 1));
                composer.i0(rememberedStale);
            }
            z1.z1_2 stale = (z1.z1_2) rememberedStale;
            composer.s(false);
            // Shifting dirty right by 3 moves the scale field from 0xe000 down to 0x1c00, the slot
            // of NumberWithUnit's fourth parameter. A stale reading wraps the modifier with
            // t6.f_2.h at 0.45.
            CoachScreensKt.NumberWithUnit((String) ((na.i_2) formatted.getValue()).H, (String) ((na.i_2) formatted.getValue()).L,
                    ((Boolean) stale.getValue()).booleanValue() ? t6.f_2.h(modifier, 0.45F) : cellModifier, scale, composer, dirty >> 3 & 0x1c00);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ValueInputField(key, readings, unit, modifier, scale, changed, defaults);
        }
    }

    /**
     * Draws the wind arrow, rotated by an angle relative to the heading, and a "from" label built
     * from the absolute wind direction.
     */
    public static final void WindDisplay(z1.z1_2 readings, String source, z1.n_2 composer, int changed) {
        String windSource = source;
        composer.X(1715850896);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(readings) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(source) ? 32 : 16;
        }
        // Both fields report "same" at 2 + 16 = 18.
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.W(-1319650971);
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            // Both derived states are created only once. A new readings argument does not rebuild
            // them.
            if (remembered == empty) {
                remembered = z1.o_2.C(new ValueSupplier(readings, 1));
                composer.i0(remembered);
            }
            z1.z1_2 windDirection = (z1.z1_2) remembered;
            Object rememberedHeading = android.support.v4.media.session.a_2.g(-1319648057, composer, false);
            if (rememberedHeading == empty) {
                rememberedHeading = z1.o_2.C(new ValueSupplier(readings, 0));
                composer.i0(rememberedHeading);
            }
            z1.z1_2 heading = (z1.z1_2) rememberedHeading;
            composer.s(false);
            composer.W(-1319644420);
            boolean waiting = Double.isNaN(((Number) windDirection.getValue()).doubleValue());
            l2.l_2 modifierCompanion = l2.l_2.a;
            t3.t_2 fontFamily = t3.i_2.M;
            // With a NaN wind direction, only the waiting text is drawn. The group is closed, the
            // restart lambda with variant 0 is stored, and the method returns before the arrow and
            // label.
            if (waiting) {
                String waitText = sc.l_2.P(R.string.hud_wind_wait, composer);
                o3.a0_2 waitStyle = ((h6_2) composer.l(j6_2.a)).n;
                g6_2.b(waitText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 12, 7), hudColor, 0L, null, fontFamily, 0L,
                        null, null, 0L, 0, false, 0, 0, null, waitStyle, composer, 432, 0, 65464);
                composer.s(false);
                z1.f1_2 waitScope = composer.w();
                if (waitScope != null) {
                    waitScope.d = new ComposeRetryBlock(readings, source, changed, 0);
                    return;
                }
                return;
            }
            composer.s(false);
            // Wind angle relative to the heading, normalised to 0..360; absolute when the heading is unknown.
            double relative;
            if (Double.isNaN(((Number) heading.getValue()).doubleValue())) {
                relative = ((Number) windDirection.getValue()).doubleValue();
            } else {
                double difference = ((Number) windDirection.getValue()).doubleValue() - ((Number) heading.getValue()).doubleValue();
                double fullCircle = 360;
                // For example, wind 10 with heading 350 gives a difference of -340. -340 % 360 is
                // -340, plus 360 gives 20, and 20 % 360 gives 20.
                relative = (difference % fullCircle + fullCircle) % fullCircle;
            }
            // The arrow is turned half a circle from the relative angle. In the example, a
            // relative angle of 20 gives 200.
            double arrowAngle = (relative + 180) % 360;
            l2.e_2 alignment = l2.b_2.b0;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 12, 7);
            composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, alignment, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            // The arrow angle is applied to an 84-unit square modifier, and
            // UtilityLambda.CANVAS_ICON is passed as the content.
            eb.a_2.b(z.c_2.w(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 84), (float) arrowAngle), UtilityLambda.CANVAS_ICON, composer, 48);
            boolean blank = kb.j.w0(source);
            String label = null;
            // When kb.j.w0 returns true for the source, the source is dropped and the plain "from"
            // text without a source is used.
            if (blank) {
                windSource = null;
            }
            composer.W(-1295262104);
            if (windSource != null) {
                label = sc.l_2.Q(R.string.hud_wind_from_src, new Object[]{compassPoint(((Number) windDirection.getValue()).doubleValue()), windSource},
                        composer);
            }
            composer.s(false);
            composer.W(-1295263127);
            // Both strings take the compass point of the absolute wind direction, not of the
            // relative angle.
            String text = label == null
                    ? sc.l_2.Q(R.string.hud_wind_from, new Object[]{compassPoint(((Number) windDirection.getValue()).doubleValue())}, composer)
                    : label;
            composer.s(false);
            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).n;
            g6_2.b(text, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), hudColor, 0L, null, fontFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65464);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeRetryBlock(readings, source, changed, 1);
        }
    }

    /** The space left under a sheet's last row, before its done button. */
    public static final void bottomSpacer(int changed, z1.n_2 composer) {
        androidx.compose.foundation.layout.Spacer.Spacer(androidx.compose.foundation.layout.d_2.g(l2.l_2.a, BOTTOM_SPACE_DP), composer, 6);
    }

    /** Height of bottomSpacer, in dp (guess: the 12 dp of the neighbouring section spacers). */
    public static final float BOTTOM_SPACE_DP = 12.0F;

    /**
     * Plain getter for the shared wind text colour.
     */
    public static final long getHudColor() {
        return hudColor;
    }

    /**
     * Returns the label string resource for a key. For keys without one, such as "stack", it
     * returns the key itself.
     */
    public static final String resolveLabel(String key, z1.n_2 composer) {
        composer.W(5269067);
        Number labelId = labelResId(key);
        String label;
        if (labelId == null) {
            label = null;
        } else {
            label = sc.l_2.P(labelId.intValue(), composer);
        }
        String result = label != null ? label : key;
        composer.s(false);
        return result;
    }

    /**
     * Keeps "wind", "speed" and "heading" unchanged. Any other key is replaced by the element
     * oa.m_2.q0 takes from keys, or by "speed" when that element is null.
     */
    public static final String sanitizeKey(String key, List keys) {
        int hashCode = key.hashCode();
        // Each hash test is paired with equals on the same literal, so only exact strings pass.
        if (hashCode != 3649544 ? hashCode != 109641799 ? hashCode == 795311618 && key.equals("heading") : key.equals("speed") : key.equals("wind")) {
            return key;
        }
        String first = (String) oa.m_2.q0(keys);
        return first == null ? "speed" : first;
    }

    /**
     * Maps degrees to one of eight 45-degree sectors. NaN gives a dash.
     */
    public static final String compassPoint(double degrees) {
        if (Double.isNaN(degrees)) {
            return "—";
        }
        List points = oa.m_2.V(new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"});
        double fullCircle = 360;
        // For example, 350 wraps to 350, and 350 / 45 = 7.78 rounds to 8, and 8 % 8 = 0 gives "N".
        // -100 wraps to 260 and gives "W". Math.rint rounds ties to even, so 22.5 gives "N" and
        // 67.5 gives "E".
        return (String) points.get((int) Math.rint((degrees % fullCircle + fullCircle) % fullCircle / 45.0) % 8);
    }

    /**
     * Takes the value in knots and returns the converted number with one decimal, plus the unit
     * label. Signed output adds a plus sign, for example "+1.2". String.format uses the default
     * locale, so the decimal separator can be a comma.
     */
    public static final na.i_2 formatSpeed(double value, String unit, boolean signed) {
        String format = signed ? "%+.1f" : "%.1f";
        int hashCode = unit.hashCode();
        // The hash checks route "mph", "kmh" and "ms" to their factors. For example, 10 with "kmh"
        // gives 18.52, formatted as "18.5" with "km/h".
        if (hashCode != 3494) {
            if (hashCode != 106310) {
                if (hashCode == 108325 && unit.equals("mph")) {
                    return new na.i_2(String.format(format, Arrays.copyOf(new Object[]{Double.valueOf(value * 1.15078)}, 1)), "mph");
                }
            } else if (unit.equals("kmh")) {
                return new na.i_2(String.format(format, Arrays.copyOf(new Object[]{Double.valueOf(value * 1.852)}, 1)), "km/h");
            }
        } else if (unit.equals("ms")) {
            return new na.i_2(String.format(format, Arrays.copyOf(new Object[]{Double.valueOf(value * 0.514444)}, 1)), "m/s");
        }
        // Any other unit, including "knots", keeps the raw value labelled "kn".
        return new na.i_2(String.format(format, Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), "kn");
    }

    /**
     * Turns a raw reading into a (number, suffix) pair by key. Distances are taken in metres and
     * times in seconds. Unknown keys get one decimal and no suffix.
     */
    public static final na.i_2 formatValue(String key, double value, String unit) {
        cb.i_2.f("k", key);
        // NaN gives a dash with an empty suffix for every key.
        if (Double.isNaN(value)) {
            return new na.i_2("—", "");
        }
        switch (key) {
            case "dtl":
            case "dist":
                // With miles an hour as the speed unit, distances are imperial too (miles).
                app.race2.UnitSystem system = "mph".equals(unit) ? app.race2.UnitSystem.IMPERIAL : app.race2.UnitSystem.METRIC;
                // With the imperial system, 1609.344 m gives "1.00" and "mi".
                if (system == app.race2.UnitSystem.IMPERIAL) {
                    return new na.i_2(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value / 1609.344)}, 1)), "mi");
                }
                // 1500 gives "1.50" and "km", and 999 gives "999" and "m". The 1000 boundary
                // itself already counts as km.
                if (value >= 1000.0) {
                    return new na.i_2(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value / 1000)}, 1)), "km");
                }
                return new na.i_2(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), "m");
            case "max":
            case "wind":
            case "speed":
                return formatSpeed(value, unit, false);
            case "vmg":
                return formatSpeed(value, unit, true);
            case "burn":
            case "time": {
                Object[] parts = new Object[2];
                // The cast truncates toward zero, so 125.7 gives 125 seconds, formatted as "2:05".
                int seconds = (int) value;
                parts[0] = seconds / 60;
                parts[1] = seconds % 60;
                return new na.i_2(String.format("%d:%02d", Arrays.copyOf(parts, 2)), "");
            }
            case "heel": {
                // The sign only picks the side suffix. For example, 12.4 gives "12" with "° S", -7
                // gives "7" with "° P", and anything under 0.5 either way gives "0".
                double abs = Math.abs(value);
                if (abs < 0.5) {
                    return new na.i_2("0", "°");
                }
                String text = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(abs)}, 1));
                // Positive heel is to starboard, negative to port.
                String side = value > 0.0 ? "° S" : "° P";
                return new na.i_2(text, side);
            }
            case "wdir":
            case "heading": {
                double fullCircle = 360;
                // Wraps into 0..360, so -10 gives "350" and 370 gives "10".
                return new na.i_2(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf((value % fullCircle + fullCircle) % fullCircle)}, 1)), "°");
            }
            case "pitch":
                // Always signed with no decimals, so 3 gives "+3".
                return new na.i_2(String.format("%+.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), "°");
            default:
                // Keys not listed above, such as "heel"'s siblings not in this switch, fall here
                // with one decimal and an empty suffix.
                return new na.i_2(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), "");
        }
    }

    /** The HUD key picker under the name the capture screen calls it by: HudSelector, whose restart passes the same slots. */
    public static final void hudKeyPicker(List keys, bb.c_2 onPick, z1.n_2 composer, int changed) {
        HudSelector(keys, onPick, composer, changed);
    }

    /**
     * Linear scan of hudKeys comparing H with the key. Returns the L resource id of the first
     * match, or null when nothing matches.
     */
    public static final Integer labelResId(String key) {
        Object next;
        Iterator iterator = hudKeys.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (cb.i_2.b(((na.i_2) next).H, key)) {
                break;
            }
        }
        na.i_2 pair = (na.i_2) next;
        if (pair != null) {
            return (Integer) pair.L;
        }
        return null;
    }

    /**
     * Cycles the speed unit from knots to kmh, then mph, then ms, and back to knots.
     */
    public static final String nextSpeedUnit(String unit) {
        int hashCode = unit.hashCode();
        if (hashCode != 3494) {
            if (hashCode != 106310) {
                if (hashCode != 108325) {
                    if (hashCode == 102204139 && unit.equals("knots")) {
                        return "kmh";
                    }
                } else if (unit.equals("mph")) {
                    return "ms";
                }
            } else if (unit.equals("kmh")) {
                return "mph";
            }
            // Any string whose hash is not one of the tested values ends here and restarts the
            // cycle at "knots".
            return "knots";
        }
        unit.equals("ms");
        // "ms" wraps back to "knots". The equals result above is not used, so any string with the
        // same hash also gets "knots".
        return "knots";
    }
}
