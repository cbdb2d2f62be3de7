/*
 * Holds a two-argument composable body whose branch is fixed by the constructor that built it.
 * Mode 0 lays out a full-screen column tagged "replay_screen". It holds a top row with a close
 * button, then a box that shows one of three things: an error title with retry and close buttons,
 * the WebView with an optional loading overlay, or nothing. Mode 1 calls w1.l1_2.f again with
 * button arguments stored earlier. The same fields carry different types in each mode, so the
 * casts in j only work for the mode set by the matching constructor.
 */
package lt.velroren.app.screens;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import effects.EffectLambda;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import views.ViewLambda;

/* Variant 0 draws the replay screen, variant 1 re-invokes a button composable. */
public final class ReplayScreen extends cb.j implements bb.e_2 {

    /**
     * The first constructor sets 0 and the second sets 1; j runs the first case for 0 and the
     * default case for anything else.
     */
    public final int variant;
    /**
     * In mode 0 a true value shows the error panel in place of the page. In mode 1 it is passed on
     * as the button's enabled argument.
     */
    public final boolean flag;

    /**
     * In mode 0 this is the string resource id for the error title. In mode 1 it is the changed
     * bits, which are passed through z1.o_2.U.
     */
    public final int primaryValue;

    /**
     * In mode 0 this is the WebView, and null leaves the box empty unless the error panel is
     * showing. In mode 1 it is the button modifier.
     */
    public final Object target;
    /**
     * Together with the next two fields, this holds in mode 0 the holders that the retry callback
     * captures, and the second one also gates the loading overlay. In mode 1 the three fields hold
     * colors, interaction source and content.
     */
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;

    /**
     * In mode 0 this callback backs the top close button and the error close button, and it goes
     * into the AppActionHandler. In mode 1 it is the button's click callback.
     */
    public final bb.a_2 callback;
    /**
     * In mode 0 this is the string resource id for the text under the loading indicator. In mode 1
     * it is the default bits, passed on unchanged.
     */
    public final int secondaryValue;

    /**
     * Selects mode 0. loadingState must hold a Boolean, because j casts its value to Boolean
     * whenever the WebView is non-null and showError is false.
     */
    public ReplayScreen(boolean showError, WebView webView, bb.a_2 onDismiss, int titleRes, z1.r0_2 stateHolder, z1.r0_2 loadingState, z1.v0_2 intState, int loadingTextRes) {
        super(2);
        this.variant = 0;
        this.flag = showError;
        this.target = webView;
        this.callback = onDismiss;
        this.primaryValue = titleRes;
        this.firstState = stateHolder;
        this.secondState = loadingState;
        this.thirdState = intState;
        this.secondaryValue = loadingTextRes;
    }

