package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.BoatClass;
import app.race2.BoatType;
import app.race2.PhoneKindStore;
import app.race2.SailSnapshot;
import app.race2.Status3;
import coach.tack.app.R;

/**
 * The phone's part of the boat setup on a running sail's join page, under the boat's name and icon: the pairing with a
 * second phone of the boat, the phone's role and its antenna's distance from the bow; the role alone also on the join page
 * before the phone records (PhoneRole), which its join then declares (SessionSyncTask 1).
 */
public final class PhoneSetupKt {
    private PhoneSetupKt() {
    }

    private static z1.r0_2 state(z1.n_2 composer, Object initial) {
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = z1.o_2.M(initial);
            composer.i0(value);
        }
        return (z1.r0_2) value;
    }

    /** The composition's remembered scope, which the rows' sends run in. */
    private static qb.e_2 scope(z1.n_2 composer) {
        Object held = composer.M();
        return ((z1.v_2) (held == z1.k_2.a ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : held)).H;
    }

    /** Sets a state to a value: a row's opener. */
    private static kotlin.jvm.functions.Function0<Object> set(z1.r0_2 state, Object value) {
        return () -> {
            state.setValue(value);
            return na.q_2.a;
        };
    }

    public static final void PhoneSetup(SailSnapshot snap, Context context, SharedPreferences prefs, z1.n_2 composer) {
        composer.W(-1722950001);
        qb.e_2 scope = scope(composer);
        String serverUrl = UploadUtils.getServerUrl(context);
        composer.W(-1722950002);
        if (!kb.j.w0(snap.sessionId)) {
            pairing(snap.sessionId, snap.boatId, context, prefs, scope, serverUrl, composer);
        }
        composer.s(false);
        composer.W(-1722950003);
        role(snap.active, context, prefs, scope, serverUrl, composer);
        composer.s(false);
        composer.W(-1722950004);
        bow(context, prefs, scope, serverUrl, composer);
        composer.s(false);
        composer.s(false);
    }

    /** The role's row on the join page, locked while a sail records (instr_role_locked: a boat stays a boat, canTransition). */
    public static final void PhoneRole(boolean locked, Context context, SharedPreferences prefs, z1.n_2 composer) {
        composer.W(-1722950005);
        role(locked, context, prefs, scope(composer), UploadUtils.getServerUrl(context), composer);
        composer.s(false);
    }

    /**
     * The pairing: its row (ContentLambda 15, opened by DispatchLambda 10), the status and the offer of the server
     * (BackgroundTask 6 and 7) each time the dialog changes, and the dialog of the mode: the choice (TIE), this phone's
     * code (CODE), the other phone's code (ENTER), and the distance between the two (DIST).
     */
    private static void pairing(String sid, String boatId, Context context, SharedPreferences prefs, qb.e_2 scope, String serverUrl,
            z1.n_2 composer) {
        z1.r0_2 status = state(composer, null);
        z1.r0_2 mode = state(composer, MarkerKind.NONE);
        z1.r0_2 code = state(composer, "");
        z1.r0_2 entered = state(composer, "");
        z1.r0_2 bad = state(composer, Boolean.FALSE);
        z1.r0_2 busy = state(composer, Boolean.FALSE);
        z1.r0_2 error = state(composer, null);
        z1.r0_2 offered = state(composer, prefs.getBoolean("pair_offered_" + sid, false) ? app.race2.OfferState.EXPIRED
                : app.race2.OfferState.NONE);
        z1.r0_2 dist = state(composer, "");
        z1.r0_2 distBad = state(composer, Boolean.FALSE);
        z1.r0_2 front = state(composer, Boolean.FALSE);
        z1.o_2.f(sid + "/" + boatId, mode.getValue(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
            lb.d0_2.r(scope, lb.l0_2.b, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (io, ic) -> {
                Object fetched = new app.buoy.BackgroundTask(context, serverUrl, sid, boatId, status, null, 6).invokeSuspend(na.q_2.a);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    status.setValue(fetched);
                    if (fetched != null) {
                        lb.d0_2.r(scope, null, null, new app.buoy.BackgroundTask((Status3) fetched, prefs, sid, offered, mode, null), 3);
                    }
                });
                return na.q_2.a;
            }, 2);
            return na.q_2.a;
        }, composer);
        Status3 current = (Status3) status.getValue();
        if (current == null) {
            return;
        }
        PlainUi.open("Row", androidx.compose.foundation.a_2.e(h3.l0_2.t(l2.l_2.a, "pair_row"), Boolean.valueOf(!current.locked), null, null,
                new app.sos.dispatch.DispatchLambda(current, error, mode, 10), 6), composer);
        new app.buoy.ContentLambda(15, current).invoke(composer, 0);
        PlainUi.close(composer);
        app.join2.StateSwitchAction close = new app.join2.StateSwitchAction(mode, error, 7);
        switch ((MarkerKind) mode.getValue()) {
            case TIE:
                w1.w_2.a(close, h2.g_2.b(composer, -1722950011, new app.join2.SailContent(busy, sid, boatId, code, mode, scope,
                                error, context, serverUrl)), h3.l0_2.t(l2.l_2.a, "pair_dialog"),
                        h2.g_2.b(composer, -1722950012, new app.push.ComposeLambda(4, new app.buoy.PointInputAction(error, entered, mode, 4))),
                        null, LayerStyles.styleD, h2.g_2.b(composer, -1722950013, new app.buoy.ScreenLambda(error, 18)),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
                break;
            case CODE:
                w1.w_2.a(close, h2.g_2.b(composer, -1722950021, new PairEnterContent(close, error, entered, mode, 0)),
                        h3.l0_2.t(l2.l_2.a, "pair_dialog"), h2.g_2.b(composer, -1722950022, new PairEnterContent(
                                new RecordingStartAction(sid, boatId, code, mode, scope, busy, error, context, serverUrl, 1), busy, bad, busy, 1)),
                        null, LayerStyles.styleD, h2.g_2.b(composer, -1722950023, new app.buoy.ScreenLambda(code, 17)),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
                break;
            case ENTER:
                w1.w_2.a(close, h2.g_2.b(composer, -1722950031, new ScreenContent(context, sid, boatId, serverUrl, scope, busy, entered, bad,
                                status, mode, error)), h3.l0_2.t(l2.l_2.a, "pair_dialog"),
                        h2.g_2.b(composer, -1722950032, new app.push.ComposeLambda(3, close)),
                        null, LayerStyles.styleI, h2.g_2.b(composer, -1722950033, new PairCodeScreenLambda(entered, bad, error, 0)),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
                break;
            case DIST:
                w1.w_2.a(close, h2.g_2.b(composer, -1722950041, new PairSaveContent(context, sid, boatId, serverUrl, scope, current, busy,
                                dist, distBad, front, status, mode, error)), h3.l0_2.t(l2.l_2.a, "pair_dialog"),
                        h2.g_2.b(composer, -1722950042, new RunScreen(close, busy, sid, boatId, status, mode, scope, error, context, serverUrl)),
                        null, LayerStyles.styleN, h2.g_2.b(composer, -1722950043, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                            w1.m3_2.a(dist.getValue(), new app.buoy.StateUpdateLambda(dist, distBad, 8), h3.l0_2.t(l2.l_2.a, "pair_dist_field"),
                                    true, false, null, LayerStyles.styleO, null, null, ((Boolean) distBad.getValue()).booleanValue(), null, null,
                                    null, true, 0, 0, null, null, null, c, 0, 0, 0);
                            UploadUtils.handleDoneState(error, (z1.n_2) c);
                            return na.q_2.a;
                        }), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
                break;
            default:
                break;
        }
    }

    /** The phone's role: its row and the picker (SailJoinScreen 1), its kind and class read again when it opens (DeclinedClubJoinLoader 1). */
    private static void role(boolean locked, Context context, SharedPreferences prefs, qb.e_2 scope, String serverUrl, z1.n_2 composer) {
        z1.r0_2 open = state(composer, Boolean.FALSE);
        z1.r0_2 kind = state(composer, PhoneKindStore.readKind(prefs));
        z1.r0_2 boatClass = state(composer, PhoneKindStore.readBoatClass(prefs));
        z1.o_2.e(new DeclinedClubJoinLoader(prefs, kind, boatClass, null, 1), open.getValue(), composer);
        PlainUi.button(sc.l_2.P(R.string.phone_kind_title, composer), "phone_kind_row", set(open, Boolean.TRUE), true, composer);
        if (((Boolean) open.getValue()).booleanValue()) {
            w1.w_2.a(new FlagSetter2(open, 5), h2.g_2.b(composer, -1722950051, new app.buoy.ScreenLambda(open, 23)),
                    h3.l0_2.t(l2.l_2.a, "phone_kind_dialog"), null, null, ComposableLambdas2.defaultLambda,
                    h2.g_2.b(composer, -1722950052, new app.join2.SailJoinScreen(null, locked, (BoatType) kind.getValue(), kind, boatClass,
                            prefs, scope, context, serverUrl, open)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
    }

    /** The antenna's distance from the bow: its row and the editor (ComposeLambda2 12, bow_save, bow_clear and cancel). */
    private static void bow(Context context, SharedPreferences prefs, qb.e_2 scope, String serverUrl, z1.n_2 composer) {
        z1.r0_2 open = state(composer, Boolean.FALSE);
        z1.r0_2 offset = state(composer, PhoneKindStore.readAntennaOffset(prefs));
        z1.r0_2 text = state(composer, "");
        z1.r0_2 invalid = state(composer, Boolean.FALSE);
        Double saved = (Double) offset.getValue();
        PlainUi.button(sc.l_2.P(R.string.bow_title, composer), "bow_row", (kotlin.jvm.functions.Function0<Object>) () -> {
            text.setValue(saved == null ? "" : PhoneKindStore.formatOneDecimal(saved.doubleValue()));
            invalid.setValue(Boolean.FALSE);
            open.setValue(Boolean.TRUE);
            return na.q_2.a;
        }, true, composer);
        if (((Boolean) open.getValue()).booleanValue()) {
            w1.w_2.a(new FlagSetter2(open, 5), h2.g_2.b(composer, -1722950061, new app.survey.SurveyActionsComposable(text, invalid, prefs,
                            scope, offset, context, serverUrl, open)), h3.l0_2.t(l2.l_2.a, "bow_dialog"),
                    h2.g_2.b(composer, -1722950062, new AccountCodeLambda(offset, prefs, scope, context, serverUrl, open)), null,
                    ActionStyles.quaternaryStyle, h2.g_2.b(composer, -1722950063, new app.push.ComposeLambda2(PhoneKindStore.readBoatClass(prefs),
                            text, invalid, 12)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0);
        }
    }
}
