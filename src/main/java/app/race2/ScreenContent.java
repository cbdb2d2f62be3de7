/*
 * Composable page content with three forms chosen by kind, nested so that each outer form builds
 * the next one. Kind 2 passes a kind 1 instance through h2.g_2.b to TextDefaults.renderSurface.
 * Kind 1 shows PrefsBanner and the crash dialog, provides an item provider for h1.v0_2.a, wrapped
 * in a PressStateDelegate while RuntimeFlags.enabledState is true, and runs a kind 0 instance with
 * it. Kind 0 lays out the main page. sailMode, motionCheck and route pass unchanged through every
 * level to PrefsStore.ScreenBody, and each form returns na.q_2.a.
 */
package app.race2;

import androidx.compose.ui.focus.FocusTargetNode$FocusTargetElement;

import app.distress.SosFullscreenKt;
import app.distress.SosScreens;
import app.join.CoachJoinScreen;
import app.recording.AppHelpers;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;
import app.ui2.SyncJob;

public final class ScreenContent extends cb.j implements bb.e_2 {
    public final int kind;
    public final String sailMode;
    public final MotionCheckResult motionCheck;
    public final String route;

    /**
     * kind is the last argument here but the first field; each nested level is built from the same
     * three values with a lower kind.
     */
    public ScreenContent(String str, MotionCheckResult motionCheckResult, String str2, int i) {
        super(2);
        this.kind = i;
        this.sailMode = str;
        this.motionCheck = motionCheckResult;
        this.route = str2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                // When the flags masked with 11 equal 2 and composer.E() is true, only
                // composer.R() runs and nothing below is drawn; the same check guards all three
                // kinds.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The flag is read once, and the same Boolean goes both to SyncJob and to
                    // z1.o_2.e, so both see one value in a pass. Unboxing it means a null state
                    // value would throw NullPointerException.
                    Boolean enabled = (Boolean) RuntimeFlags.enabledState.getValue();
                    boolean zBooleanValue = enabled;
                    p2.f_2 focusManager = (p2.f_2) composer.l(h3.g1_2.f);
                    composer.W(1731366430);
                    Object objNextSlot = composer.M();
                    // A new p2.p_2 is created only when composer.M() returns the z1.k_2.a marker,
                    // and it is then passed to composer.i0; otherwise the object returned by M()
                    // is used.
                    if (objNextSlot == z1.k_2.a) {
                        objNextSlot = new p2.p_2();
                        composer.i0(objNextSlot);
                    }
                    p2.p_2 focusRequester = (p2.p_2) objNextSlot;
                    composer.s(false);
                    z1.o_2.e(new SyncJob(zBooleanValue, focusManager, focusRequester, null), enabled, composer);
                    // The same focusRequester object is passed both to SyncJob and to
                    // androidx.compose.ui.focus.a_2.b, together with the banner-padded modifier.
                    l2.o_2 focusGroup = androidx.compose.ui.focus.a_2.a(androidx.compose.ui.focus.a_2.b(CoachScreensKt.withBannerPadding(l2.l_2.a),
                            focusRequester).e(androidx.compose.foundation.b_2.a)).e(FocusTargetNode$FocusTargetElement.a);
                    composer.W(733328855);
                    e3.i0_2 measurePolicy = k1.n_2.c(l2.b_2.H, false, composer);
                    composer.W(-1323940314);
                    int compositeKeyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 modifierMaterializer = e3.a1_2.h(focusGroup);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    // The composite key hash is passed on when composer.O is true or when
                    // composer.M() differs from it.
                    if (composer.O || !cb.i_2.b(composer.M(), compositeKeyHash)) {
                        android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, modifierMaterializer, new z1.n1_2(composer), composer, 2058660585);
                    // ScreenBody is the only call that receives sailMode, motionCheck and route;
                    // the banners, prompts and panels after it take only flags and the composer.
                    PrefsStore.ScreenBody(this.sailMode, this.motionCheck, this.route, composer, 0, 0);
                    IssueBannersKt.issueScreen(0, composer);
                    IssueBannersKt.storageNotice(null, composer, 0);
                    AuthTokenStore.PairingStatus(0, composer);
                    AuthTokenStore.ConsentPrompt(0, composer);
                    AuthTokenStore.BoatPicker(0, composer);
                    AuthTokenStore.SessionBar(0, composer);
                    app.ui2.CoachScreensKt.CoachStatusBanner(0, composer);
                    AuthTokenStore.ServerPanel(0, composer);
                    MainOverlays.PendingStop(0, composer);
                    AppHelpers.RemoteFilmRequest(0, composer);
                    // While a clip starts, records or saves, the film screen covers the page (FilmScreenContent 0).
                    app.film.UiState film = (app.film.UiState) z1.o_2.x(app.film.FilmSession.state, composer).getValue();
                    // filmScreen is called only when the phase is not IDLE, and a new i4_2 is
                    // created on every pass that calls it.
                    if (film.phase != app.film.RecordPhase.IDLE) app.survey2.FilmUi.filmScreen(film, new i4_2(), composer, 0);
                    AuthTokenStore.ResultsList(0, composer);
                    AuthTokenStore.CompatBanner(0, composer);
                    SosFullscreenKt.drawFullscreenPrompt(0, composer);
                    CoachJoinScreen.SosDndPrompt(0, composer);
                    SosScreens.showSosContent(0, composer);
                    app.ui2.PendingEvents.Prompt(composer);
                    // The location prompt while a request waits: its title and text, Continue runs the request.
                    if (z1.o_2.x(app.ui2.LocationPermissionRequester.permissionScope, composer).getValue() != null) {
                        w1.w_2.a(app.ui2.CleanupAction.CLOSE_PROMPT, app.ui2.UploadComposables.lambda2, null, app.ui2.UploadComposables.lambda4,
                                null, app.ui2.UploadComposables.lambda5, app.ui2.UploadComposables.lambda6, null, 0L, 0L, 0L, 0L, 0.0F, null,
                                composer, 0, 0);
                    }
                    composer.s(false);
                    android.support.v4.media.session.a_2.B(composer, true, false, false);
                }
                return na.q_2.a;
            }
            case 1: {
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                } else {
                    PrefsStore.PrefsBanner(0, composer2);
                    CrashDialog.showCrash(0, composer2);
                    z1.d1_2 providableCompositionLocal = h1.v0_2.a;
                    h1.s0_2 itemProvider = (h1.s0_2) composer2.l(providableCompositionLocal);
                    composer2.W(148592090);
                    // The provider is wrapped only while RuntimeFlags.enabledState is true;
                    // otherwise the provider read from h1.v0_2.a is provided back unchanged.
                    if ((Boolean) RuntimeFlags.enabledState.getValue()) {
                        composer2.W(148593103);
                        boolean zChanged = composer2.g(itemProvider);
                        Object objNextSlot2 = composer2.M();
                        // A new PressStateDelegate is built when composer.g(itemProvider) is true
                        // or composer.M() returns z1.k_2.a, so a changed provider gets a new
                        // wrapper instead of the old one.
                        if (zChanged || objNextSlot2 == z1.k_2.a) {
                            objNextSlot2 = new PressStateDelegate(itemProvider);
                            composer2.i0(objNextSlot2);
                        }
                        itemProvider = (PressStateDelegate) objNextSlot2;
                        composer2.s(false);
                    }
                    composer2.s(false);
                    z1.e1_2 providedValue = providableCompositionLocal.a(itemProvider);
                    // The provided value and a kind 0 ScreenContent built from the same three
                    // values go to z1.o_2.a with the flag 48.
                    z1.o_2.a(providedValue, h2.g_2.b(composer2, -702432095, new ScreenContent(this.sailMode, this.motionCheck, this.route, 0)), composer2, 48);
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer3 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.E()) {
                    composer3.R();
                } else {
                    String str7 = this.route;
                    // renderSurface gets the kind 1 content built from sailMode, motionCheck and
                    // this route, with 6 as its int argument.
                    TextDefaults.renderSurface(h2.g_2.b(composer3, -992012319, new ScreenContent(this.sailMode, this.motionCheck, str7, 1)), composer3, 6);
                }
                return na.q_2.a;
            }
        }
    }
}
