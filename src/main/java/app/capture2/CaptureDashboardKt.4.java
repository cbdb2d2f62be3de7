package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;
import app.race2.BackgroundAction;
import common.CameraRegistry;
import app.race2.ComposeUtil;
import app.race2.ComposeWrapper;
import common.DeviceCameras;
import app.race2.TextDefaults;
import app.mesh.FilterRenderer;
import app.buoy.SensorEventHandler;
import java.util.List;
import app.join2.PreferenceActions;
import app.ui2.LocationPermissionRequester;
import app.ui2.RecordingTextContent;
import app.ui2.SettingsContentLambda;

import w1.g6_2;

public abstract class CaptureDashboardKt {

    // ── Sub-page: Vision Pipeline ────────────────────────────────────────

    public static final void showVisionSettings(SharedPreferences prefs, z1.n_2 composer, int $dirty) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(-1206873221);
        Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);

        composer.W(924679213);
        Object remembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        if (remembered == empty) {
            boolean enabled;
            // Derived only when "vision_enabled" is absent. A null or missing "vision_source"
            // counts as "off", so vision starts disabled. Note that the default here differs from
            // the "phone" default used below.
            if (!prefs.contains("vision_enabled")) {
                String s2 = prefs.getString("vision_source", "off");
                enabled = !(s2 == null ? "off" : s2).equals("off"); // was not "off" → enabled = true
                org.maplibre.geojson.a_2.A(prefs, "vision_enabled", enabled);
            } else {
                enabled = prefs.getBoolean("vision_enabled", false);
            }
            remembered = ComposeUtil.rememberMeasurePolicy(enabled, policy, composer);
        }
        z1.z1_2 visionEnabled = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924681580, composer, false);
        if (remembered == empty) {
            String str = prefs.getString("vision_source", "phone");
            // Any stored value other than "usb", including null, shows as "phone", so the two
            // radio rows always have exactly one selected.
            remembered = z1.o_2.L((str == null ? "phone" : str).equals("usb") ? "usb" : "phone", policy);
            composer.i0(remembered);
        }
        z1.r0_2 visionSource = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924683850, composer, false);
        if (remembered == empty) {
            String str2 = prefs.getString("vision_mode", "both");
            String pMode = "both";
            if (str2 != null) {
                // The hash only narrows the candidates; equals() confirms the match. Unknown or
                // null values stay "both".
                int hashCode = str2.hashCode();
                if (hashCode != -1291329255) {
                    if (hashCode == 570418373 && str2.equals("interval")) {
                        pMode = "interval";
                    }
                } else if (str2.equals("events")) {
                    pMode = "events";
                }
            }
            remembered = z1.o_2.L(pMode, policy);
            composer.i0(remembered);
        }
        z1.r0_2 visionMode = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924686157, composer, false);
        if (remembered == empty) {
            String str3 = prefs.getString("vision_quality", "low");
            String qVal = "low";
            // Only "max", "1080p" and "720p" are kept from storage. Anything else, or null, falls
            // back to "low".
            if (str3 != null) {
                int hashCode2 = str3.hashCode();
                if (hashCode2 != 107876) {
                    if (hashCode2 != 1688155) {
                        if (hashCode2 == 46737913 && str3.equals("1080p")) {
                            qVal = "1080p";
                        }
                    } else if (str3.equals("720p")) {
                        qVal = "720p";
                    }
                } else if (str3.equals("max")) {
                    qVal = "max";
                }
            }
            remembered = z1.o_2.L(qVal, policy);
            composer.i0(remembered);
        }
        z1.r0_2 visionQuality = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924691910, composer, false);
        if (remembered == empty) {
            // Read once and then held. After that, only the launcher result callback below updates
            // it, so a grant made outside this screen is not reflected until the state is rebuilt.
            boolean cameraGranted = i4.g_2.a(ctx, "android.permission.CAMERA") == 0;
            remembered = ComposeUtil.rememberMeasurePolicy(cameraGranted, policy, composer);
        }
        z1.r0_2 hasCameraPerm = (z1.r0_2) remembered;
        composer.s(false);

        h.a_2 launchContract = new h.a_2(1, false);
        composer.W(924699497);
        Object permissionCallback = composer.M();
        if (permissionCallback == empty) {
            permissionCallback = new SetBooleanLambda(hasCameraPerm, 1);
            composer.i0(permissionCallback);
        }
        bb.c_2 onPermissionResult = (bb.c_2) permissionCallback;
        composer.s(false);
        // Built before the rows because the toggle and both source rows take this launcher to ask
        // for the camera permission.
        e.j camLauncher = android.support.v4.media.session.b_2.T(launchContract, onPermissionResult, composer, 56);

        String header1 = sc.l_2.P(R.string.cap_vp_use, composer);
        String subtitle1 = sc.l_2.P(R.string.cap_vp_use_sub, composer);
        Boolean globalEnabled = (Boolean) visionEnabled.getValue();
        SensorEventHandler onGlobalVision = new SensorEventHandler(ctx, prefs, camLauncher, visionEnabled, visionSource, hasCameraPerm, 3);
        showToggleRow(header1, subtitle1, globalEnabled, onGlobalVision, composer, 0);
        // With vision off, the page ends after the toggle. The restart lambda must still be
        // registered on this path, and it uses variant 8 rather than the 7 used at the normal end.
        if (!((Boolean) visionEnabled.getValue()).booleanValue()) {
            z1.f1_2 endRestartGroup = composer.w();
            if (endRestartGroup != null) {
                endRestartGroup.d = new SettingsContentLambda($dirty, 8, prefs);
                return;
            }
            return;
        }
        String source = (String) visionSource.getValue();
        int phoneGroupKey = 924725729;
        int phoneLabelRes = R.string.cap_vp_phone_needs;
        // The "needs" label appears only when phone is the selected source and the camera
        // permission is missing. Otherwise the plain source label is used. Each label has its own
        // group key.
        if (!cb.i_2.b(source, "phone") || ((Boolean) hasCameraPerm.getValue()).booleanValue()) {
            phoneGroupKey = 924727292;
            phoneLabelRes = R.string.cap_src_phone;
        }
        String s1 = org.maplibre.geojson.a_2.s(composer, phoneGroupKey, phoneLabelRes, composer, false);
        boolean isPhone = cb.i_2.b((String) visionSource.getValue(), "phone");
        SourceSelectTask onSelect = new SourceSelectTask(prefs, camLauncher, visionSource, hasCameraPerm, 0);
        showRadioOption(s1, isPhone, onSelect, composer, 0);
        String source2 = (String) visionSource.getValue();
        int usbGroupKey = 924731647;
        int usbLabelRes = R.string.cap_vp_usb_needs;
        // The USB source is also gated on the camera permission, not on any USB-specific
        // permission.
        if (!cb.i_2.b(source2, "usb") || ((Boolean) hasCameraPerm.getValue()).booleanValue()) {
            usbGroupKey = 924733145;
            usbLabelRes = R.string.cap_vp_usb;
        }
        String s2 = org.maplibre.geojson.a_2.s(composer, usbGroupKey, usbLabelRes, composer, false);
        boolean isUsb = cb.i_2.b((String) visionSource.getValue(), "usb");
        SourceSelectTask onSelect2 = new SourceSelectTask(prefs, camLauncher, visionSource, hasCameraPerm, 1);
        showRadioOption(s2, isUsb, onSelect2, composer, 0);

        composer.W(924737564);
        // The front-camera switch applies only to the phone source, so it is hidden when USB is
        // selected.
        if (cb.i_2.b((String) visionSource.getValue(), "phone")) {
            Object registry = CameraRegistry.instance;
            DeviceCameras.load(ctx);
            String front = sc.l_2.P(R.string.cap_vp_front, composer);
            String frontSub = sc.l_2.P(R.string.cap_vp_front_sub, composer);
            showPrefSwitch(prefs, "vision_front", front, frontSub, false, composer, 24632);
        }
        composer.s(false);

        String picSize = sc.l_2.P(R.string.cap_vp_picture_size, composer);
        long errorColor = TextDefaults.errorColor();
        long intToTextHeight = sc.d_2.I(12);
        l2.l_2 modifierCompanion = l2.l_2.a;
        // This top padding is shared by the three section headers below: picture size, encoder and
        // capture mode.
        float topPadding = 6;
        g6_2.b(picSize, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor, intToTextHeight, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        showRadioOption(sc.l_2.P(R.string.cap_vp_low, composer), cb.i_2.b((String) visionQuality.getValue(), "low"), new PreferenceActions(prefs, visionQuality, 27), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_max, composer), cb.i_2.b((String) visionQuality.getValue(), "max"), new PreferenceActions(prefs, visionQuality, 28), composer, 0);
        // Shown as a literal rather than a string resource, which is why the last argument is 6
        // and not 0.
        showRadioOption("1080p", cb.i_2.b((String) visionQuality.getValue(), "1080p"), new PreferenceActions(prefs, visionQuality, 29), composer, 6);
        showRadioOption(sc.l_2.P(R.string.cap_vp_720, composer), cb.i_2.b((String) visionQuality.getValue(), "720p"), new SettingsResetTask(prefs, visionQuality, 0), composer, 0);

        composer.W(924775916);
        remembered = composer.M();
        if (remembered == empty) {
            String str4 = prefs.getString("vision_format", "webp");
            String fVal = "webp";
            // fVal stays "webp" unless the stored string matches "jpeg", so missing or unknown
            // values show as WebP.
            if (cb.i_2.b(str4, "jpeg")) {
                fVal = "jpeg";
            }
            remembered = z1.o_2.L(fVal, policy);
            composer.i0(remembered);
        }
        z1.r0_2 imageFormat = (z1.r0_2) remembered;
        composer.s(false);

        String enc = sc.l_2.P(R.string.cap_vp_encoder, composer);
        long errorColor2 = TextDefaults.errorColor();
        long intToTextHeight2 = sc.d_2.I(12);
        g6_2.b(enc, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor2, intToTextHeight2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        showRadioOption(sc.l_2.P(R.string.cap_vp_webp, composer), cb.i_2.b((String) imageFormat.getValue(), "webp"), new SettingsResetTask(prefs, imageFormat, 1), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_jpeg, composer), cb.i_2.b((String) imageFormat.getValue(), "jpeg"), new PreferenceActions(prefs, imageFormat, 23), composer, 0);

        String jpegHint = sc.l_2.P(R.string.cap_vp_jpeg_hint, composer);
        long errorColor3 = TextDefaults.errorColor();
        long intToTextHeight3 = sc.d_2.I(11);
        g6_2.b(jpegHint, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 2, 0.0F, 4, 5), errorColor3, intToTextHeight3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);

        String whatLabel = sc.l_2.P(R.string.cap_vp_what, composer);
        long errorColor4 = TextDefaults.errorColor();
        long intToTextHeight4 = sc.d_2.I(12);
        g6_2.b(whatLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor4, intToTextHeight4, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);

        showRadioOption(sc.l_2.P(R.string.cap_vp_every_n, composer), cb.i_2.b((String) visionMode.getValue(), "interval"), new PreferenceActions(prefs, visionMode, 24), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_events, composer), cb.i_2.b((String) visionMode.getValue(), "events"), new PreferenceActions(prefs, visionMode, 25), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_both, composer), cb.i_2.b((String) visionMode.getValue(), "both"), new PreferenceActions(prefs, visionMode, 26), composer, 0);
        // "60" is the value shown when "vision_interval_s" has no stored entry.
        showPrefField(prefs, "vision_interval_s", sc.l_2.P(R.string.cap_vp_interval, composer), "60", composer, 3128);

        z1.f1_2 endRestartGroup2 = composer.w();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new SettingsContentLambda($dirty, 7, prefs);
        }
    }

    // ── Parameter card ───────────────────────────────────────────────────

    public static final void showTrackList(final WaterParam param, final double value, final List history, final bb.a_2 onTap, z1.n_2 composer, final int $dirty) {
        composer.X(-687437817);

        List sensorTypes = WaterQualities.sensorTypes;
        AlertLevel state = WaterQualities.levelOf(param.key, value);
        final long stateCol = stateColor(state);
        long outlineVariantColor = TextDefaults.tertiaryColor();
        p1.d_2 shape = TextDefaults.spacing(16);
        l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);

        composer.W(-1161616465);
        boolean tapChanged = composer.g(onTap);
        Object tapHandler = composer.M();
        // The handler is rebuilt whenever onTap differs from the one remembered, so the card never
        // calls a stale callback.
        if (tapChanged || tapHandler == z1.k_2.a) {
            tapHandler = new DelegatingAction(2, onTap);
            composer.i0(tapHandler);
        }
        bb.a_2 function0 = (bb.a_2) tapHandler;
        composer.s(false);

        w1.z4_2.a(androidx.compose.foundation.a_2.e(fullWidth, false, null, null, function0, 7), shape, outlineVariantColor, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, 1083067298, new TrackCardContent(stateCol, history, param, value, state)), composer, 12582912, 120);
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // On restart, the lambda re-invokes this card with the same arguments and flags.
            endRestartGroup.d = new PanelLambda(param, value, history, onTap, $dirty);
        }
    }

    // ── Colored canvas ───────────────────────────────────────────────────

    public static final void showColoredCard(final int $dirty, final long c, final l2.o_2 modifier, z1.n_2 composer) {
        composer.X(-869176183);
        int _dirty = $dirty;
        // The probe runs only when the caller left these bits at 0. A hit sets 4 for modifier or
        // 32 for c; a miss sets 2 or 16.
        if (($dirty & 14) == 0) {
            _dirty |= composer.g(modifier) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            _dirty |= composer.f(c) ? 32 : 16;
        }
        // The masked value equals 18 only when both probes gave the 2/16 result and bits 1, 8 and
        // 64 are clear. Worked example: 2|16 = 18, and 18 & 91 = 18.
        if ((_dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.T();
            if (($dirty & 1) != 0 && !composer.C()) {
                composer.R();
            }
            composer.t();
            composer.W(-1768299199);
            // Here & binds tighter than ^. A c-slot value of 32 means changed. A value of 16 gives
            // 16^48 = 32, which is not > 32 and not equal to 32 under mask 48, so it means
            // unchanged. A value of 0 or 64 gives 48 or 112, which forces a fresh probe.
            boolean colorChanged = (_dirty & 112 ^ 48) > 32 && composer.f(c) || (_dirty & 48) == 32;
            Object rememberedValue = composer.M();
            if (colorChanged || rememberedValue == z1.k_2.a) {
                rememberedValue = new FilterRenderer(c, 11);
                composer.i0(rememberedValue);
            }
            bb.c_2 onDraw = (bb.c_2) rememberedValue;
            composer.s(false);
            // Only the modifier bits are forwarded, because modifier is the first argument of the
            // callee.
            eb.a_2.b(modifier, onDraw, composer, _dirty & 14);
        }
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DualActionLambda(modifier, c, $dirty, 0);
        }
    }

    // ── Location permission ──────────────────────────────────────────────

    public static final void requestLocationPermissions(Context ctx, e.j launcher) {
        // Both fine and coarse location are requested together, in that order, as one list.
        pa.b_2 list = eb.a_2.s();
        list.add("android.permission.ACCESS_FINE_LOCATION");
        list.add("android.permission.ACCESS_COARSE_LOCATION");
        pa.b_2 perms = eb.a_2.j(list);
        LocationPermissionRequester.requestLocation(ctx, new BackgroundAction(launcher, 4, perms));
    }

    // ── Label with color dot ─────────────────────────────────────────────

    public static final void showColoredLabel(final long c, final String label, z1.n_2 composer, final int $dirty) {
        composer.X(-1004516783);
        int _dirty = $dirty;
        // The color's bits occupy slot 14 and the label's bits occupy slot 112, using the same
        // probe scheme as in showColoredCard.
        if (($dirty & 14) == 0) {
            _dirty |= composer.f(c) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            _dirty |= composer.g(label) ? 32 : 16;
        }
        if ((_dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            l2.f_2 centerVertically = l2.b_2.Y;
            k1.f_2 spacedBy = k1.i_2.g(5);
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(spacedBy, centerVertically, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 currentCompositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 node = g3.i_2.b;
            l2.l_2 modifierCompanion = l2.l_2.a;
            h2.b_2 content = e3.a1_2.h(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.n(node);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            l2.o_2 dotSize = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 9);
            k1.n_2.a(androidx.compose.foundation.a_2.b(w8.b_2.l(dotSize, TextDefaults.spacing(2)), c, r2.b0_2.a), composer, 0);
            // Shifting right by 3 moves the label bits into the first-argument slot, because the
            // label is the first argument of the text call. For example, 32 >> 3 = 4.
            g6_2.b(label, null, TextDefaults.errorColor(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (_dirty >> 3 & 14) | 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecordingTextContent($dirty, c, label);
        }
    }

    // ── Title + subtitle ─────────────────────────────────────────────────

    public static final void showTitleWithSubtitle(final String title, final String subtitle, z1.n_2 composer, final int $dirty) {
        composer.X(-1696590781);
        int _dirty = $dirty;
        if (($dirty & 14) == 0) {
            _dirty |= composer.g(title) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            _dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((_dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.W(-483455358);
            e3.i0_2 columnMeasurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 currentCompositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 node = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(l2.l_2.a);
            composer.Z();
            if (composer.O) {
                composer.n(node);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnMeasurePolicy, composer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            content.i(new z1.n1_2(composer), composer, 0);
            composer.W(2058660585);
            long errorColor = TextDefaults.errorColor();
            long intToTextHeight = sc.d_2.I(10);
            // The title is already the first parameter, so its bits pass through unshifted.
            g6_2.b(title, null, errorColor, intToTextHeight, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (_dirty & 14) | 199680, 0, 131026);
            // The subtitle bits are shifted from slot 112 into slot 14 to match its position as
            // the first argument of the text call.
            g6_2.b(subtitle, null, TextDefaults.outlineColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (_dirty >> 3 & 14) | 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeWrapper($dirty, 1, title, subtitle);
        }
    }

}
