package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.race2.ArmCoachScreen;
import app.race2.ComposeUtil;
import app.race2.CredentialStore;
import app.race2.PreferenceWriter;
import app.race2.PrefsStore;
import app.race2.TextDefaults;
import app.screens.compose.DispatchLambda;
import app.ui2.CoachScreensKt;
import app.ui2.SettingsContentLambda;
import app.ui2.ToggleAction;

import coach.tack.app.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import w1.g6_2;

public abstract class CaptureDashboardKt {
    public static final long calmColor;

    public static final void SettingsPage(CaptureUiState captureUiState, bb.a_2 function0, z1.n_2 composer, int i) {
        l2.l_2 companion = l2.l_2.a;
        z1.m0_2 neverEqualPolicy = z1.m0_2.T;
        composer.X(-1905003647);
        // Only function0 contributes a change flag here, 32 if changed and 16 if not.
        // captureUiState adds nothing, so the skip test at 18 can pass even when the health map is
        // different.
        int iChanged = (composer.i(function0) ? 32 : 16) | i;
        if ((iChanged & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-176956401);
            Object objRememberedValue = composer.M();
            z1.m0_2 composerEmpty = z1.k_2.a;
            if (objRememberedValue == composerEmpty) {
                objRememberedValue = PrefsStore.forContext(context);
                composer.i0(objRememberedValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) objRememberedValue;
            Object objCachedValue = android.support.v4.media.session.a_2.g(-176954766, composer, false);
            if (objCachedValue == composerEmpty) {
                objCachedValue = z1.o_2.L(Boolean.FALSE, neverEqualPolicy);
                composer.i0(objCachedValue);
            }
            z1.r0_2 mutableState = (z1.r0_2) objCachedValue;
            composer.s(false);
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.W(-176951709);
            Object objRememberedValue2 = composer.M();
            if (objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new StateSetAction(mutableState, 14);
                composer.i0(objRememberedValue2);
            }
            composer.s(false);
            c0.t_2.a(zBooleanValue, (bb.a_2) objRememberedValue2, composer, 48, 0);
            composer.W(-176950898);
            // While this flag is true the calibration screen replaces the whole page. The method
            // returns early, so none of the settings below are built on that pass. The row further
            // down that opens calibration is bound to the same mutableState.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.W(-176949885);
                Object objRememberedValue3 = composer.M();
                if (objRememberedValue3 == composerEmpty) {
                    objRememberedValue3 = new StateSetAction(mutableState, 15);
                    composer.i0(objRememberedValue3);
                }
                bb.a_2 function02 = (bb.a_2) objRememberedValue3;
                composer.s(false);
                CalibrationScreenKt.calibrationScreen(function02, composer, 6);
                composer.s(false);
                z1.f1_2 recomposeScope = composer.w();
                if (recomposeScope != null) {
                    // Each exit path registers its own restart object: 0 for calibration, 1 for
                    // capture settings, 2 for the full page.
                    recomposeScope.d = new StateUpdateAction(captureUiState, function0, i, 0);
                    return;
                }
                return;
            }
            Object objCachedValue2 = android.support.v4.media.session.a_2.g(-176948334, composer, false);
            if (objCachedValue2 == composerEmpty) {
                objCachedValue2 = z1.o_2.L(Boolean.FALSE, neverEqualPolicy);
                composer.i0(objCachedValue2);
            }
            z1.r0_2 mutableState2 = (z1.r0_2) objCachedValue2;
            composer.s(false);
            boolean zBooleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
            composer.W(-176945310);
            Object objRememberedValue4 = composer.M();
            if (objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new StateSetAction(mutableState2, 16);
                composer.i0(objRememberedValue4);
            }
            composer.s(false);
            c0.t_2.a(zBooleanValue2, (bb.a_2) objRememberedValue4, composer, 48, 0);
            composer.W(-176944532);
            // The same early exit applies to the capture settings screen. It is checked only after
            // the calibration flag, so calibration wins if both are set.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.W(-176943550);
                Object objRememberedValue5 = composer.M();
                if (objRememberedValue5 == composerEmpty) {
                    objRememberedValue5 = new StateSetAction(mutableState2, 17);
                    composer.i0(objRememberedValue5);
                }
                bb.a_2 function03 = (bb.a_2) objRememberedValue5;
                composer.s(false);
                showCaptureSettings(function03, composer, 6);
                composer.s(false);
                z1.f1_2 recomposeScope2 = composer.w();
                if (recomposeScope2 != null) {
                    recomposeScope2.d = new StateUpdateAction(captureUiState, function0, i, 1);
                    return;
                }
                return;
            }
            composer.s(false);
            l2.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(t6.f_2.J(
                    androidx.compose.foundation.layout.d_2.e(companion, 1.0F), t6.f_2.H(composer)), 20);
            k1.f_2 columnSpacedBy = k1.i_2.g(12);
            composer.W(-483455358);
            e3.i0_2 measurePolicyColumnPolicy = k1.q_2.a(columnSpacedBy, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 compositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeConstructor = g3.i_2.b;
            h2.b_2 materialized = e3.a1_2.h(modifierPadding);
            composer.Z();
            if (composer.O) {
                composer.n(nodeConstructor);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicyColumnPolicy, composer);
            z1.o_2.T(g3.i_2.d, compositionLocalMap, composer);
            g3.h_2 setCompoundKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new z1.n1_2(composer), composer, 2058660585);
            // Shifting right by 3 moves function0's flag from 16/32 down to 2/4, the slot for the
            // button's first parameter.
            CoachScreensKt.BackButton(function0, null, composer, (iChanged >> 3) & 14);
            g6_2.b(sc.l_2.P(R.string.cap_set_title, composer), null, TextDefaults.outlineColor(), sc.d_2.I(22), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_databases, composer), composer, true);
            // Each boolean row reads and writes its own key in sharedPreferences. The section
            // groups are only visual.
            showBooleanPref(sharedPreferences, "sink_timescale", sc.l_2.P(R.string.cap_set_server, composer), sc.l_2.P(R.string.cap_set_server_sub, composer), true, composer, 24632);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_what_record, composer), composer, true);
            PhoneCategoriesSection(sharedPreferences, composer, 8);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_first_screen, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_set_choose_dash, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            showBooleanPref(sharedPreferences, "dash_sail", sc.l_2.P(R.string.cap_set_speed_course, composer), sc.l_2.P(R.string.cap_set_speed_course_sub, composer), true, composer, 24632);
            showBooleanPref(sharedPreferences, "dash_env", sc.l_2.P(R.string.cap_set_weather_phone, composer), sc.l_2.P(R.string.cap_set_weather_phone_sub, composer), true, composer, 24632);
            g6_2.b(sc.l_2.P(R.string.cap_set_water_cards, composer), androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13), TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            loadHiddenTiles(sharedPreferences, composer, 8);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_equipment, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_set_sensor_box_settings, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            String stringRes = sc.l_2.P(R.string.cap_set_sensors_cal, composer);
            String stringRes2 = sc.l_2.P(R.string.cap_set_sensors_cal_sub, composer);
            composer.W(-1129890047);
            Object objRememberedValue6 = composer.M();
            if (objRememberedValue6 == composerEmpty) {
                // This opens the same calibration flag that the early exit above tests.
                objRememberedValue6 = new StateSetAction(mutableState, 18);
                composer.i0(objRememberedValue6);
            }
            composer.s(false);
            settingsRow(stringRes, stringRes2, (bb.a_2) objRememberedValue6, composer, 384);
            composer.W(-1129888838);
            cb.i_2.f("p", sharedPreferences);
            // Derive vision_enabled from vision_source when it has never been stored.
            if (!sharedPreferences.contains("vision_enabled")) {
                // The fallback is "off", so a missing source derives to disabled. Any other stored
                // value, even an unknown one, derives to enabled.
                String string2 = sharedPreferences.getString("vision_source", "off");
                if (string2 == null) {
                    string2 = "off";
                }
                boolean z = !string2.equals("off");
                org.maplibre.geojson.a_2.A(sharedPreferences, "vision_enabled", z);
                // This reuses zBooleanValue, because the calibration flag read earlier is not
                // needed past this point. From here on it means "camera enabled".
                zBooleanValue = z;
            } else {
                zBooleanValue = sharedPreferences.getBoolean("vision_enabled", false);
            }
            String strResolveString;
            if (!zBooleanValue) {
                strResolveString = org.maplibre.geojson.a_2.s(composer, 164593046, R.string.cap_set_cam_off, composer, false);
            } else {
                // The fallback here is "phone", not "off". When enabled is stored but no source
                // exists, the row shows the phone label.
                String string3 = sharedPreferences.getString("vision_source", "phone");
                if (string3 == null) {
                    string3 = "phone";
                }
                // Only an exact "usb" shows the USB label. Any other value, including an empty
                // string, shows the phone label.
                strResolveString = string3.equals("usb") ? "usb" : "phone";
                if (strResolveString.equals("usb")) {
                    strResolveString = org.maplibre.geojson.a_2.s(composer, 164596310, R.string.cap_set_cam_usb, composer, false);
                } else {
                    strResolveString = org.maplibre.geojson.a_2.s(composer, 164598296, R.string.cap_set_cam_phone, composer, false);
                }
            }
            String stringRes3 = sc.l_2.P(R.string.cap_set_cam_title, composer);
            composer.W(164601823);
            Object objRememberedValue7 = composer.M();
            if (objRememberedValue7 == composerEmpty) {
                // This row's click handler is bound to mutableState2, the flag that swaps in the
                // capture settings screen.
                objRememberedValue7 = new StateSetAction(mutableState2, 19);
                composer.i0(objRememberedValue7);
            }
            composer.s(false);
            settingsRow(stringRes3, strResolveString, (bb.a_2) objRememberedValue7, composer, 384);
            composer.s(false);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_advanced, composer), composer, true);
            showBooleanPref(sharedPreferences, "raw_gnss", sc.l_2.P(R.string.cap_set_raw, composer), sc.l_2.P(R.string.cap_set_raw_sub, composer), true, composer, 24632);
            showBooleanPref(sharedPreferences, "raw_autodelete", sc.l_2.P(R.string.cap_set_raw_del, composer), sc.l_2.P(R.string.cap_set_raw_del_sub, composer), true, composer, 24632);
            ArmCoachScreen.DutyStatusCard(0, composer);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_identity, composer), composer, true);
            // When the key is absent, the fields show these default values. The ingest token and
            // sensor box address default to empty.
            showTextPref(sharedPreferences, "boat_id", sc.l_2.P(R.string.cap_set_sail_number, composer), "boat", composer, 3128);
            showTextPref(sharedPreferences, "ingest_url", sc.l_2.P(R.string.cap_set_ingest_url, composer), "https://api.telemetry.example/v1/telemetry/ingest", composer, 3128);
            List entries = CredentialStore.entries;
            SharedPreferences overridePrefs = CredentialStore.overridePrefs;
            // The token is read from overridePrefs when it is non-null, and from the page's own
            // preferences otherwise. It is never read from both.
            showTextPref(overridePrefs == null ? sharedPreferences : overridePrefs, "ingest_token", sc.l_2.P(R.string.cap_set_ingest_token, composer), "", composer, 3128);
            showTextPref(sharedPreferences, "arduino_tcp", sc.l_2.P(R.string.cap_set_arduino_tcp, composer), "", composer, 3128);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_sensor_status, composer), composer, true);
            // An empty health map shows a hint instead of rows. Rows appear only once at least one
            // sensor has reported.
            if (captureUiState.collectorHealth.isEmpty()) {
                composer.W(-1129842110);
                g6_2.b(sc.l_2.P(R.string.cap_set_start_reading, composer), null, TextDefaults.errorColor(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.s(false);
            } else {
                composer.W(-665236468);
                Map collectorHealth = captureUiState.collectorHealth;
                cb.i_2.f("<this>", collectorHealth);
                // Rows sorted by sensor name.
                Iterator it2 = new TreeMap<>(collectorHealth).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    String str = (String) entry.getKey();
                    WaterBase waterBase = (WaterBase) entry.getValue();
                    cb.i_2.c(str);
                    cb.i_2.c(waterBase);
                    showHealthRow(str, waterBase, composer, 0);
                }
                composer.s(false);
            }
            t6.f_2.d(androidx.compose.foundation.layout.d_2.g(companion, 8), composer);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        }
        z1.f1_2 recomposeScope3 = composer.w();
        if (recomposeScope3 != null) {
            recomposeScope3.d = new StateUpdateAction(captureUiState, function0, i, 2);
        }
    }

    public static final void PhoneCategoriesSection(SharedPreferences sharedPreferences, z1.n_2 composer, int i) {
        z1.m0_2 neverEqualPolicy = z1.m0_2.T;
        composer.X(-187253501);
        // Row order follows this array. The first value of each pair is the key looked up in the
        // stored set, and the second is the label. The default string also lists "bat", which has
        // no row here.
        Iterable categoryList = oa.m_2.V(new na.i_2[]{new na.i_2("gps", sc.l_2.P(R.string.cap_cat_gps, composer)), new na.i_2("imu", sc.l_2.P(R.string.cap_cat_imu, composer)), new na.i_2("baro", sc.l_2.P(R.string.cap_cat_baro, composer)), new na.i_2("weather", sc.l_2.P(R.string.cap_cat_weather, composer)), new na.i_2("network", sc.l_2.P(R.string.cap_cat_network, composer))});
        composer.W(1445469312);
        Object objRememberedValue = composer.M();
        z1.m0_2 composerEmpty = z1.k_2.a;
        if (objRememberedValue == composerEmpty) {
            // A missing key uses the default list. A null result becomes the empty string, which
            // yields an empty set, so every category shows as off.
            String string2 = sharedPreferences.getString("phone_categories", "gps,imu,baro,weather,network,bat");
            if (string2 == null) {
                string2 = "";
            }
            // Parts are trimmed and empty ones are dropped. For example, " gps, imu,,baro" becomes
            // {gps, imu, baro}.
            Iterable splitParts = kb.j.I0(string2, new String[]{","}, 6);
            ArrayList arrayList = new ArrayList(oa.m_2.b0(splitParts, 10));
            Iterator it2 = splitParts.iterator();
            while (it2.hasNext()) {
                arrayList.add(kb.j.S0((String) it2.next()).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (((String) next).length() > 0) {
                    arrayList2.add(next);
                }
            }
            // The state holds a Set, which is cast on each row's lookup, so duplicate entries in
            // the stored string collapse to one.
            objRememberedValue = z1.o_2.L(oa.m_2.Q0(arrayList2), neverEqualPolicy);
            composer.i0(objRememberedValue);
        }
        z1.r0_2 mutableState = (z1.r0_2) objRememberedValue;
        composer.s(false);
        composer.W(1445476401);
        Iterator it4 = categoryList.iterator();
        while (it4.hasNext()) {
            na.i_2 pair = (na.i_2) it4.next();
            String str = (String) pair.H;
            SettingsToggleRow((String) pair.L, ((Set) mutableState.getValue()).contains(str), new PrefToggle(mutableState, sharedPreferences, str), composer, 0);
        }
        Object objCachedValue = android.support.v4.media.session.a_2.g(1445486168, composer, false);
        if (objCachedValue == composerEmpty) {
            // The sensor box counts as enabled unless the trimmed value equals "off". A missing,
            // empty or null value counts as enabled, and " off " counts as disabled.
            String string3 = sharedPreferences.getString("arduino_categories", "");
            objCachedValue = ComposeUtil.rememberMeasurePolicy(!cb.i_2.b(kb.j.S0(string3 != null ? string3 : "").toString(), "off"), neverEqualPolicy, composer);
        }
        z1.r0_2 mutableState2 = (z1.r0_2) objCachedValue;
        composer.s(false);
        SettingsToggleRow(sc.l_2.P(R.string.cap_cat_sensor_box, composer), ((Boolean) mutableState2.getValue()).booleanValue(), new PreferenceWriter(sharedPreferences, mutableState2, 2), composer, 0);
        z1.f1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new SettingsContentLambda(i, 5, sharedPreferences);
        }
    }

    public static final void SettingsToggleRow(String str, boolean z, bb.c_2 function1, z1.n_2 composer, int i) {
        composer.X(-236591389);
        // Each parameter sets one of two bits: str gives 4 if changed or 2 if not, z gives 32 or
        // 16, and function1 gives 256 or 128. The masked value 146 is 2+16+128, meaning nothing
        // changed, and only then can the row be skipped.
        int iChanged = i | (composer.g(str) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        if ((iChanged & 731) == 146 && composer.E()) {
            composer.R();
        } else {
            l2.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(1933592781);
            // The click handler captures z and function1, so it is rebuilt whenever either is
            // flagged as changed. Otherwise a tap on the row would act on a stale checked value or
            // callback.
            boolean checkedChanged = (iChanged & 112) == 32;
            boolean onChangeChanged = (iChanged & 896) == 256;
            boolean inputsChanged = onChangeChanged | checkedChanged;
            Object objRememberedValue = composer.M();
            if (inputsChanged || objRememberedValue == z1.k_2.a) {
                objRememberedValue = new ToggleAction(1, function1, z);
                composer.i0(objRememberedValue);
            }
            bb.a_2 onClick = (bb.a_2) objRememberedValue;
            composer.s(false);
            // The whole row is clickable through onClick, and the switch below also receives
            // function1, so a tap on either toggles the value.
            l2.o_2 modifierClickable = androidx.compose.foundation.a_2.e(modifierFillMaxWidth, false, null, null, onClick, 7);
            l2.f_2 vertical = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 measurePolicyRowPolicy = k1.x0_2.a(k1.i_2.a, vertical, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 compositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeConstructor = g3.i_2.b;
            h2.b_2 materialized = e3.a1_2.h(modifierClickable);
            composer.Z();
            if (composer.O) {
                composer.n(nodeConstructor);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicyRowPolicy, composer);
            z1.o_2.T(g3.i_2.d, compositionLocalMap, composer);
            g3.h_2 setCompoundKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new z1.n1_2(composer), composer, 2058660585);
            // Shifting right by 3 moves the z flags (16/32) to 2/4 and the function1 flags
            // (128/256) to 16/32, where the switch expects its first two parameters. Mask 126
            // keeps only those bits.
            w1.q0_2.a(z, function1, null, false, w1.l1_2.t(calmColor, TextDefaults.errorColor(), composer), null, composer, (iChanged >> 3) & 126, 44);
            // Only str's change flag (bits 2/4) is passed on; 3072 is added as a fixed flag.
            g6_2.b(str, null, TextDefaults.outlineColor(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (iChanged & 14) | 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchLambda(str, z, function1, i);
        }
    }
}
