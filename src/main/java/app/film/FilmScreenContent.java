/*
 * Composable body for the film recording screen, chosen by kind. Kind 0 draws the screen; any
 * other kind calls FilmUi.filmScreen again with the same state and actions. The drawing path lays
 * out a black full-size box that holds the camera preview, built and bound through
 * FilmPreviewLambda constants along with a disposal effect. Inside the box are a round stop button
 * at the top end and a bottom column with a status label and the record ring. The label text, the
 * ring's description and whether the ring is clickable all come from the UiState's phase, seconds
 * and canExtend values.
 */
package app.film;

import androidx.compose.foundation.layout.FillElement;

import coach.tack.app.R;

import app.race2.ComposeUtil;
import app.race2.i4_2;
import app.race2.vp;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

public final class FilmScreenContent extends cb.j implements bb.e_2 {
    /**
     * Set to 0 by the two-argument constructor, which draws the screen, and to 1 by the
     * three-argument one, which only re-runs filmScreen.
     */
    public final int kind;
    public final UiState $recordingState;
    public final i4_2 $actions;

    public FilmScreenContent(UiState uiState, i4_2 actions) {
        super(2);
        this.kind = 0;
        this.$recordingState = uiState;
        this.$actions = actions;
    }

    public FilmScreenContent(UiState uiState, i4_2 actions, int changed) {
        super(2);
        this.kind = 1;
        this.$recordingState = uiState;
        this.$actions = actions;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                Integer zero = 0;
                na.q_2 unit = na.q_2.a;
                // Drawing is skipped through composer.R() only when the changed bits masked with
                // 11 equal 2 and composer.E() is true. For example, intValue 2 passes the mask but
                // 3 gives 3 and draws.
                if ((intValue & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Full-screen camera preview
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    long black = r2.q_2.b;
                    r2.g0_2 rectangle = r2.b0_2.a;
                    // The outer box fills the screen, is painted black with a rectangle shape, and
                    // carries the string "film_screen".
                    l2.o_2 screenModifier = h3.l0_2.t(androidx.compose.foundation.a_2.b(fillMaxSize, black, rectangle), "film_screen");
                    composer.W(733328855);
                    e3.i0_2 boxPolicy = k1.n_2.c(l2.b_2.H, false, composer);
                    composer.W(-1323940314);
                    int compositeKey = composer.P;
                    z1.b1_2 locals = composer.o();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 boxContent = e3.a1_2.h(screenModifier);
                    composer.Z();
                    // Each of the three layouts here (outer box, stop box, column) takes one of
                    // two branches on composer.O: composer.n with the node factory, or
                    // composer.l0().
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, locals, composer);
                    g3.h_2 setCompositeKey = g3.i_2.f;
                    // The composite key is written only when composer.O is true or the stored slot
                    // differs from compositeKey, so an unchanged key is left alone on later
                    // passes.
                    if (composer.O || !cb.i_2.b(composer.M(), compositeKey)) {
                        android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ComposeUtil.v(composer, boxContent, composer, zero, 2058660585);
                    // The preview fills the same full-size area as the box. CREATE_PREVIEW builds
                    // it and BIND_SURFACE hands its surface provider to the shared video input.
                    d4.l_2.b(FilmPreviewLambda.CREATE_PREVIEW, fillMaxSize, FilmPreviewLambda.BIND_SURFACE, composer, 438, 0);
                    // DISPOSE_EFFECT is registered with the constant unit value as its key, so no
                    // change in screen state gives it a new key.
                    z1.o_2.c(unit, FilmPreviewLambda.DISPOSE_EFFECT, composer);

                    // Round stop button in the top end corner
                    l2.g_2 topEnd = l2.b_2.M;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    l2.l_2 emptyModifier = l2.l_2.a;
                    // The stop button is aligned to the top end, padded by 12 and then sized 52,
                    // in that order.
                    l2.o_2 stopSize = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.i(l2.a_2.b(boxScope.a(emptyModifier,
                            topEnd), new k1.a0_2(3, 17)), 12), 52);
                    p1.d_2 circle = p1.e_2.a;
                    // The button is clipped to a circle and backed by a 0.55 variant of black. The
                    // next step adds a white circular border of width 2.
                    l2.o_2 stopBackground = androidx.compose.foundation.a_2.b(w8.b_2.l(stopSize, circle), r2.q_2.b(0.55F, black), rectangle);
                    long white = r2.q_2.c;
                    // A click runs FilmButtonLambda.STOP. The string "btn_film_stop" names the
                    // button, and the centred box inside it holds the glyph.
                    l2.o_2 stopModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(c8.a_2.k(stopBackground, 2, white, circle), false, null,
                            null, FilmButtonLambda.STOP, 7), "btn_film_stop");
                    l2.g_2 center = l2.b_2.T;
                    composer.W(733328855);
                    e3.i0_2 stopPolicy = k1.n_2.c(center, false, composer);
                    composer.W(-1323940314);
                    int stopKey = composer.P;
                    z1.b1_2 stopLocals = composer.o();
                    h2.b_2 stopContent = e3.a1_2.h(stopModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, stopPolicy, composer);
                    z1.o_2.T(setLocals, stopLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), stopKey)) {
                        android.support.v4.media.session.a_2.y(stopKey, composer, stopKey, setCompositeKey);
                    }
                    ComposeUtil.v(composer, stopContent, composer, zero, 2058660585);
                    // The button shows a single white square character at size sp(20).
                    g6_2.b("\u25a0", null, white, app.survey2.FilmUi.sp(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3462, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);

                    // Status label and record ring at the bottom
                    Object[] args = new Object[2];
                    // The UiState fields are read once here, so the description, label and ring
                    // below all use the same values.
                    UiState uiState = this.$recordingState;
                    int elapsedSeconds = uiState.elapsedSeconds;
                    boolean canExtend = uiState.canExtend;
                    RecordPhase recordPhase = uiState.phase;
                    int targetSeconds = uiState.targetSeconds;
                    args[0] = elapsedSeconds;
                    args[1] = targetSeconds;
                    // Elapsed and target seconds fill the description's two arguments in that
                    // order; for example, 12 and 20 become arguments 0 and 1 of film_recording_cd.
                    String contentDescription = sc.l_2.Q(R.string.film_recording_cd, args, composer);
                    l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.m(l2.a_2.b(boxScope.a(emptyModifier, l2.b_2.V),
                            new k1.a0_2(3, 16)), 0.0F, 0.0F, 0.0F, 28, 7);
                    l2.e_2 centerHorizontally = l2.b_2.b0;
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, centerHorizontally, composer);
                    composer.W(-1323940314);
                    int columnKey = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    h2.b_2 columnContent = e3.a1_2.h(columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, columnLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                        android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
                    }
                    ComposeUtil.v(composer, columnContent, composer, zero, 2058660585);
                    String label;
                    // STARTING and SAVING show fixed texts. Every other phase shows film_add15
                    // with targetSeconds when canExtend is true, or film_max with maxSeconds
                    // otherwise. For example, with target 20 and canExtend true the text formats
                    // 20.
                    switch (recordPhase) {
                        case STARTING:
                            label = org.maplibre.geojson.a_2.s(composer, -653356384, R.string.film_starting, composer, false);
                            break;
                        case SAVING:
                            label = org.maplibre.geojson.a_2.s(composer, -653353570, R.string.film_saving, composer, false);
                            break;
                        default:
                            composer.W(-653351415);
                            if (canExtend) {
                                composer.W(-653350905);
                                label = sc.l_2.Q(R.string.film_add15, new Object[]{targetSeconds}, composer);
                            } else {
                                composer.W(-653349276);
                                label = sc.l_2.Q(R.string.film_max, new Object[]{uiState.maxSeconds}, composer);
                            }
                            // These two calls close the two groups opened in the default branch,
                            // so it ends with the same group depth as the other two branches.
                            composer.s(false);
                            composer.s(false);
                            break;
                    }
                    o3.a0_2 labelStyle = ((h6_2) composer.l(j6_2.a)).h;
                    l2.o_2 labelBackground = androidx.compose.foundation.a_2.b(emptyModifier, r2.q_2.b(0.45F, black), vp.b(10));
                    // The same 10 serves as the label's first padding value and as the size of the
                    // spacer between label and ring.
                    float padding = 10;
                    g6_2.b(label, androidx.compose.foundation.layout.a_2.j(labelBackground, padding, 4), white, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.m(emptyModifier, padding), composer);
                    l2.o_2 ringSize = androidx.compose.foundation.layout.d_2.m(emptyModifier, 132);
                    composer.W(-653336491);
                    // The semantics block is rebuilt only when the description text changed or the
                    // slot is still empty. Otherwise the stored block is reused, so an unchanged
                    // description keeps the same object.
                    boolean descriptionChanged = composer.g(contentDescription);
                    Object semanticsBlock = composer.M();
                    z1.m0_2 emptySlot = z1.k_2.a;
                    if (descriptionChanged || semanticsBlock == emptySlot) {
                        semanticsBlock = new h1.r0_2(contentDescription, 16);
                        composer.i0(semanticsBlock);
                    }
                    bb.c_2 onSemantics = (bb.c_2) semanticsBlock;
                    composer.s(false);
                    l2.o_2 ringSemantics = m3.k_2.a(ringSize, false, onSemantics);
                    // The ring is clickable only while recording and while canExtend is true. For
                    // example, SAVING, or RECORDING with canExtend false, leaves it disabled.
                    boolean ringEnabled = recordPhase == RecordPhase.RECORDING && canExtend;
                    composer.W(-653332443);
                    i4_2 actions = this.$actions;
                    // The click action is cached like the semantics block and rebuilt only for a
                    // new actions object. It is a ForwardingAction of kind 9 wrapping those
                    // actions.
                    boolean actionsChanged = composer.g(actions);
                    Object ringClickBlock = composer.M();
                    if (actionsChanged || ringClickBlock == emptySlot) {
                        ringClickBlock = new app.buoy.ForwardingAction(9, actions);
                        composer.i0(ringClickBlock);
                    }
                    bb.a_2 onRingClick = (bb.a_2) ringClickBlock;
                    composer.s(false);
                    app.survey2.FilmUi.recordRing(uiState,
                            h3.l0_2.t(androidx.compose.foundation.a_2.e(ringSemantics, ringEnabled, null, null, onRingClick, 6), "btn_film_ring"),
                            composer, 0);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                // Recomposition restart of the screen
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is not used. filmScreen is called with the captured state and
                // actions and with z1.o_2.U(1) as its changed value.
                int changed = z1.o_2.U(1);
                app.survey2.FilmUi.filmScreen(this.$recordingState, this.$actions, composer, changed);
                return na.q_2.a;
            }
        }
    }
}
