package app.race2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.capture2.ActionRunner;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureSettingKeys;
import app.capture2.ComposableLambdas;
import app.capture2.StateSetAction;
import app.capture3.ButtonComposables;
import app.capture3.LocalTackTypography;
import app.capture3.MenuPositioning;
import app.capture3.TextKt;
import app.capture3.Typography;
import app.film.FilmActions;
import app.film.FilmDialogs;
import app.film.RecordingDialogs;
import app.film.RemoteFilmState;
import app.sync.ModifierExt;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;
import app.ui.state.StateResetLambda;
import coach.tack.app.R;
import collect.core.FontWeight;
import composable.ComposableLambda;
import foundation.Arrangement2;
import foundation.BoxMeasurePolicies;
import foundation.RowMeasurePolicies;
import functions.Function0;
import functions.Function2;
import graphics.MenuTransformOrigin;
import jvm.Intrinsics;
import jvm.LambdaBase;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.UpdaterScope;
import stdlib.Unit;
import text.TextStyle;
import ui.Alignment;
import ui.BiasedAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import unit.PixelBounds;

// Composable content lambdas selected by index, each bound to one state holder.
public final class ScreenContentLambda extends LambdaBase implements Function2 {
    /**
     * Chooses which branch invoke runs and is fixed at construction. Any value outside 0 to 23,
     * including a negative one, falls to the default branch.
     */
    public final int index;
    /**
     * This is the holder each branch reads or writes. Branches expect different value types:
     * Boolean for 12, Number for 13, Function2 for 20 and RemoteFilmState for 22. A value of any
     * other type fails the cast during composition.
     */
    public final MutableState state;

    /**
     * The 2 passed to the base is the arity, matching the two arguments invoke receives.
     */
    public ScreenContentLambda(MutableState state, int index) {
        super(2);
        this.index = index;
        this.state = state;
    }

