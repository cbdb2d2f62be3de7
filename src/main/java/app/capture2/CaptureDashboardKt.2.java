package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.app.buoy.StatusCardRestart;
import app.camera.PermissionRequest;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import app.ui2.StateSetterLambda;
import app.work.SyncTask;
import coach.tack.app.R;
import lt.velroren.app.screens.ScreenActions;

/*
 * Composables of the capture dashboard: the prompts that ask for camera and
 * USB access, and the vision status card.
 */
public abstract class CaptureDashboardKt {
    public static final long calmColor;
    public static final long accentColor;

    public static final void showCapturePermissions(int changed, z1.n_2 composer) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(-1274455885);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(2007311564);
            Object prefsValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (prefsValue == empty) {
                prefsValue = PrefsStore.getPreferences(context);
                composer.i0(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            Object enabledValue = android.support.v4.media.session.a_2.g(2007313220, composer, false);
            boolean allowed = true;
            if (enabledValue == empty) {
                cb.i_2.f("p", preferences);
                boolean enabled;
                // Older settings only stored the source; derive the switch from it once.
                if (!preferences.contains("vision_enabled")) {
                    String string = preferences.getString("vision_source", "off");
                    // A null stored source counts as "off". Any other value, including an unknown
                    // one, turns the switch on; for example "usb" gives true.
                    enabled = !(string == null ? "off" : string).equals("off");
                    // Writing the key back makes contains() true from now on, so this derivation
                    // runs only on the first read.
                    org.maplibre.geojson.a_2.A(preferences, "vision_enabled", enabled);
                } else {
                    enabled = preferences.getBoolean("vision_enabled", false);
                }
                enabledValue = ComposeUtil.rememberMeasurePolicy(enabled, policy, composer);
            }
            z1.z1_2 enabledState = (z1.r0_2) enabledValue;
            Object sourceValue = android.support.v4.media.session.a_2.g(2007315587, composer, false);
            if (sourceValue == empty) {
                cb.i_2.f("p", preferences);
                // The default here is "phone", while the switch derivation above defaults to
                // "off". A missing source therefore leaves capture disabled but labels it as
                // phone.
                String string = preferences.getString("vision_source", "phone");
                // Normalised to exactly "usb" or "phone". Any other stored value falls back to
                // "phone", so later checks only ever compare against "usb".
                sourceValue = z1.o_2.L((string == null ? "phone" : string).equals("usb") ? "usb" : "phone", policy);
                composer.i0(sourceValue);
            }
            z1.r0_2 sourceState = (z1.r0_2) sourceValue;
            Object cameraValue = android.support.v4.media.session.a_2.g(2007318141, composer, false);
            // Only a check result of 0 counts as granted; any other result starts the state as
            // false.
            z1.r0_2 cameraGranted = (z1.r0_2) (cameraValue == empty
                    ? ComposeUtil.rememberMeasurePolicy(i4.g_2.a(context, "android.permission.CAMERA") != 0 ? false : allowed, policy, composer)
                    : cameraValue);
            Object attachedValue = android.support.v4.media.session.a_2.g(2007323375, composer, false);
            if (attachedValue == empty) {
                attachedValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(attachedValue);
            }
            z1.z1_2 usbAttached = (z1.r0_2) attachedValue;
            Object permittedValue = android.support.v4.media.session.a_2.g(2007325199, composer, false);
            if (permittedValue == empty) {
                permittedValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(permittedValue);
            }
            z1.r0_2 usbPermitted = (z1.r0_2) permittedValue;
            composer.s(false);
            h.a_2 contract = new h.a_2(1, false);
            composer.W(2007329376);
            Object callbackValue = composer.M();
            if (callbackValue == empty) {
                // Kept across recompositions so the launcher is always registered with the same
                // result callback. It writes the permission outcome into cameraGranted.
                callbackValue = new StateSetterLambda(cameraGranted, 29);
                composer.i0(callbackValue);
            }
            bb.c_2 onResult = (bb.c_2) callbackValue;
            composer.s(false);
            e.j launcher = android.support.v4.media.session.b_2.T(contract, onResult, composer, 56);
            z1.o_2.e(new SyncTask(preferences, context, enabledState, sourceState, cameraGranted, usbAttached, usbPermitted, null, 14), na.q_2.a, composer);
            // When capture is disabled, no prompt is shown. The restart lambda is still set, so
            // the function can recompose when the switch changes.
            if (!(Boolean) enabledState.getValue()) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new SailCaptureContent(changed, 18, false);
                    return;
                }
                return;
            }
            composer.W(2007346556);
            // The camera prompt is independent of the source, so it can appear together with one
            // of the USB prompts below.
            if (!(Boolean) cameraGranted.getValue()) {
                detailCard(SurveyUi.getStringRes(R.string.cap_req_cam_title, composer), SurveyUi.getStringRes(R.string.cap_req_cam_body, composer),
                        SurveyUi.getStringRes(R.string.cap_allow_camera, composer), new PermissionRequest(launcher, 11), composer, 0);
            }
            // The USB access prompt needs the device to be attached and not yet permitted. The
            // plug-in prompt below needs it to be detached, so at most one of the two USB cards is
            // shown.
            if (cb.i_2.b((String) ComposeUtil.readState(composer, false, 2007354382, sourceState), "usb") && (Boolean) usbAttached.getValue()
                    && !(Boolean) usbPermitted.getValue()) {
                detailCard(SurveyUi.getStringRes(R.string.cap_req_usb_title, composer), SurveyUi.getStringRes(R.string.cap_req_usb_body, composer),
                        SurveyUi.getStringRes(R.string.cap_req_usb_action, composer), new ScreenActions(context, 24), composer, 0);
            }
            composer.s(false);
            if (cb.i_2.b((String) sourceState.getValue(), "usb") && !(Boolean) usbAttached.getValue()) {
                // This card has no button: the action label is null and the action does nothing.
                detailCard(SurveyUi.getStringRes(R.string.cap_req_plug_title, composer), SurveyUi.getStringRes(R.string.cap_req_plug_body, composer), null, CaptureAction.unitNoop3,
                        composer, 3456);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SailCaptureContent(changed, 19, false);
        }
    }

    public static final void CaptureStatusCard(VisionUiState state, bb.a_2 onAction, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(1639289657);
        int dirty;
        // Bit 4 marks the state as changed and bit 2 as unchanged. The body is skipped only when
        // neither argument changed and the composer allows skipping.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onAction) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(2102108125);
            Object cameraValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            z1.r0_2 cameraGranted = (z1.r0_2) (cameraValue == empty
                    ? ComposeUtil.rememberMeasurePolicy(i4.g_2.a(context, "android.permission.CAMERA") == 0, policy, composer) : cameraValue);
            composer.s(false);
            h.a_2 contract = new h.a_2(1, false);
            composer.W(2102115712);
            Object callbackValue = composer.M();
            if (callbackValue == empty) {
                callbackValue = new PermissionResultSetter(cameraGranted, 0);
                composer.i0(callbackValue);
            }
            bb.c_2 onResult = (bb.c_2) callbackValue;
            composer.s(false);
            e.j launcher = android.support.v4.media.session.b_2.T(contract, onResult, composer, 56);
            composer.W(2102116879);
            Object previewValue = composer.M();
            if (previewValue == empty) {
                previewValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(previewValue);
            }
            z1.r0_2 previewOpen = (z1.r0_2) previewValue;
            composer.s(false);
            boolean needsCamera = state.needsCamera;
            byte[] preview = state.previewJpeg;
            String trigger = state.trigger;
            boolean aiming = state.aiming;
            int sentCount = state.sentCount;
            String message = state.error;
            boolean denied;
            // A missing camera permission counts as denied only when the state says the camera is
            // needed.
            if (needsCamera && !(Boolean) cameraGranted.getValue()) {
                denied = true;
            } else {
                denied = false;
            }
            // The accent priority is denied, then error, then aiming, then sent, then idle. The
            // title and body below use different orders: an error outranks aiming here but not in
            // the title. Keep the three chains apart when reordering.
            long accent = denied ? TextDefaults.alertColor()
                    : message != null ? TextDefaults.warnColor()
                    : aiming ? TextDefaults.warnColor()
                    : sentCount > 0 ? CaptureDashboardKt.calmColor : TextDefaults.idleColor();
            String source = state.source;
            // "phone" and "usb" get their own labels; any other source uses the generic camera
            // label.
            String sourceLabel = SurveyUi.getStringRes(source.equals("phone") ? R.string.cap_src_phone
                    : source.equals("usb") ? R.string.cap_src_usb : R.string.cap_src_camera, composer);
            String title;
            if (denied) {
                composer.W(2102130530);
                title = SurveyUi.formatStringRes(R.string.cap_vr_denied_title, new Object[]{sourceLabel}, composer);
                composer.s(false);
            } else if (aiming) {
                title = org.maplibre.geojson.a_2.s(composer, 2102132889, R.string.cap_vr_aiming_title, composer, false);
            } else if (sentCount > 0) {
                composer.W(2102135048);
                title = SurveyUi.formatStringRes(R.string.cap_vr_sent_title, new Object[]{sourceLabel, sentCount}, composer);
                composer.s(false);
            } else if (message != null) {
                composer.W(2102137827);
                title = SurveyUi.formatStringRes(R.string.cap_vr_trouble_title, new Object[]{sourceLabel}, composer);
                composer.s(false);
            } else {
                composer.W(2102140100);
                title = SurveyUi.formatStringRes(R.string.cap_vr_starting_title, new Object[]{sourceLabel}, composer);
                composer.s(false);
            }
            // An error message, when present, is shown as the body text itself.
            if (denied) {
                message = org.maplibre.geojson.a_2.s(composer, 2102143352, R.string.cap_vr_denied_body, composer, false);
            } else if (aiming) {
                message = org.maplibre.geojson.a_2.s(composer, 2102145400, R.string.cap_vr_aiming_body, composer, false);
            } else if (message != null) {
                composer.W(2102147698);
                composer.s(false);
            } else if (sentCount > 0) {
                composer.W(2102148660);
                int interval = state.sendInterval;
                // The interval is clamped to at least 1, so a send interval of 0 or less is shown
                // as 1.
                message = SurveyUi.formatStringRes(R.string.cap_vr_sent_body, new Object[]{interval < 1 ? 1 : interval}, composer);
                composer.s(false);
            } else {
                message = org.maplibre.geojson.a_2.s(composer, 2102151449, R.string.cap_vr_warming_body, composer, false);
            }
            // A null trigger and "interval" both leave triggerText null. Unknown triggers are
            // shown by their raw name through cap_trig_other.
            String triggerText;
            if (trigger != null) {
                switch (trigger) {
                    case "manual":
                        triggerText = org.maplibre.geojson.a_2.s(composer, 2102162356, R.string.cap_trig_coach, composer, false);
                        break;
                    case "safety":
                        triggerText = org.maplibre.geojson.a_2.s(composer, 2102164565, R.string.cap_trig_safety, composer, false);
                        break;
                    case "scene":
                        triggerText = org.maplibre.geojson.a_2.s(composer, 2102164565, R.string.cap_trig_safety, composer, false);
                        break;
                    case "interval":
                        composer.W(742497712);
                        composer.s(false);
                        triggerText = null;
                        break;
                    default:
                        composer.W(2102166403);
                        triggerText = SurveyUi.formatStringRes(R.string.cap_trig_other, new Object[]{trigger}, composer);
                        composer.s(false);
                        break;
                }
            } else {
                composer.W(742497712);
                composer.s(false);
                triggerText = null;
            }
            composer.W(2102169083);
            int waiting = state.pendingPhotos;
            // No waiting line is built for zero or negative counts. Positive counts use the plural
            // resource, for example 3 gives the "photos" form.
            String waitingText = waiting > 0
                    ? SurveyUi.pluralStringRes(R.plurals.cap_photos_waiting, waiting, new Object[]{Integer.valueOf(waiting)}, composer)
                    : null;
            composer.s(false);
            long background = denied ? r2.q_2.b(0.14F, TextDefaults.alertColor()) : TextDefaults.cardColor();
            p1.d_2 shape = TextDefaults.rounded(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -947523052, new StatusCardContent(state, accent, onAction, denied, previewOpen, title, message, waitingText, triggerText, launcher)),
                    composer, 12582918, 120);
            // The dialog opens only when the user has requested it and preview bytes are present.
            if ((Boolean) previewOpen.getValue() && preview != null) {
                composer.W(2102225787);
                // Decoding runs only when the byte array differs from the one last seen or nothing
                // is cached yet. This avoids decoding the JPEG again on every recomposition.
                boolean previewChanged = composer.g(preview);
                Object bitmapValue = composer.M();
                if (previewChanged || bitmapValue == empty) {
                    Object decoded;
                    try {
                        // decodeByteArray returns null for data it cannot decode. Any thrown error
                        // is caught here instead of escaping composition.
                        decoded = BitmapFactory.decodeByteArray(preview, 0, preview.length);
                    } catch (Throwable error) {
                        decoded = a.a_2.o(error);
                    }
                    // A result of type na.k_2 is stored as null, so the dialog always receives
                    // either a Bitmap or null.
                    bitmapValue = (Bitmap) (!(decoded instanceof na.k_2) ? decoded : null);
                    composer.i0(bitmapValue);
                }
                Bitmap bitmap = (Bitmap) bitmapValue;
                // The dismiss lambda is kept across recompositions; it is given previewOpen so the
                // dialog can close itself.
                Object dismissValue = android.support.v4.media.session.a_2.g(2102232189, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new PreviewDismiss(previewOpen, 23);
                    composer.i0(dismissValue);
                }
                bb.a_2 onDismiss = (bb.a_2) dismissValue;
                composer.s(false);
                d0.k_2.b(onDismiss, null, h2.g_2.b(composer, 1860179435, new PreviewDialogContent(bitmap, state, previewOpen, 1)), composer, 390, 2);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // This lets the runtime rerun the card with the same arguments when one of its states
            // changes.
            scope.d = new StatusCardRestart(state, onAction, changed, 14);
        }
    }
}