    /**
     * Selects mode 1 and stores one button call's arguments so that j can call w1.l1_2.f again
     * with them.
     */
    public ReplayScreen(bb.a_2 onClick, l2.o_2 modifier, boolean enabled, w1.y1_2 colors, j1.k_2 interactionSource, h2.b_2 content, int changed, int defaults) {
        super(2);
        this.variant = 1;
        this.callback = onClick;
        this.target = modifier;
        this.flag = enabled;
        this.firstState = colors;
        this.secondState = interactionSource;
        this.thirdState = content;
        this.primaryValue = changed;
        this.secondaryValue = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                int changed = ((Number) obj2).intValue();
                l2.e_2 centerHorizontally = l2.b_2.b0;
                WebView webView = (WebView) this.target;
                // This boxed zero is the last argument to every emitContent and content call
                // below.
                Integer zero = 0;
                // The whole body is skipped through composer.R() only when the masked bits equal 2
                // and composer.E() is true. For example, 2 & 0xb gives 2 and may skip, while 3 &
                // 0xb gives 3 and always draws.
                if ((changed & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The window of the hosting dialog, if the screen is shown in one
                    ViewParent parent = ((View) composer.l(AndroidCompositionLocals_androidKt.f)).getParent();
                    e4.n_2 dialogProvider;
                    if (parent instanceof e4.n_2) {
                        dialogProvider = (e4.n_2) parent;
                    } else {
                        dialogProvider = null;
                    }
                    Window window;
                    // The window is read from e4.l_2's a0 only when the parent view is an e4.n_2;
                    // otherwise it stays null, and that null still goes into the effect keys and
                    // the EffectLambda.
                    if (dialogProvider != null) {
                        window = ((e4.l_2) dialogProvider).a0;
                    } else {
                        window = null;
                    }
                    // Re-run the window effect when the window or the screen geometry changes
                    Object[] effectKeys = new Object[4];
                    effectKeys[0] = window;
                    Configuration configuration = (Configuration) composer.l(AndroidCompositionLocals_androidKt.a);
                    effectKeys[1] = configuration.orientation;
                    effectKeys[2] = configuration.screenWidthDp;
                    effectKeys[3] = configuration.screenHeightDp;
                    z1.o_2.h(effectKeys, new EffectLambda(window, null, 2), composer);
                    bb.a_2 onDismiss = this.callback;
                    boolean showError = this.flag;
                    // c0.t_2.a receives true and an AppActionHandler built from the same
                    // showError, WebView and onDismiss values that the visible UI uses, with
                    // selector 3.
                    c0.t_2.a(true, new app.join2.AppActionHandler(showError, webView, onDismiss, 3), composer, 6, 0);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    // The root modifier fills the size, paints TextDefaults.backgroundColor() with
                    // r2.b0_2.a, and is tagged "replay_screen" through h3.l0_2.t.
                    l2.o_2 screenModifier = h3.l0_2.t(jc.l2_2.M(androidx.compose.foundation.a_2.b(fillMaxSize, TextDefaults.backgroundColor(), r2.b0_2.a)),
                            "replay_screen");
                    z1.r0_2 stateHolder = (z1.r0_2) this.firstState;
                    z1.r0_2 loadingState = (z1.r0_2) this.secondState;
                    z1.v0_2 intState = (z1.v0_2) this.thirdState;
                    // Each layout here follows one fixed order: open the groups, get the measure
                    // policy, read the key and locals, then create a node with nodeFactory when
                    // composer.O is set or reuse one through l0. It then writes the policy, locals
                    // and key hash. The later a_2.C(composer, false, true, false, false) calls
                    // close these scopes in reverse, so they must stay paired.
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnKey = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 columnContent = e3.a1_2.h(screenModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    g3.h_2 setLocalMap = g3.i_2.d;
                    z1.o_2.T(setLocalMap, columnLocals, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    // The key hash is written when nodes are being inserted, or when the slot
                    // value read by composer.M() differs from columnKey.
                    if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                        android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKeyHash);
                    }
                    ComposeUtil.emitContent(composer, columnContent, composer, zero, 2058660585);
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                            1.0F), 4, 0.0F, 2);
                    l2.f_2 rowAlignment = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
                    composer.W(-1323940314);
                    int rowKey = composer.P;
                    z1.b1_2 rowLocals = composer.o();
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    z1.o_2.T(setLocalMap, rowLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                        android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setCompositeKeyHash);
                    }
                    ComposeUtil.emitContent(composer, rowContent, composer, zero, 2058660585);
                    // The "replay_close" button calls the same callback as the close button in the
                    // error panel.
                    l2.o_2 closeModifier = h3.l0_2.t(modifierCompanion, "replay_close");
                    h2.b_2 closeContent = ScreenComposables.closeXButton;
                    bb.a_2 onClose = this.callback;
                    w1.l1_2.n(onClose, closeModifier, false, null, null, null, null, closeContent, composer, 805306416, 508);
                    // This closes the top row before the box opens, which makes the box the
                    // column's second child.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    // The box content depends on showError and on whether webView is null, and the
                    // three cases below are mutually exclusive.
                    l2.o_2 boxModifier = k1.r_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F));
                    composer.W(733328855);
                    e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer);
                    composer.W(-1323940314);
                    int boxKey = composer.P;
                    z1.b1_2 boxLocals = composer.o();
                    h2.b_2 boxContent = e3.a1_2.h(boxModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
                    z1.o_2.T(setLocalMap, boxLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), boxKey)) {
                        android.support.v4.media.session.a_2.y(boxKey, composer, boxKey, setCompositeKeyHash);
                    }
                    ComposeUtil.emitContent(composer, boxContent, composer, zero, 2058660585);
                    // showError is checked first, so the error panel replaces the page even when
                    // webView is non-null.
                    if (showError) {
                        // Error message with retry and dismiss buttons
                        composer.W(-49861635);
                        l2.o_2 errorModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 24);
                        k1.c_2 centerArrangement = k1.i_2.d;
                        composer.W(-483455358);
                        e3.i0_2 errorPolicy = k1.q_2.a(centerArrangement, centerHorizontally, composer);
                        composer.W(-1323940314);
                        int errorKey = composer.P;
                        z1.b1_2 errorLocals = composer.o();
                        h2.b_2 errorContent = e3.a1_2.h(errorModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, errorPolicy, composer);
                        z1.o_2.T(setLocalMap, errorLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), errorKey)) {
                            android.support.v4.media.session.a_2.y(errorKey, composer, errorKey, setCompositeKeyHash);
                        }
                        ComposeUtil.emitContent(composer, errorContent, composer, zero, 2058660585);
                        // The title text comes from resource primaryValue, drawn in
                        // TextDefaults.titleColor() with a z3.i_2(3) argument.
                        w1.g6_2.b(sc.l_2.P(this.primaryValue, composer), null, TextDefaults.titleColor(), 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 130554);
                        l2.o_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
                        // The retry and close buttons sit in a row spaced by k1.i_2.g(12), with a
                        // 16 argument in the row modifier.
                        k1.f_2 spacedArrangement = k1.i_2.g(12);
                        composer.W(693286680);
                        e3.i0_2 buttonRowPolicy = k1.x0_2.a(spacedArrangement, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int buttonRowKey = composer.P;
                        z1.b1_2 buttonRowLocals = composer.o();
                        h2.b_2 buttonRowContent = e3.a1_2.h(buttonRowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, buttonRowPolicy, composer);
                        z1.o_2.T(setLocalMap, buttonRowLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), buttonRowKey)) {
                            android.support.v4.media.session.a_2.y(buttonRowKey, composer, buttonRowKey, setCompositeKeyHash);
                        }
                        ComposeUtil.emitContent(composer, buttonRowContent, composer, zero, 2058660585);
                        composer.W(-1060334520);
                        // Remembered retry callback
                        Object remembered = composer.M();
                        // The DispatchLambda is built only when the slot holds z1.k_2.a, then
                        // stored with i0, so recompositions reuse the first instance. Holders
                        // passed to a later constructor call would therefore not reach it.
                        if (remembered == z1.k_2.a) {
                            remembered = new app.sos.dispatch.DispatchLambda(stateHolder, loadingState, intState, 25);
                            composer.i0(remembered);
                        }
                        bb.a_2 onRetry = (bb.a_2) remembered;
                        // This closes group -1060334520, which was opened around the remembered
                        // callback.
                        composer.s(false);
                        w1.l1_2.n(onRetry, h3.l0_2.t(modifierCompanion, "replay_retry"), false, null, null, null, null, ScreenComposables.retryButton, composer,
                                805306422, 508);
                        // This second button calls onClose, the same callback as the top
                        // "replay_close" button.
                        w1.l1_2.n(onClose, null, false, null, null, null, null, ScreenComposables.closeButton, composer, 805306368, 510);
                        // The first of these two calls closes the button row and the second closes
                        // the error column.
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // This closes group -49861635, opened for the error branch.
                        composer.s(false);
                    } else if (webView != null) {
                        // The page itself, with a progress indicator while it loads
                        composer.W(-49016451);
                        // The WebView is hosted through ViewLambda with selector 29 and fills the
                        // box.
                        d4.l_2.b(new ViewLambda(29, webView), fillMaxSize, null, composer, 48, 4);
                        // The loading column comes after the page in the same box and is composed
                        // only while loadingState reads true.
                        if ((Boolean) loadingState.getValue()) {
                            k1.c_2 centerArrangement = k1.i_2.d;
                            composer.W(-483455358);
                            e3.i0_2 loadingPolicy = k1.q_2.a(centerArrangement, centerHorizontally, composer);
                            composer.W(-1323940314);
                            int loadingKey = composer.P;
                            z1.b1_2 loadingLocals = composer.o();
                            h2.b_2 loadingContent = e3.a1_2.h(fillMaxSize);
                            composer.Z();
                            if (composer.O) {
                                composer.n(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(setMeasurePolicy, loadingPolicy, composer);
                            z1.o_2.T(setLocalMap, loadingLocals, composer);
                            if (composer.O || !cb.i_2.b(composer.M(), loadingKey)) {
                                android.support.v4.media.session.a_2.y(loadingKey, composer, loadingKey, setCompositeKeyHash);
                            }
                            // Here loadingContent.i is called and group 2058660585 is opened in
                            // two separate steps, whereas the other layouts pass both to
                            // ComposeUtil.emitContent.
                            loadingContent.i(new z1.n1_2(composer), composer, zero);
                            composer.W(2058660585);
                            app.capture3.x3_2.b(null, TextDefaults.textColor(), 0.0F, 0L, 0, composer, 0, 29);
                            // The text below the indicator comes from resource secondaryValue,
                            // drawn in TextDefaults.errorColor() with a 12 argument to its
                            // modifier.
                            String loadingText = sc.l_2.P(this.secondaryValue, composer);
                            long textColor = TextDefaults.errorColor();
                            w1.g6_2.b(loadingText, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13), textColor,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                    131064);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        }
                        // This closes group -49016451, opened for the WebView branch.
                        composer.s(false);
                    } else {
                        // When there is no error and no WebView, an empty group -48547483 is
                        // opened and closed right away, so the box stays empty.
                        composer.W(-48547483);
                        composer.s(false);
                    }
                    // The first of these two calls closes the box and the second closes the root
                    // column opened at the start.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.a;
            }
            // Mode 1 sets bit 0 in primaryValue before z1.o_2.U, so 6 becomes 7. It passes
            // secondaryValue on unchanged and calls w1.l1_2.f with this composer.
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                l2.o_2 modifier = (l2.o_2) this.target;
                w1.y1_2 colors = (w1.y1_2) this.firstState;
                j1.k_2 interactionSource = (j1.k_2) this.secondState;
                h2.b_2 content = (h2.b_2) this.thirdState;
                int changedFlags = z1.o_2.U(this.primaryValue | 1);
                int defaultFlags = this.secondaryValue;
                w1.l1_2.f(this.callback, modifier, this.flag, colors, interactionSource, content, composer, changedFlags, defaultFlags);
                return na.q_2.a;
            }
        }
    }
}