    /**
     * In most branches arg1 is the Composer and arg2 the Integer change flags. Branches 18 and 19
     * instead take two PixelBounds and compose nothing. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (index) {
            case 0:
                Composer composer = (Composer) arg1;
                // If the change bits masked by 0xb equal 2 and the composer allows skipping,
                // nothing this content depends on has changed. The group is then jumped over and
                // the previous output stays. Every composing branch repeats this check except 20,
                // which uses a narrower mask.
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group key only has to stay the same across recompositions of this call
                    // site. Each start must stay paired with the end(false) below, or the slot
                    // table falls out of step.
                    composer.startReplaceableGroup(835061021);
                    // The action is built only on the first composition, while the slot still
                    // holds EMPTY. Later passes reuse it, so the button gets the same Function0
                    // instance every time. Branches 1 to 11, 14 to 16, 21 and the default branch
                    // follow the same pattern.
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new StateResetLambda(state, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    // Only the action and the content lambda differ between the button branches.
                    // The trailing integers are identical across them, apart from the tagged
                    // buttons and branches 17 and 23.
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas2.lambda4, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-535371846);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new StateResetLambda(state, 10);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    CaptureDashboardKt.showCaptureSettings(action, composer, 6);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-535286203);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new StateResetLambda(state, 26);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    SailingHelpersKt.aboutScreen(null, action, composer, 48, 1);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-534873989);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new ScreenSetter2(state, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    CaptureDashboardKt.showCaptureSettings(action, composer, 6);
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1894855466);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new ScreenSetter2(state, 23);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda16, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(492900769);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new NavigateLambda(state, 28);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda2, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1258415783);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new FlagSetterLambda(state, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda21, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1258446474);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new FlagSetterLambda(state, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda23, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(100955278);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new FlagSetterLambda(state, 8);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ThemeTokens.composableLambda7, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1350587858);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new FlagSetterLambda(state, 17);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    // This is the one button among these branches that carries a test tag, so UI
                    // tests can find it.
                    ButtonComposables.button(action, ModifierExt.testTag(ModifierCompanion.INSTANCE, "horn_test_cancel"), false, null, null, null, null, FeatureFlags.voiceEnabled, composer, 805306422, 508);
                }
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1051309884);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new FlagSetterLambda(state, 20);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas3.composableLambda6, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-20409894);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new FlagSetterLambda(state, 22);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ScreenContentCache.routeMapContent, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a Box inline. The node is created on first insertion and reused on
                    // later passes. Its measure policy and composition locals are set before any
                    // child is emitted.
                    BiasedAlignment alignment = Alignment.TOP_START;
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeNodeCompanion.COMPANION.getClass();
                    NodeFactory factory = ComposeNode.constructor;
                    ComposableLambda content = LayoutHelper.materializerOf(ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeNode.setMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(ComposeNode.setCompositionLocalMap, localMap, composer);
                    ComposeNodeSetter setter = ComposeNode.setCompositeKeyHash;
                    // The compound key hash is written only on insertion, or when the remembered
                    // hash differs. Unchanged passes skip the write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        android.support.v4.media.session.a_2.y(hash, composer, hash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new UpdaterScope(composer), composer, 2058660585);
                    // Shows the pause glyph while the state is true and the play glyph while it is
                    // false.
                    TextKt.text(((Boolean) state.getValue()).booleanValue() ? "\u23f8" : "\u25b6", null, Clock3.glyphColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTackTypography.LOCAL)).titleMedium, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The state value is truncated to an int before formatting, so a value of 1.5
                    // would be shown as 1.
                    TextKt.text(SurveyUi.getStringWithArgs(R.string.replay_speed, new Object[]{((Number) state.getValue()).intValue()}, composer), androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 10, 8), Clock3.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTackTypography.LOCAL)).labelLarge, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-429058902);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new StateSetAction(state, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas.composableLambda14, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 15:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-2014389406);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new StateSetAction(state, 3);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas.composableLambda16, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-942863553);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new StateSetAction(state, 21);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, ComposableLambdas.composableLambda20, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-181183138);
                    MutableState localState = state;
                    // Unlike most branches, the cached action here is also rebuilt when the state
                    // object differs from the one seen on the previous pass. This keeps it from
                    // acting on a stale holder. Branch 23 does the same.
                    boolean changed = composer.changed(localState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerEmpty.EMPTY) {
                        cached = new ActionRunner(localState, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, CaptureSettingKeys.settingFour, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 18:
                // Recomputes the transform origin from the two bounds and stores it in the state
                // on every call. Branch 19 is identical.
                long packed = MenuPositioning.calculateTransformOrigin((PixelBounds) arg1, (PixelBounds) arg2);
                MenuTransformOrigin newValue = new MenuTransformOrigin(packed);
                state.setValue(newValue);
                return Unit.INSTANCE;
            case 19:
                packed = MenuPositioning.calculateTransformOrigin((PixelBounds) arg1, (PixelBounds) arg2);
                newValue = new MenuTransformOrigin(packed);
                state.setValue(newValue);
                return Unit.INSTANCE;
            case 20:
                composer = (Composer) arg1;
                // Only the low two bits are tested here, not the 0xb mask used elsewhere. When not
                // skipped, the stored content is invoked with change flags 0.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((Function2) state.getValue()).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            case 21:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1489752338);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new ActionRunner(state, 6);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, FilmDialogs.CANCEL_BUTTON_CONTENT, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            case 22:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding is 12 horizontally and 8 vertically, around a row whose children are
                    // centred vertically.
                    float horizontal = 12;
                    float vertical = 8;
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    Modifier padded = androidx.compose.foundation.layout.a_2.j(base, horizontal, vertical);
                    VerticalAlignment alignment = Alignment.CENTER_VERTICALLY;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement2.START, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeNodeCompanion.COMPANION.getClass();
                    NodeFactory factory = ComposeNode.constructor;
                    // The padding reaches the row through this materialized modifier.
                    ComposableLambda content = LayoutHelper.materializerOf(padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeNode.setMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(ComposeNode.setCompositionLocalMap, localMap, composer);
                    ComposeNodeSetter setter = ComposeNode.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        android.support.v4.media.session.a_2.y(hash, composer, hash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new UpdaterScope(composer), composer, 2058660585);
                    // The label of the current RemoteFilmState fills in the rf_notice string.
                    String text = SurveyUi.getStringWithArgs(R.string.rf_notice, new Object[]{((RemoteFilmState) state.getValue()).label}, composer);
                    long color = Clock3.textColor();
                    FontWeight weight = FontWeight.BOLD;
                    TextStyle style = ((Typography) composer.consume(LocalTackTypography.LOCAL)).bodyMedium;
                    // A weight must be greater than zero and is capped at Float.MAX_VALUE. A
                    // weight of 1.0 passes both limits, so the text takes the row width left over
                    // after the stop button, and the button stays at the end.
                    float weightValue = 1.0F;
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    TextKt.text(text, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), color, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65496);
                    // The stop button calls FilmActions.STOP_REMOTE_FILM directly, without a
                    // remembered wrapper. It carries a test tag so UI tests can find it.
                    ButtonComposables.button(FilmActions.STOP_REMOTE_FILM, ModifierExt.testTag(base, "btn_remote_film_stop"), false, null, null, null, null, RecordingDialogs.STOP_BUTTON_CONTENT, composer, 805306422, 508);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            case 23:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(656839452);
                    MutableState localState = state;
                    boolean changed = composer.changed(localState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerEmpty.EMPTY) {
                        cached = new ActionRunner(localState, 9);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, RecordingDialogs.CLOSE_BUTTON_CONTENT, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            // Handles index 24 and any value not listed above, including negatives.
            default:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1842412786);
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerEmpty.EMPTY) {
                        cached = new ActionRunner(state, 11);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.end(false);
                    ButtonComposables.button(action, null, false, null, null, null, null, RecordingDialogs.CONSENT_CANCEL_BUTTON_CONTENT, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
