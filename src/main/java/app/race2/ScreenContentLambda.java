/*
 * Runs one of the behaviours in its switch, chosen by index, and every behaviour reads or writes
 * the single r0_2 state given at construction. Most indexes are composable bodies: invoke gets a
 * composer and a changed-flags int, skips when the flags allow it, and otherwise remembers an
 * action built from the state and hands it with fixed content to ButtonComposables.button or
 * showCaptureSettings. Indexes 12 and 22 build a layout node themselves and show text taken from
 * the state, and 20 composes content stored in the state. Indexes 18 and 19 are not composable:
 * they turn two PixelBounds into a MenuTransformOrigin and store it.
 */
package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.capture2.ActionRunner;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureSettingKeys;
import app.capture2.ComposableLambdas;
import app.capture2.StateSetAction;
import app.capture3.ButtonComposables;
import w1.j6_2;
import app.capture3.MenuPositioning;
import w1.g6_2;
import w1.h6_2;
import app.film.FilmActions;
import app.film.FilmDialogs;
import app.film.RecordingDialogs;
import app.film.RemoteFilmState;
import h3.l0_2;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import app.ui.state.StateResetLambda;
import coach.tack.app.R;
import t3.s_2;
import k1.x0_2;
import bb.a_2;
import bb.e_2;
import graphics.MenuTransformOrigin;
import cb.j;
import bb.e_2;
import bb.a_2;
import z1.k_2;
import runtime.ComposerKt;
import z1.b1_2;
import z1.r0_2;
import z1.n1_2;
import na.q_2;
import o3.a0_2;
import l2.g_2;
import l2.o_2;
import l2.l_2;
import l2.f_2;
import unit.PixelBounds;

// Composable content lambdas selected by index, each bound to one state holder.
public final class ScreenContentLambda extends j implements e_2 {
    /**
     * Picks the switch branch in invoke. Values 0 to 23 have their own case, and every other
     * value, negative ones included, falls to default.
     */
    public final int index;
    /**
     * The only state any branch uses. Depending on the index it must hold a Boolean (12), a Number
     * (13), an e_2 (20) or a RemoteFilmState (22), or the casts in those cases throw
     * ClassCastException; 18 and 19 write a MenuTransformOrigin into it.
     */
    public final r0_2 state;

    /**
     * The 2 handed to the superclass matches the two arguments invoke takes.
     */
    public ScreenContentLambda(r0_2 state, int index) {
        super(2);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch returns q_2.INSTANCE, so the result carries no information. The work is the
        // side effect on the composer or on the state.
        switch (index) {
            case 0:
                // In composable branches arg1 must be the composer and arg2 a Number holding the
                // changed flags; any other type throws ClassCastException.
                z1.n_2 composer = (z1.n_2) arg1;
                // Skips only when the masked flags equal exactly 2 and the composer allows
                // skipping. Flags 2 give 2 & 0xb = 2 and skip, while flags 3 give 3 and flags 10
                // give 10, so both of those recompose.
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(835061021);
                    Object cached = composer.rememberedValue();
                    // EMPTY marks a slot that has never been written. The StateResetLambda is
                    // built on the first composition only, and the same instance is reused on
                    // every later recomposition.
                    if (cached == k_2.EMPTY) {
                        cached = new StateResetLambda(state, 3);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    // Closes the group opened for the remembered value before any content is
                    // emitted, so the button's own groups are not nested inside it. Each
                    // startReplaceableGroup here must stay paired with this end.
                    composer.end(false);
                    // Because the remembered action is the same object on each recomposition, the
                    // button sees no change from that argument.
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas2.lambda4, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 1:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-535371846);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Same remember pattern as case 0, but with StateResetLambda kind 10, and
                        // the action goes to showCaptureSettings instead of a button.
                        cached = new StateResetLambda(state, 10);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    CaptureDashboardKt.showCaptureSettings(action, composer, 6);
                }
                return q_2.INSTANCE;
            case 2:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-535286203);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Uses StateResetLambda kind 26. aboutScreen receives the action as its
                        // second argument, after a null first argument.
                        cached = new StateResetLambda(state, 26);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    SailingHelpersKt.aboutScreen(null, action, composer, 48, 1);
                }
                return q_2.INSTANCE;
            case 3:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-534873989);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Also opens capture settings like case 1, but through ScreenSetter2 kind
                        // 1, so the two indexes differ only in the action they hand over.
                        cached = new ScreenSetter2(state, 1);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    CaptureDashboardKt.showCaptureSettings(action, composer, 6);
                }
                return q_2.INSTANCE;
            case 4:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1894855466);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Cases 4 through 11 repeat the button pattern and differ only in the
                        // action class, its kind and the content lambda; here that is
                        // ScreenSetter2 kind 23 with ThemeTokens.composableLambda16.
                        cached = new ScreenSetter2(state, 23);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda16, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 5:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(492900769);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Uses NavigateLambda kind 28, paired with ThemeTokens.composableLambda2.
                        cached = new NavigateLambda(state, 28);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda2, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 6:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1258415783);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // FlagSetterLambda kinds 2, 4, 8, 17, 20 and 22 back cases 6 to 11, in
                        // that order.
                        cached = new FlagSetterLambda(state, 2);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda21, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 7:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1258446474);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new FlagSetterLambda(state, 4);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda23, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 8:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(100955278);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new FlagSetterLambda(state, 8);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda7, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 9:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1350587858);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new FlagSetterLambda(state, 17);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    // Unlike its neighbours, this button passes a testTag modifier,
                    // "horn_test_cancel", so UI tests can locate it. The two trailing integers
                    // change together with that non-null modifier, the same pair used for the
                    // tagged stop button in case 22.
                    ButtonComposables.button(action, l0_2.testTag(l_2.INSTANCE, "horn_test_cancel"), false, null, null, null, null, FeatureFlags.voiceEnabled, composer, 805306422, 508);
                }
                return q_2.INSTANCE;
            case 10:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1051309884);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new FlagSetterLambda(state, 20);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas3.composableLambda6, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 11:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-20409894);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new FlagSetterLambda(state, 22);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ScreenContentCache.routeMapContent, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 12:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a layout node by hand with a TOP_START measure policy, then shows one
                    // glyph inside it.
                    g_2 alignment = l2.b_2.TOP_START;
                    composer.startReplaceableGroup(733328855);
                    i0_2 measurePolicy = k1.n_2.rememberBoxMeasurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hash = composer.compoundKeyHash;
                    b1_2 localMap = composer.currentCompositionLocalMap();
                    g3.i_2.COMPANION.getClass();
                    a_2 factory = g3.i_2.constructor;
                    h2.b_2 content = LayoutHelper.materializerOf(l_2.INSTANCE);
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(g3.i_2.setMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(g3.i_2.setCompositionLocalMap, localMap, composer);
                    e_2 setter = g3.i_2.setCompositeKeyHash;
                    // The compound key hash is written when inserting, or when the remembered
                    // value differs from the current hash. For example, a stored 17 against a
                    // current 42 triggers a write, while equal values skip it.
                    if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), hash)) {
                        android.support.v4.media.session.a_2.y(hash, composer, hash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                    // Reads the state as a Boolean in the theme's titleMedium style: true shows
                    // the pause sign U+23F8 and false shows the play sign U+25B6.
                    g6_2.text(((Boolean) state.getValue()).booleanValue() ? "\u23f8" : "\u25b6", null, TackColors.glyphColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.LOCAL)).titleMedium, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return q_2.INSTANCE;
            case 13:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nothing is remembered here. The text is the replay_speed string formatted
                    // with the state as an int, so a state of 1.5 shows as 1 because intValue
                    // truncates.
                    g6_2.text(SurveyUi.getStringWithArgs(R.string.replay_speed, new Object[]{((Number) state.getValue()).intValue()}, composer), androidx.compose.foundation.layout.a_2.j(l_2.INSTANCE, 10, 8), TackColors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.LOCAL)).labelLarge, composer, 48, 0, 65528);
                }
                return q_2.INSTANCE;
            case 14:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-429058902);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Cases 14 to 16 use StateSetAction kinds 1, 3 and 21, with content
                        // lambdas 14, 16 and 20 from ComposableLambdas.
                        cached = new StateSetAction(state, 1);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas.composableLambda14, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 15:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-2014389406);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new StateSetAction(state, 3);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas.composableLambda16, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 16:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-942863553);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new StateSetAction(state, 21);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas.composableLambda20, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 17:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-181183138);
                    r0_2 localState = state;
                    // Unlike the EMPTY-only checks, this also rebuilds the ActionRunner whenever
                    // composer.changed reports a different state object. That keeps the remembered
                    // action tied to the current holder.
                    boolean changed = composer.changed(localState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == k_2.EMPTY) {
                        cached = new ActionRunner(localState, 1);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, CaptureSettingKeys.settingFour, composer, 805306368, 510);
                }
                return q_2.INSTANCE;
            case 18:
                // Not composable: arg1 and arg2 are two PixelBounds. Their packed transform origin
                // is wrapped and written to the state on every call, with no skipping and nothing
                // remembered.
                long packed = MenuPositioning.calculateTransformOrigin((PixelBounds) arg1, (PixelBounds) arg2);
                MenuTransformOrigin newValue = new MenuTransformOrigin(packed);
                state.setValue(newValue);
                return q_2.INSTANCE;
            case 19:
                // Identical to case 18; both indexes write the same computed origin.
                packed = MenuPositioning.calculateTransformOrigin((PixelBounds) arg1, (PixelBounds) arg2);
                newValue = new MenuTransformOrigin(packed);
                state.setValue(newValue);
                return q_2.INSTANCE;
            case 20:
                composer = (z1.n_2) arg1;
                // Masks with 3 instead of 0xb, so flags 10 give 10 & 3 = 2 and may skip here,
                // while case 0 would recompose with them. Otherwise the e_2 held in the state is
                // invoked with this composer and flags 0.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((e_2) state.getValue()).invoke(composer, 0);
                }
                return q_2.INSTANCE;
            case 21:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1489752338);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        // Uses ActionRunner kind 6 with FilmDialogs.CANCEL_BUTTON_CONTENT,
                        // remembered once as in case 0.
                        cached = new ActionRunner(state, 6);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, FilmDialogs.CANCEL_BUTTON_CONTENT, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
            case 22:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float horizontal = 12;
                    float vertical = 8;
                    l_2 base = l_2.INSTANCE;
                    // Follows the same node-building sequence as case 12. It uses a row measure
                    // policy with START arrangement and vertical centring, and the modifier comes
                    // from a_2.j with 12 and 8.
                    o_2 padded = androidx.compose.foundation.layout.a_2.j(base, horizontal, vertical);
                    f_2 alignment = l2.b_2.CENTER_VERTICALLY;
                    composer.startReplaceableGroup(693286680);
                    i0_2 measurePolicy = x0_2.rowMeasurePolicy(k1.i_2.START, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hash = composer.compoundKeyHash;
                    b1_2 localMap = composer.currentCompositionLocalMap();
                    g3.i_2.COMPANION.getClass();
                    a_2 factory = g3.i_2.constructor;
                    h2.b_2 content = LayoutHelper.materializerOf(padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(g3.i_2.setMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(g3.i_2.setCompositionLocalMap, localMap, composer);
                    e_2 setter = g3.i_2.setCompositeKeyHash;
                    if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), hash)) {
                        android.support.v4.media.session.a_2.y(hash, composer, hash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                    // The notice text embeds the label of the RemoteFilmState held in the state.
                    String text = SurveyUi.getStringWithArgs(R.string.rf_notice, new Object[]{((RemoteFilmState) state.getValue()).label}, composer);
                    long color = TackColors.textColor();
                    s_2 weight = s_2.BOLD;
                    a0_2 style = ((h6_2) composer.consume(j6_2.LOCAL)).bodyMedium;
                    float weightValue = 1.0F;
                    // A weight must be above zero and is capped at Float.MAX_VALUE. The literal
                    // 1.0 passes both checks, so the text gets weight 1.0 with fill true and takes
                    // the row width left beside the button.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    g6_2.text(text, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), color, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65496);
                    // The stop action is a shared constant, so nothing is remembered. Its testTag
                    // "btn_remote_film_stop" identifies the button, which follows the weighted
                    // text in the row.
                    ButtonComposables.button(FilmActions.STOP_REMOTE_FILM, l0_2.testTag(base, "btn_remote_film_stop"), false, null, null, null, null, RecordingDialogs.STOP_BUTTON_CONTENT, composer, 805306422, 508);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return q_2.INSTANCE;
            case 23:
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(656839452);
                    r0_2 localState = state;
                    boolean changed = composer.changed(localState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == k_2.EMPTY) {
                        // Like case 17, the action is rebuilt when the state object changes; here
                        // it is ActionRunner kind 9 with RecordingDialogs.CLOSE_BUTTON_CONTENT.
                        cached = new ActionRunner(localState, 9);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, RecordingDialogs.CLOSE_BUTTON_CONTENT, composer, 805306368, 510);
                }
                return q_2.INSTANCE;
            default:
                // Any index outside 0 to 23 lands here. It remembers ActionRunner kind 11 once and
                // pairs it with the consent cancel content.
                composer = (z1.n_2) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1842412786);
                    Object cached = composer.rememberedValue();
                    if (cached == k_2.EMPTY) {
                        cached = new ActionRunner(state, 11);
                        composer.updateRememberedValue(cached);
                    }
                    a_2 action = (a_2) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, RecordingDialogs.CONSENT_CANCEL_BUTTON_CONTENT, composer, 805306374, 510);
                }
                return q_2.INSTANCE;
        }
    }
}
