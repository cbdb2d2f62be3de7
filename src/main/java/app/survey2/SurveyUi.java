/*
 * Static helpers for an Android app: OpenGL texture, shader and program setup, Compose string and
 * image helpers, photo-consent state kept in SharedPreferences, task waiting, flex-layout
 * measuring, and the composables of the precise-positioning (PPK) survey screen. PpkSurveyContent
 * holds its per-screen state in remembered slots and starts effects that refresh the reports and
 * poll for a result. It then shows either the solved summary, with a map whose JSON comes from
 * layerJson, or an upload button followed by RepsList. Photo state is written by savePhotosState
 * and read back by buildPhotosStateJson, which share the two preference keys. linkProgram builds
 * on compileShader and checkGlError, and both task-await helpers finish through getTaskResult.
 */
package app.survey2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.t_2;

import coach.tack.app.R;

import app.buoy.ForwardingAction;
import app.buoy.ListRestartLambda;
import app.buoy.ScreenLambda;

import e3.h0_2;
import app.ui.layout.n0_2;

import app.join2.StateSetterAction;

import app.screens.compose.p0_2;
import app.screens.compose.q0_2;
import app.screens.compose.r0_2;

import app.sync.l0_2;

import app.survey.LaunchLambda;
import app.survey.ContentLambda;
import app.survey.ItemKeys;
import app.survey.ListRefresher;
import app.survey.ProgressProvider;
import app.survey.SciRecordingAction;
import app.survey.SurveyActionsComposable;
import app.survey.TrustSummaryRestart;

import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;

import k1.w0_2;

import l2.o_2;

import app.camera.consent.r_2;

import lb.w_2;

import o3.a0_2;

import oa.m_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.jobs.k0_2;

import r2.q_2;

import s.x0_2;

import app.race2.PpkResult;
import app.race2.RaceApiClient;
import app.race2.RecordEntry;
import app.race2.Report;
import app.race2.SoloPlan;
import app.race2.TextDefaults;

import app.capture2.PhotosState;

import app.dispatch.AppUtils;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.x3_2;

import z1.b1_2;
import z1.f1_2;
import z1.m0_2;
import z1.v_2;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Declared abstract and holds only static members, so it works as a namespace and is never built
 * as an object of its own.
 */
public abstract class SurveyUi {

    /**
     * Preference key for the PhotosState key string; savePhotosState writes it and
     * buildPhotosStateJson reads it, so both must agree on this name.
     */
    private static final String PREF_KEY = "photos_state";

    /**
     * Companion flag to PREF_KEY. savePhotosState only stores true when the state is ACTIVE, and
     * buildPhotosStateJson also ignores the flag in any other state.
     */
    private static final String KEY_LOW_BATTERY = "photos_low_battery";

    /**
     * Null parent data counts as weight 0. measureFlexSize treats weight 0 as a fixed-size child,
     * so a child with no weight data is sized by its own measurement.
     */
    public static final float weightOrZero(w0_2 parentData) {
        if (parentData != null) {
            return parentData.a;
        }
        return 0.0F;
    }

    /**
     * Works on texture unit 0 (33984 is GL_TEXTURE0). It generates one texture name, binds it to
     * the given target, and sets both wrap axes to GL_CLAMP_TO_EDGE and both filters to
     * GL_NEAREST. It returns the new name; the texture stays bound, so later calls on that target
     * affect it.
     */
    public static int createTexture(int target) {
        int[] textures = new int[1];
        GLES20.glActiveTexture(33984);
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameteri(target, 10242, 33071);
        GLES20.glTexParameteri(target, 10243, 33071);
        GLES20.glTexParameteri(target, 10241, 9728);
        GLES20.glTexParameteri(target, 10240, 9728);
        return textures[0];
    }

    /**
     * Caches the wrapped continuation in the M field of a ta.c_2. The first call asks the context
     * for the element under ra.e_2.H and wraps it in qb.h_2 if one exists, otherwise it uses the
     * object itself. It stores the result in M, so later calls return the same object. A
     * continuation that is not a ta.c_2 is returned unchanged.
     */
    public static ra.d_2 lazyScope(ra.d_2 continuation) {
        cb.i_2.f("<this>", continuation);
        ta.c_2 impl = continuation instanceof ta.c_2 ? (ta.c_2) continuation : null;
        if (impl != null) {
            continuation = impl.M;
            if (continuation == null) {
                ra.f_2 interceptor = (ra.f_2) impl.k().u(ra.e_2.H);
                ra.d_2 intercepted;
                if (interceptor != null) {
                    intercepted = new qb.h_2((w_2) interceptor, impl);
                } else {
                    intercepted = impl;
                }
                impl.M = intercepted;
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * Returns true only when the read gives Boolean.TRUE. A BufferUnderflowException during the
     * read is logged as a warning or a plain message, depending on whether the quirk is
     * registered, and counts as false. A missing key is logged and also counts as false.
     */
    public static boolean isFlashAvailable(a0.j characteristics) {
        Boolean available;
        try {
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            available = (Boolean) ((t.b_2) characteristics.L).a(key);
        } catch (BufferUnderflowException e) {
            if (v.a_2.a.i(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                ad.b_2.S("FlashAvailability", String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)));
            } else {
                ad.b_2.W("FlashAvailability", String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)), e);
            }
            available = Boolean.FALSE;
        }
        // Only logs here; the null value then reaches the final return false.
        if (available == null) {
            ad.b_2.u0("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        if (available != null) {
            return available.booleanValue();
        }
        return false;
    }

    /**
     * Plain alias; whitespace tests can go through either name.
     */
    public static boolean E(char c) {
        return isWhitespaceOrSpace(c);
    }

    /**
     * Character.isWhitespace excludes no-break spaces such as U+00A0, while isSpaceChar accepts
     * them. Checking both makes any Unicode space or control whitespace count.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        if (!Character.isWhitespace(c)) {
            return Character.isSpaceChar(c);
        }
        return true;
    }

    /**
     * 35713 is GL_COMPILE_STATUS and any nonzero status means success. On failure the info log is
     * written out before the shader is deleted, because the log is unreadable after deletion.
     * Returning 0 tells callers to stop, and linkProgram relies on that.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] != 0) {
            return shader;
        }
        Log.e("GLHelper", "Could not compile shader " + type + ":");
        Log.e("GLHelper", " " + GLES20.glGetShaderInfoLog(shader));
        GLES20.glDeleteShader(shader);
        return 0;
    }

    /**
     * Compiles the vertex shader (35633, GL_VERTEX_SHADER) before the fragment shader (35632,
     * GL_FRAGMENT_SHADER) and returns 0 as soon as either fails. 35714 is GL_LINK_STATUS, and only
     * the value 1 (GL_TRUE) is accepted. A failed link logs the program info log, deletes the
     * program and returns 0, so a nonzero return always means a linked program.
     */
    public static int linkProgram(String vertexSource, String fragmentSource) {
        int vertexShader = compileShader(35633, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = compileShader(35632, fragmentSource);
        if (fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        if (program == 0) {
            Log.e("GLHelper", "Could not create program");
        }
        GLES20.glAttachShader(program, vertexShader);
        checkGlError("glAttachShader");
        GLES20.glAttachShader(program, fragmentShader);
        checkGlError("glAttachShader");
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, 35714, status, 0);
        if (status[0] != 1) {
            Log.e("GLHelper", "Could not link program: ");
            Log.e("GLHelper", GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Requires the ACTIVE state first; the value is then checked by the object that z.c_2.C(1, 30)
     * returns.
     */
    public static boolean isActiveAt(PhotosState state, Integer value) {
        cb.i_2.f("state", state);
        return state == PhotosState.ACTIVE && z.c_2.C(1, 30).d(value);
    }

    /**
     * Scans at most 16 bytes, offsets 6 through 21, and stops at the first zero byte.
     * unsignedByteAt returns 0 past the array end, so a short array ends the text early instead of
     * throwing. Each byte becomes one char in 0..255, and uppercasing with Locale.ROOT keeps the
     * result the same on every device locale. Bytes 'a','b','c',0 from offset 6 give "ABC".
     */
    public static String readUpperString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int offset = 6; offset < 22; offset++) {
            int value = unsignedByteAt(bytes, offset);
            if (value == 0) {
                break;
            }
            sb.append((char) value);
        }
        String string = sb.toString();
        cb.i_2.e("toString(...)", string);
        String upperCase = string.toUpperCase(Locale.ROOT);
        cb.i_2.e("toUpperCase(...)", upperCase);
        return upperCase;
    }

    /**
     * Works at a fixed 48000 samples per second. silenceMs 100 and toneMs 50 give 4800 leading
     * samples plus 2400 tone samples, an array of 7200. New Java arrays are zero-filled, so the
     * silence needs no loop and only the tone part is written. Very large inputs overflow the int
     * casts.
     */
    public static short[] synthesizeTone(long silenceMs, long toneMs) {
        long sampleRate = 48000;
        long msPerSecond = 1000;
        int silenceSamples = (int) (silenceMs * sampleRate / msPerSecond);
        int toneSamples = (int) (sampleRate * toneMs / msPerSecond);
        short[] samples = new short[silenceSamples + toneSamples];
        for (int i = 0; i < toneSamples; i++) {
            // Fade in and out over 384 samples to avoid clicks
            double envelope = Math.min(1.0, (double) Math.min(i, toneSamples - 1 - i) / 384);
            // With 2400 tone samples the envelope is 0 at i=0, 0.5 at i=192, 1 from i=384 through
            // 2015, and back to 0 at i=2399. The sine term is multiplied by 1.4, passed to z.c_2.j
            // with the bounds -1.0 and 1.0, then multiplied by the envelope and 32767 to fit a
            // signed 16-bit sample.
            samples[silenceSamples + i] = (short) (int) (z.c_2.j(Math.sin(i * 15079.644737231007 / 48000) * 1.4, -1.0, 1.0) * envelope * 32767);
        }
        return samples;
    }

    /**
     * Looks up the quantity string through the Resources that FilmUtils.currentResources returns
     * for this composer. The args are copied into a fresh array before being passed as format
     * arguments.
     */
    public static final String getPluralString(int id, int quantity, Object[] args, z1.n_2 composer) {
        return FilmUtils.currentResources(composer).getQuantityString(id, quantity, Arrays.copyOf(args, args.length));
    }

    public static final String pluralStringRes(int id, int quantity, Object[] args, z1.n_2 composer) {
        return getPluralString(id, quantity, args, composer);
    }

    /**
     * First loads the name after kb.j.D0 has been applied with ".csv" and then ".nqs". Only when
     * that load returns null is the name tried exactly as given. An IOException or JSONException
     * from either load reaches the caller.
     */
    public static final PpkResult findFile(RaceApiClient client, String fileName) throws IOException, JSONException {
        cb.i_2.f("fileName", fileName);
        PpkResult result = client.loadResult(kb.j.D0(kb.j.D0(fileName, ".csv"), ".nqs"));
        return result == null ? client.loadResult(fileName) : result;
    }

    /**
     * An absent stored key or one matching no entry becomes ALLOWED. consent is false only for
     * NOT_ALLOWED. low_battery is true only in ACTIVE with the stored flag set, so a stale flag
     * never shows in another state. A stored ACTIVE key with the flag set gives consent true and
     * low_battery true.
     */
    public static JSONObject buildPhotosStateJson(SharedPreferences preferences) {
        try {
            String stored = preferences.getString(PREF_KEY, null);
            PhotosState state = null;
            Iterator iterator = PhotosState.getEntries().iterator();
            while (iterator.hasNext()) {
                PhotosState candidate = (PhotosState) iterator.next();
                if (cb.i_2.b(candidate.getKey(), stored)) {
                    state = candidate;
                    break;
                }
            }
            if (state == null) {
                state = PhotosState.ALLOWED;
            }
            JSONObject json = new JSONObject().put("state", state.getKey()).put("consent", state != PhotosState.NOT_ALLOWED).put("low_battery", state == PhotosState.ACTIVE && preferences.getBoolean(KEY_LOW_BATTERY, false));
            cb.i_2.e("put(...)", json);
            return json;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; sneakyThrow passes any such
            // failure on unchanged without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nulls the slots from `from` up to, but not including, `to`. When from >= to nothing changes;
     * an index outside the array throws ArrayIndexOutOfBoundsException partway through.
     */
    public static final void clearRange(int from, int to, Object[] array) {
        cb.i_2.f("<this>", array);
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * The stored flag is forced false unless the state is ACTIVE. This matches what
     * buildPhotosStateJson reports and keeps the equality check below meaningful.
     */
    public static void savePhotosState(SharedPreferences preferences, PhotosState state, boolean lowBattery) {
        boolean storedLowBattery = lowBattery && state == PhotosState.ACTIVE;
        // Skips the write when both the key and the flag already match, so repeated calls with the
        // same input cause no editor work.
        if (cb.i_2.b(preferences.getString(PREF_KEY, null), state.getKey()) && preferences.getBoolean(KEY_LOW_BATTERY, false) == storedLowBattery) {
            return;
        }
        // Both values go through one editor and one apply, so they are written together.
        preferences.edit().putString(PREF_KEY, state.getKey()).putBoolean(KEY_LOW_BATTERY, storedLowBattery).apply();
    }

    /**
     * Single-argument lookup used by the overloads below; each of them calls straight into this
     * method.
     */
    public static final String getStringRes(int id, z1.n_2 composer) {
        return FilmUtils.currentResources(composer).getString(id);
    }

    /**
     * Formatted lookup; the varargs are copied before Resources.getString formats them. The
     * overloads that take args all call this method.
     */
    public static final String getStringWithArgs(int id, Object[] args, z1.n_2 composer) {
        return FilmUtils.currentResources(composer).getString(id, Arrays.copyOf(args, args.length));
    }

    public static final String stringResource(int id, z1.n_2 composer) {
        return getStringRes(id, composer);
    }

    public static final String getString(int id, z1.n_2 composer) {
        return getStringRes(id, composer);
    }

    public static final String P(int id, z1.n_2 composer) {
        return getStringRes(id, composer);
    }

    public static final String string(int id, z1.n_2 composer) {
        return getStringRes(id, composer);
    }

    public static final String stringResource(int id, Object[] args, z1.n_2 composer) {
        return getStringWithArgs(id, args, composer);
    }

    public static final String Q(int id, Object[] args, z1.n_2 composer) {
        return getStringWithArgs(id, args, composer);
    }

    public static final String formatStringRes(int id, Object[] args, z1.n_2 composer) {
        return getStringWithArgs(id, args, composer);
    }

    public static final String getFormattedStringRes(int id, Object[] args, z1.n_2 composer) {
        return getStringWithArgs(id, args, composer);
    }

    /**
     * Chains three things onto the empty modifier: the result of androidx.compose.foundation.a_2.d
     * built from the interaction source, indication, enabled flag, role and click callback; a
     * block from m3.k_2.a wrapping state in m1.n_2; and the final call to l0_2.m.
     */
    public static final o_2 composeSurface(n3.a_2 state, j1.k_2 interactionSource, h1.s0_2 indication, boolean enabled, m3.f_2 role, bb.a_2 onClick) {
        l2.l_2 modifierCompanion = l2.l_2.a;
        return l0_2.m(modifierCompanion, m3.k_2.a(androidx.compose.foundation.a_2.d(modifierCompanion, interactionSource, indication, enabled, role, onClick, 8), false, new m1.n_2(6, state)));
    }

    /**
     * Only the server client id is supplied. The nonce and hosted-domain filter are put explicitly
     * as null, auto-select is enabled, and the token subtype names the Sign in with Google
     * ID-token credential.
     */
    public static final Bundle buildSignInBundle(String serverClientId) {
        cb.i_2.f("serverClientId", serverClientId);
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bundle;
    }

    /**
     * Checks run in a fixed order: task.i() first, returning task.g(). Otherwise a set d field
     * raises CancellationException, and anything else wraps task.f() in an ExecutionException.
     * Both await helpers call this only after the task has finished.
     */
    public static Object getTaskResult(t8.m_2 task) throws ExecutionException {
        if (task.i()) {
            return task.g();
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.f());
    }

    /**
     * Bits of defaults choose fallbacks: 8 uses l2.b_2.T for alignment, 32 uses alpha 1.0, and 64
     * drops the color filter. With defaults 0x48, the caller's alpha is kept while the alignment
     * and filter fall back.
     */
    public static final void ImageWithOverlay(u2.b_2 painter, String contentDescription, o_2 modifier, l2.g_2 alignment, n0_2 contentScale, float alpha, r2.j colorFilter, z1.n_2 composer, int changed, int defaults) {
        composer.X(1142754848);
        l2.g_2 resolvedAlignment = (defaults & 8) != 0 ? l2.b_2.T : alignment;
        float resolvedAlpha = (defaults & 32) != 0 ? 1.0F : alpha;
        r2.j resolvedColorFilter = (defaults & 64) != 0 ? null : colorFilter;
        o_2 semantics = l2.l_2.a;
        // Semantics are added only for a non-null description. The r0_2 block is rebuilt only when
        // composer.g reports a changed description or the slot still holds z1.k_2.a; otherwise the
        // stored one is reused.
        if (contentDescription != null) {
            composer.W(-175855396);
            boolean descriptionChanged = composer.g(contentDescription);
            Object cached = composer.M();
            if (descriptionChanged || cached == z1.k_2.a) {
                cached = new r0_2(contentDescription, 0);
                composer.i0(cached);
            }
            bb.c_2 properties = (bb.c_2) cached;
            composer.s(false);
            semantics = m3.k_2.a(semantics, false, properties);
        }
        // The caller's modifier comes first and the semantics are chained after it, before
        // painting, so the description applies to the whole drawn area.
        o_2 painted = androidx.compose.ui.draw.a_2.d(w8.b_2.m(modifier.e(semantics)), painter, resolvedAlignment, contentScale, resolvedAlpha, resolvedColorFilter, 2);
        composer.W(544976794);
        int keyHash = composer.P;
        o_2 materialized = l2.a_2.c(painted, composer);
        b1_2 locals = composer.o();
        g3.n_2 nodeFactory = g3.i_2.b;
        composer.W(1405779621);
        composer.Z();
        if (composer.O) {
            composer.n(new ForwardingAction(8, nodeFactory));
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, p0_2.a, composer);
        z1.o_2.T(g3.i_2.d, locals, composer);
        z1.o_2.T(g3.i_2.c, materialized, composer);
        g3.h_2 setter = g3.i_2.f;
        if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(keyHash))) {
            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setter);
        }
        composer.s(true);
        composer.s(false);
        composer.s(false);
        f1_2 scope = composer.w();
        if (scope != null) {
            // The restart block captures the resolved alignment, alpha and filter, not the raw
            // arguments, so a restart keeps the same fallbacks.
            scope.d = new q0_2(painter, contentDescription, modifier, resolvedAlignment, contentScale, resolvedAlpha, resolvedColorFilter, changed, defaults);
        }
    }

    /**
     * Fixes alignment to l2.b_2.T, alpha to 1.0 and the filter to null. Bit 16 of defaults swaps
     * in e3.i_2.b as the scale. The painter covers the whole bitmap and is rebuilt only when the
     * image changes.
     */
    public static final void BitmapContent(r2.d_2 image, String contentDescription, o_2 modifier, n0_2 contentScale, z1.n_2 composer, int changed, int defaults) {
        Bitmap bitmap = image.a;
        composer.W(-1396260732);
        l2.g_2 alignment = l2.b_2.T;
        n0_2 resolvedScale = (defaults & 16) != 0 ? e3.i_2.b : contentScale;
        composer.W(1157296644);
        boolean imageChanged = composer.g(image);
        Object cached = composer.M();
        if (imageChanged || cached == z1.k_2.a) {
            long offset = a4.i_2.b;
            long size = r_2.a(bitmap.getWidth(), bitmap.getHeight());
            u2.a_2 painter = new u2.a_2(image, offset, size);
            painter.h = 1;
            composer.i0(painter);
            cached = painter;
        }
        composer.s(false);
        // Keeps only bits 7-9 and 13-15 of changed and adds 8. For changed 0x3FF this gives 0x388.
        // Defaults 0 makes ImageWithOverlay use the resolved values passed here.
        ImageWithOverlay((u2.a_2) cached, contentDescription, modifier, alignment, resolvedScale, 1.0F, null, composer, changed & 0x380 | 8 | 0xe000 & changed, 0);
        composer.s(false);
    }

    /**
     * The survey map's layers (MapSyncCoroutine 26) of the layer picked under "Layer": raw the mean of the phone's raw
     * positions in the solver's answer ("phone"), fused and litpos the track of the sail's parts as the phone recorded it and as the
     * stations corrected it, ppk the solved track by its quality.
     */
    static String layerJson(Context context, List partIds, PpkResult result, String layer) {
        // Every failure to build JSON returns "{}", the same result as an empty raw layer, so the
        // map always receives parseable text.
        try {
            JSONObject root = new JSONObject();
            // Each solved fix becomes a three-item array of its H, L and M fields under "qtrack";
            // an empty track gives {"qtrack":[]}.
            if ("ppk".equals(layer)) {
                JSONArray track = new JSONArray();
                for (Object fix : result.track) {
                    track.put(new JSONArray().put(((na.o_2) fix).H).put(((na.o_2) fix).L).put(((na.o_2) fix).M));
                }
                return root.put("qtrack", track).toString();
            }
            // Without phoneLat the raw layer has no point to show and returns "{}"; otherwise
            // {"points":{"phone":[lat,lon]}}.
            if ("raw".equals(layer)) {
                return result.phoneLat == null ? "{}"
                        : root.put("points", new JSONObject().put("phone", new JSONArray().put(result.phoneLat).put(result.phoneLon))).toString();
            }
            // Every other layer loads each part's saved record by id and appends its fixes as
            // [lat, lon] pairs into one shared array in id order.
            JSONArray track = new JSONArray();
            for (Object id : partIds) {
                app.race2.LocalSession part = app.race2.ArmCoachScreen.loadRecord(context, (String) id);
                // "fused" reads fixes and any other name, such as "litpos", reads correctedFixes.
                // A missing record or list adds nothing.
                List fixes = part == null ? null : "fused".equals(layer) ? part.fixes : part.correctedFixes;
                for (Object fix : fixes != null ? fixes : oa.v_2.H) {
                    track.put(new JSONArray().put(((app.race2.LocalFix) fix).lat).put(((app.race2.LocalFix) fix).lon));
                }
            }
            // Fused output goes under the key "avg" and other layers under their own name, e.g.
            // {"tracks":{"litpos":[[lat,lon],...]}}.
            return root.put("tracks", new JSONObject().put("fused".equals(layer) ? "avg" : layer, track)).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /**
     * The reps, busy, message and plan slots are rebuilt whenever composer.g reports a changed
     * reports list, so each new list starts with empty reps, not busy, no message and no plan. The
     * layer pair is created only once and survives such changes.
     */
    public static final void PpkSurveyContent(String serverUrl, ArrayList reports, PpkResult result, bb.c_2 onResult, bb.c_2 onOpen, z1.n_2 composer, int changed) {
        m0_2 policy = m0_2.T;
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("onResult", onResult);
        composer.X(1378095348);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        Object cachedScope = android.support.v4.media.session.a_2.f(773894976, -492369756, composer);
        m0_2 empty = z1.k_2.a;
        // The coroutine scope is remembered in its own slot, so launches from the button and
        // dialog share one scope across recompositions.
        Object scopeHolder = cachedScope == empty ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : cachedScope;
        composer.s(false);
        qb.e_2 coroutineScope = ((v_2) scopeHolder).H;
        composer.s(false);
        composer.W(-997947848);
        boolean reportsChanged = composer.g(reports);
        Object cachedReps = composer.M();
        if (reportsChanged || cachedReps == empty) {
            cachedReps = z1.o_2.L(oa.v_2.H, policy);
            composer.i0(cachedReps);
        }
        z1.r0_2 repsState = (z1.r0_2) cachedReps;
        composer.s(false);
        // ListRefresher is keyed on reports and fills repsState. StateCoroutine is keyed on the
        // current reps value, so it runs again each time that list is replaced.
        z1.o_2.e(new ListRefresher(reports, context, repsState, null, 0), reports, composer);
        z1.o_2.e(new app.survey.StateCoroutine(repsState, null, 0), repsState.getValue(), composer);
        composer.W(-997934825);
        List reps = (List) repsState.getValue();
        l2.l_2 modifierCompanion = l2.l_2.a;
        // Precise positioning needs at least one report with raw segments
        boolean hasRaw = false;
        for (Object item : reps) {
            if (!((Report) item).segs.isEmpty()) {
                hasRaw = true;
                break;
            }
        }
        // Without raw segments the screen shows only the error text. It still closes the open
        // group and registers the restart block (variant 0) before returning, because skipping
        // either would leave the composer's groups unbalanced.
        if (!hasRaw) {
            String noRawText = getStringRes(R.string.survey_ppk_no_raw, composer);
            long errorColor = TextDefaults.errorColor();
            a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
            g6_2.b(noRawText, l0_2.t(modifierCompanion, "precise_no_raw"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
            composer.s(false);
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new ContentLambda(serverUrl, reports, result, onResult, onOpen, changed, 0);
            }
            return;
        }
        composer.s(false);
        composer.W(-997927049);
        boolean busyChanged = composer.g(reports);
        Object cachedBusy = composer.M();
        if (busyChanged || cachedBusy == empty) {
            cachedBusy = z1.o_2.L(Boolean.FALSE, policy);
            composer.i0(cachedBusy);
        }
        z1.r0_2 busyState = (z1.r0_2) cachedBusy;
        composer.s(false);
        composer.W(-997923308);
        boolean messageChanged = composer.g(reports);
        Object cachedMessage = composer.M();
        if (messageChanged || cachedMessage == empty) {
            cachedMessage = z1.o_2.L("", policy);
            composer.i0(cachedMessage);
        }
        z1.r0_2 messageState = (z1.r0_2) cachedMessage;
        composer.s(false);
        composer.W(-997921490);
        boolean planChanged = composer.g(reports);
        Object cachedPlan = composer.M();
        if (planChanged || cachedPlan == empty) {
            cachedPlan = z1.o_2.L(null, policy);
            composer.i0(cachedPlan);
        }
        z1.r0_2 planState = (z1.r0_2) cachedPlan;
        composer.s(false);
        composer.W(-997921491);
        Object cachedLayer = composer.M();
        // The layer the map under "Layer" shows and whether the user picked it (ModeSwitchAction 0-3); until a pick,
        // a solution shows "ppk" (JoinRequestAction 1).
        if (cachedLayer == empty) {
            // An array keeps the layer name and the picked flag in one remembered slot so they are
            // created together. The effect below and the chip actions both work on these two
            // states.
            cachedLayer = new z1.r0_2[]{(z1.r0_2) z1.o_2.L("fused", policy), (z1.r0_2) z1.o_2.L(Boolean.FALSE, policy)};
            composer.i0(cachedLayer);
        }
        z1.r0_2[] layer = (z1.r0_2[]) cachedLayer;
        composer.s(false);
        // Keyed on result, so each new result reruns the effect with its ok flag and both layer
        // states.
        z1.o_2.e(new app.join2.JoinRequestAction(result != null && result.ok, layer[1], layer[0], null, 1), result, composer);
        // A report counts as uploading when it is non-empty, not finished and not recording; one
        // such report is enough and stops the scan.
        boolean uploading = false;
        for (Object item : (List) repsState.getValue()) {
            Report report = (Report) item;
            if (!report.isEmpty() && !report.isFinished() && !report.recording) {
                uploading = true;
                break;
            }
        }
        // Collects all segments from all reports and keeps the one with the largest timestamp.
        // Because the comparison is strict, a tie keeps the earliest in list order. No segments
        // gives a null id.
        ArrayList allSegments = new ArrayList<>();
        for (Object item : (List) repsState.getValue()) {
            m_2.d0(allSegments, ((Report) item).segs);
        }
        Iterator segmentIterator = allSegments.iterator();
        Object latestItem;
        if (!segmentIterator.hasNext()) {
            latestItem = null;
        } else {
            latestItem = segmentIterator.next();
            if (segmentIterator.hasNext()) {
                long latestTime = ((RecordEntry) latestItem).timestamp;
                do {
                    Object next = segmentIterator.next();
                    long time = ((RecordEntry) next).timestamp;
                    if (latestTime < time) {
                        latestTime = time;
                        latestItem = next;
                    }
                } while (segmentIterator.hasNext());
            }
        }
        RecordEntry latest = (RecordEntry) latestItem;
        String latestId = latest != null ? latest.id : null;
        Boolean busy = (Boolean) busyState.getValue();
        // The poll effect restarts when any key changes: reports, the busy flag, the uploading
        // flag, or the result's ok flag, which is null when there is no result.
        z1.o_2.h(new Object[]{reports, busy, uploading, result != null ? Boolean.valueOf(result.ok) : null}, new app.survey.PpkResultPoll(uploading, result, latestId, onResult, context, busyState, serverUrl, messageState, null), composer);
        // Level 3 when any epoch is fixed, 2 when only float epochs exist, and 1 otherwise or
        // without a usable result. fixed 0 with floatCount 5 gives level 2.
        int level;
        if (result != null && result.ok) {
            if (result.fixed > 0) {
                level = 3;
            } else if (result.floatCount > 0) {
                level = 2;
            } else {
                level = 1;
            }
        } else {
            level = 1;
        }
        // The summary string follows the same tiers as the level: cm with fixed, float and epochs;
        // dm with float and epochs; m with the single count; and got_none when there is no ok
        // result.
        String summary;
        if (result != null && result.ok) {
            composer.W(-997850532);
            int fixed = result.fixed;
            int epochs = result.epochs;
            int floatCount = result.floatCount;
            if (fixed > 0) {
                composer.W(-997850154);
                summary = getStringWithArgs(R.string.survey_ppk_got_cm, new Object[]{fixed, floatCount, epochs}, composer);
                composer.s(false);
            } else {
                if (floatCount > 0) {
                    composer.W(-997846931);
                    summary = getStringWithArgs(R.string.survey_ppk_got_dm, new Object[]{floatCount, epochs}, composer);
                } else {
                    composer.W(-997844797);
                    summary = getStringWithArgs(R.string.survey_ppk_got_m, new Object[]{result.single}, composer);
                }
                composer.s(false);
            }
            composer.s(false);
        } else {
            summary = org.maplibre.geojson.a_2.s(composer, -997842692, R.string.survey_ppk_got_none, composer, false);
        }
        composer.W(-997839467);
        // The first tip appears only without an ok result and the second only for an ok result
        // with no fixed epochs. Both entries, either possibly null, go to oa.k_2.c0.
        String firstTip = result != null && result.ok ? null : getStringRes(R.string.survey_ppk_tip1, composer);
        composer.s(false);
        composer.W(-997836923);
        String secondTip = result != null && result.ok && result.fixed == 0 ? getStringRes(R.string.survey_ppk_tip2, composer) : null;
        composer.s(false);
        AppUtils.showResult(level, summary, oa.k_2.c0(new String[]{firstTip, secondTip}), composer, 0);
        if (result != null && result.ok) {
            int fixed = result.fixed;
            composer.W(-868051430);
            String honestLabel = getStringRes(R.string.survey_ppk_honest, composer);
            int rawFixed = result.rawFixed;
            CoachScreensKt.LabeledValueRow(honestLabel, getStringWithArgs(R.string.survey_ppk_honest_val, new Object[]{fixed, result.floatCount, result.single, result.epochs}, composer), composer, 0);
            composer.W(-997828293);
            // The warning appears only when rawFixed exceeds fixed and shows the difference and
            // the raw count: rawFixed 120 with fixed 100 shows 20 and 120.
            if (rawFixed > fixed) {
                g6_2.b(getStringWithArgs(R.string.survey_ppk_conservative, new Object[]{rawFixed - fixed, rawFixed}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
            }
            composer.s(false);
            // The layer picker and map appear only when the solved track has points. The four
            // chips map by index to layers, labels and a ModeSwitchAction carrying the same index
            // 0-3, so these arrays must stay in the same order.
            if (!result.track.isEmpty()) {
                g6_2.b(getStringRes(R.string.survey_ppk_layer, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).l, composer, 0, 0, 65530);
                String[] layers = {"raw", "fused", "litpos", "ppk"};
                int[] labels = {R.string.survey_ax_raw, R.string.cap_hist_fused, R.string.survey_ppk_litpos, R.string.cap_hist_precise};
                app.race2.ModeSwitchAction[] picks = {new app.race2.ModeSwitchAction(layer[0], layer[1], 0),
                        new app.race2.ModeSwitchAction(layer[0], layer[1], 1), new app.race2.ModeSwitchAction(layer[0], layer[1], 2),
                        new app.race2.ModeSwitchAction(layer[0], layer[1], 3)};
                for (int i = 0; i < 4; i++) {
                    app.capture3.ChipKt.c(layers[i].equals(layer[0].getValue()), picks[i],
                            h2.g_2.b(composer, -868051431 - i, new app.join2.ComposeScreenLambda(labels[i], 3, (byte) 0)),
                            l0_2.t(modifierCompanion, "ppk_layer_" + layers[i]), true, null, null, null, null, null, composer, 384, 0);
                }
                // The non-short-circuit | calls composer.g for both values on every pass. The JSON
                // is rebuilt only when the chosen layer or the result changes.
                boolean layerChanged = composer.g(layer[0].getValue()) | composer.g(result);
                Object layerJson = composer.M();
                if (layerChanged || layerJson == empty) {
                    layerJson = layerJson(context, reports, result, (String) layer[0].getValue());
                    composer.i0(layerJson);
                }
                app.race2.TrackMapView.render((String) layerJson, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 300,
                        null, null, null, composer, 0, 56);
            }
            composer.s(false);
        } else {
            composer.W(-867575394);
            ArrayList pending = new ArrayList<>();
            for (Object item : (List) repsState.getValue()) {
                if (!((Report) item).isEmpty()) {
                    pending.add(item);
                }
            }
            // Integer average of percentDone over the non-empty reports: 40 and 75 give 115 / 2 =
            // 57. With no such report the progress is 0.
            int progress;
            if (pending.isEmpty()) {
                progress = 0;
            } else {
                int size = pending.size();
                int total = 0;
                for (int index = 0; index < size; index++) {
                    total += ((Report) pending.get(index)).percentDone();
                }
                progress = total / pending.size();
            }
            String buttonLabel;
            if (uploading) {
                composer.W(-997813374);
                buttonLabel = getStringWithArgs(R.string.survey_ppk_uploading, new Object[]{progress}, composer);
                composer.s(false);
            } else {
                buttonLabel = org.maplibre.geojson.a_2.s(composer, -997811593, R.string.survey_ppk_get, composer, false);
            }
            // The button is disabled while uploading. LaunchLambda receives the reps, plan,
            // message and busy states it updates.
            CoachScreensKt.OutlinedButton(buttonLabel, l0_2.t(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), "btn_get_precise"), !uploading, new LaunchLambda(coroutineScope, context, repsState, planState, messageState, busyState, reports, serverUrl), composer, 48, 0);
            // changed >> 9 & 0x70 moves bits 13-15 of changed down to bits 4-6, and 8 is added.
            // changed 0xE000 gives 0x78.
            RepsList((List) repsState.getValue(), onOpen, composer, changed >> 9 & 0x70 | 8);
            if (((String) messageState.getValue()).length() > 0) {
                String message = (String) messageState.getValue();
                long errorColor = TextDefaults.errorColor();
                a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
                g6_2.b(message, l0_2.t(modifierCompanion, "precise_msg"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
            }
            composer.s(false);
        }
        // The dialog shows while planState holds a plan. Its dismiss action is remembered and
        // rebuilt only when planState itself changes.
        SoloPlan plan = (SoloPlan) planState.getValue();
        if (plan != null) {
            composer.W(1563633089);
            boolean stateChanged = composer.g(planState);
            Object cachedDismiss = composer.M();
            if (stateChanged || cachedDismiss == empty) {
                cachedDismiss = new StateSetterAction(planState, 11);
                composer.i0(cachedDismiss);
            }
            bb.a_2 onDismiss = (bb.a_2) cachedDismiss;
            composer.s(false);
            w1.w_2.a(onDismiss, h2.g_2.b(composer, 1226770389, new SurveyActionsComposable(coroutineScope, planState, repsState, context, reports, serverUrl, busyState, messageState)), null, h2.g_2.b(composer, 1754164439, new ScreenLambda(planState, 9)), null, ItemKeys.dialogTitle, h2.g_2.b(composer, -1749711782, new app.buoy.ContentLambda(10, plan)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            // Variant 1 of the restart block, compared with variant 0 on the early no-raw return,
            // tells the restart which path ended the call.
            scope.d = new ContentLambda(serverUrl, reports, result, onResult, onOpen, changed, 1);
        }
    }

    public static final void TrustSummary(PpkResult result, z1.n_2 composer, int changed) {
        cb.i_2.f("pr", result);
        String station = result.crossStation;
        composer.X(185754963);
        // When bits 1-3 of changed are clear, composer.g decides whether to add 4 (changed) or 2.
        // changed 0 with an unchanged result gives 2, and 2 & 11 == 2 lets composer.E() decide
        // whether to skip.
        int dirty = (changed & 14) == 0 ? (composer.g(result) ? 4 : 2) | changed : changed;
        if ((dirty & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // Without a cross-check nothing is drawn; only the restart block is set before
            // returning.
            if (!result.crossChecked) {
                f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TrustSummaryRestart(result, changed, 0);
                }
                return;
            }
            int agree = result.crossAgree;
            int disagree = result.crossDisagree;
            na.i_2 pair;
            // Rules are tried in order. Good means agree >= 3 and disagree <= max(1, agree / 4): 3
            // and 1 pass, and 8 and 2 pass, but 8 and 3 fail. Bad means disagree >= 2 and agree <
            // disagree, e.g. 1 and 2. Partial is any other agree > 0, e.g. 2 and 2. Otherwise,
            // e.g. 0 and 1, it is none.
            if (agree >= 3 && disagree <= Math.max(1, agree / 4)) {
                composer.W(-1539055933);
                q_2 color = new q_2(TextDefaults.textColor());
                // A missing station shows as an em dash instead of the text "null".
                String text = getStringWithArgs(R.string.survey_trust_ok, new Object[]{agree, station == null ? "\u2014" : station}, composer);
                pair = new na.i_2(color, text);
                composer.s(false);
            } else if (disagree >= 2 && agree < disagree) {
                composer.W(-1539052658);
                q_2 color = new q_2(TextDefaults.errorColor());
                String text = getStringWithArgs(R.string.survey_trust_bad, new Object[]{disagree}, composer);
                pair = new na.i_2(color, text);
                composer.s(false);
            } else if (agree > 0) {
                composer.W(-1539050352);
                q_2 color = new q_2(TextDefaults.onSurfaceColor());
                String text = getStringWithArgs(R.string.survey_trust_part, new Object[]{agree, disagree}, composer);
                pair = new na.i_2(color, text);
                composer.s(false);
            } else {
                composer.W(-1539047998);
                q_2 color = new q_2(TextDefaults.onSurfaceColor());
                String text = getStringWithArgs(R.string.survey_trust_none, new Object[]{station == null ? "\u2014" : station}, composer);
                pair = new na.i_2(color, text);
                composer.s(false);
            }
            long textColor = ((q_2) pair.H).a;
            g6_2.b((String) pair.L, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).k, composer, 0, 0, 65530);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TrustSummaryRestart(result, changed, 1);
        }
    }

    /**
     * Filters first, then renders: only non-empty, unfinished reports get an item. A progress bar
     * follows a report only when it has segments and is not recording.
     */
    public static final void RepsList(List list, bb.c_2 onOpen, z1.n_2 composer, int changed) {
        cb.i_2.f("reps", list);
        cb.i_2.f("onOpen", onOpen);
        composer.X(1545132210);
        ArrayList shown = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Report report = (Report) next;
            if (!report.isEmpty() && !report.isFinished()) {
                shown.add(next);
            }
        }
        Iterator shownIterator = shown.iterator();
        while (shownIterator.hasNext()) {
            Report report = (Report) shownIterator.next();
            AuthTokenStore.ReportItem(report, new SciRecordingAction(onOpen, report, 0), composer, 8);
            composer.W(1739707463);
            if (!report.segs.isEmpty() && !report.recording) {
                x3_2.d(new ProgressProvider(report, 0), l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "precise_progress"), TextDefaults.textColor(), TextDefaults.tertiaryColor(), composer, 48, 16);
            }
            composer.s(false);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ListRestartLambda(list, onOpen, changed, 7);
        }
    }

    /**
     * x fills the high 32 bits and y the low 32. Masking y with 0xffffffffL stops a negative y,
     * whose bit 31 is set, from sign-extending ones over x's half. Raw bits keep NaN payloads
     * unchanged.
     */
    public static final long packFloats(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
        int unspecified = a4.p_2.c;
        return packed;
    }

    /**
     * When the orientation matches the main orientation, returns fixed children's sizes plus the
     * largest size per unit weight times the total weight, plus gaps. A weight-1 child of 30 and a
     * weight-2 child of 100 give per-weight 30 and 50, so 50 is scaled by 3. Negative weights are
     * ignored in both modes.
     */
    public static final int measureFlexSize(List list, bb.e_2 measure, bb.e_2 crossMeasure, int available, int spacing, k1.l0_2 orientation, k1.l0_2 mainOrientation) {
        if (orientation == mainOrientation) {
            if (list.isEmpty()) {
                return 0;
            }
            int size = list.size();
            int maxPerWeight = 0;
            float totalWeight = 0.0F;
            int fixedSpace = 0;
            for (int index = 0; index < size; index++) {
                h0_2 child = (h0_2) list.get(index);
                float weight = weightOrZero(getWeightModifier(child));
                int childSize = ((Number) measure.j(child, Integer.valueOf(available))).intValue();
                if (weight == 0.0F) {
                    fixedSpace += childSize;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    maxPerWeight = Math.max(maxPerWeight, eb.a_2.L(childSize / weight));
                }
            }
            return eb.a_2.L(maxPerWeight * totalWeight) + fixedSpace + ((list.size() - 1) * spacing);
        }
        // Cross mode returns the largest cross size. used starts as the total gap capped at
        // available, and each unweighted child's main size is capped by the space still left.
        if (list.isEmpty()) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        float totalWeight = 0.0F;
        int maxCross = 0;
        for (int index = 0; index < size; index++) {
            h0_2 child = (h0_2) list.get(index);
            float weight = weightOrZero(getWeightModifier(child));
            if (weight == 0.0F) {
                int childSize = Math.min(((Number) crossMeasure.j(child, Integer.valueOf(Integer.MAX_VALUE))).intValue(), available - used);
                used += childSize;
                maxCross = Math.max(maxCross, ((Number) measure.j(child, Integer.valueOf(childSize))).intValue());
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Splits the remaining space by weight. available 300, used 120 and total weight 3 give
        // 60, so a weight-2 child is measured at 120. An unbounded available passes
        // Integer.MAX_VALUE through unchanged instead of scaling it.
        int perWeight = totalWeight == 0.0F ? 0 : available == Integer.MAX_VALUE ? Integer.MAX_VALUE : eb.a_2.L(Math.max(available - used, 0) / totalWeight);
        int count = list.size();
        for (int index = 0; index < count; index++) {
            h0_2 child = (h0_2) list.get(index);
            float weight = weightOrZero(getWeightModifier(child));
            if (weight > 0.0F) {
                maxCross = Math.max(maxCross, ((Number) measure.j(child, Integer.valueOf(perWeight != Integer.MAX_VALUE ? eb.a_2.L(perWeight * weight) : Integer.MAX_VALUE))).intValue());
            }
        }
        return maxCross;
    }

    /**
     * Capacity is a rough guess of three chars per element plus brackets. An element that is the
     * collection itself prints as "(this Collection)", which keeps a self-containing collection
     * from calling its own toString forever.
     */
    public static final String joinCollection(Object[] array, int offset, int length, oa.f_2 collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object element = array[offset + index];
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        String string = sb.toString();
        cb.i_2.e("toString(...)", string);
        return string;
    }

    /**
     * count 3 gives "?,?,?"; 0 or a negative count appends nothing. A comma goes between entries
     * only, never after the last.
     */
    public static final void appendPlaceholders(StringBuilder sb, int count) {
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Offsets at or past the end read as 0, which ends readUpperString early and zero-fills
     * readFloatLE. A negative offset still throws.
     */
    public static int unsignedByteAt(byte[] bytes, int offset) {
        if (offset < bytes.length) {
            return bytes[offset] & 0xff;
        }
        return 0;
    }

    /**
     * Blocking here on the main looper thread is refused with IllegalStateException. An already
     * finished task returns at once. Otherwise the same r7.i_2 object is registered on the task
     * three times with executor t8.i_2.b before the thread waits in latch.H.await().
     */
    public static Object awaitTask(t8.m_2 task) throws InterruptedException, ExecutionException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        v7.s_2.f();
        v7.s_2.h("Task must not be null", task);
        if (task.h()) {
            return getTaskResult(task);
        }
        r7.i_2 latch = new r7.i_2();
        d0.d_2 executor = t8.i_2.b;
        task.c(executor, latch);
        task.b(executor, latch);
        task.b.w(new t8.k_2((Executor) executor, (t8.b_2) latch));
        task.o();
        latch.H.await();
        return getTaskResult(task);
    }

    /**
     * The unit is fixed to seconds, so timeout 5 waits up to five seconds. When await returns
     * false the task is left running and TimeoutException is thrown. The registration steps match
     * awaitTask.
     */
    public static Object awaitTaskWithTimeout(t8.m_2 task, long timeout) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        v7.s_2.f();
        v7.s_2.h("Task must not be null", task);
        v7.s_2.h("TimeUnit must not be null", timeUnit);
        if (task.h()) {
            return getTaskResult(task);
        }
        r7.i_2 latch = new r7.i_2();
        d0.d_2 executor = t8.i_2.b;
        task.c(executor, latch);
        task.b(executor, latch);
        task.b.w(new t8.k_2((Executor) executor, (t8.b_2) latch));
        task.o();
        if (latch.H.await(timeout, timeUnit)) {
            return getTaskResult(task);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Returns at once. The task completes only when the executor runs the e0.k_2 runnable that
     * holds both the task and the callable.
     */
    public static t8.m_2 submitTask(Executor executor, Callable callable) {
        v7.s_2.h("Executor must not be null", executor);
        t8.m_2 task = new t8.m_2();
        executor.execute(new e0.k_2(task, 23, callable));
        return task;
    }

    /**
     * Reads a single error per call. Failures are logged in hex, e.g. 1282 as 0x502, with a stack
     * trace, but nothing is thrown, so the GL caller continues.
     */
    public static void checkGlError(String operation) {
        int error = GLES20.glGetError();
        if (error != 0) {
            String message = operation + ": glError 0x" + Integer.toHexString(error);
            Log.e("GLHelper", message);
            new Throwable(message).printStackTrace();
        }
    }

    /**
     * Accepts 2 through 36 inclusive; 1 or 37 throws with the valid range appended to the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(android.support.v4.media.session.a_2.q(radix, "radix ", " was not in valid range ").append(new hb.e_2(2, 36, 1)).toString());
        }
    }

    /**
     * Both values must be positive. When they differ the message names both, e.g. 3 and 0; when
     * they are equal, e.g. 0 and 0, only size is named.
     */
    public static final void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            String message = size != step
                    ? android.support.v4.media.session.a_2.i(size, step, "Both size ", " and step ", " must be greater than zero.")
                    : org.maplibre.geojson.a_2.k(size, "size ", " must be greater than zero.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * An empty list gives a new x0_2, and one callback is returned itself without wrapping. Two or
     * more are wrapped in s.w0_2 over the given list.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new x0_2();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        }
        return new s.w0_2(callbacks);
    }

    /**
     * A ta.a_2 block builds its own continuation through q. Otherwise the choice depends on
     * whether completion's context equals ra.j.H, giving sa.b_2, or is anything else, giving
     * sa.c_2 with that context.
     */
    public static ra.d_2 combineFlows(bb.e_2 block, ra.d_2 receiver, ra.d_2 completion) {
        cb.i_2.f("<this>", block);
        if (block instanceof ta.a_2) {
            return ((ta.a_2) block).q(receiver, completion);
        }
        ra.i_2 context = completion.k();
        if (context == ra.j.H) {
            return new sa.b_2(block, completion, receiver);
        }
        return new sa.c_2(completion, context, block, receiver);
    }

    /**
     * Missing consent always gives NOT_ALLOWED. With consent, only enabled and active together
     * give ACTIVE; every other combination gives ALLOWED.
     */
    public static PhotosState computeConsentState(boolean consent, boolean enabled, boolean active) {
        return !consent ? PhotosState.NOT_ALLOWED : !enabled ? PhotosState.ALLOWED : active ? PhotosState.ACTIVE : PhotosState.ALLOWED;
    }

    /**
     * Equal chars match at once. When case is ignored, the upper-case forms are compared, and then
     * the lower-case forms of those, which also matches characters whose upper-case forms differ
     * but fold to the same lower case.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char firstUpper = Character.toUpperCase(first);
        char secondUpper = Character.toUpperCase(second);
        return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper);
    }

    /**
     * Bytes 0-3 are read little-endian: 00 00 80 3F forms 0x3F800000, which is 1.0f. Missing bytes
     * read as 0, so a short array still yields a value.
     */
    public static float readFloatLE(byte[] bytes) {
        return Float.intBitsToFloat(unsignedByteAt(bytes, 0) | (unsignedByteAt(bytes, 1) << 8) | (unsignedByteAt(bytes, 2) << 16) | (unsignedByteAt(bytes, 3) << 24));
    }

    /**
     * maxWidth stays Integer.MAX_VALUE unless soft wrap is on or overflow is 2, and a4.a_2.e
     * accepts the constraints. When a4.a_2.k differs from maxWidth, the rounded width passes
     * through z.c_2.l with both bounds; otherwise maxWidth is used directly.
     */
    public static final long adjustSizeConstraint(long constraints, boolean softWrap, int overflow, float width) {
        int maxWidth = Integer.MAX_VALUE;
        if ((softWrap || overflow == 2) && a4.a_2.e(constraints)) {
            maxWidth = a4.a_2.i(constraints);
        }
        return t_2.d(a4.a_2.k(constraints) != maxWidth ? z.c_2.l(k0_2.l(width), a4.a_2.k(constraints), maxWidth) : maxWidth, a4.a_2.h(constraints), 5);
    }

    /**
     * Width is capped at 262142 and the height cap shrinks as width grows: 262142 below 8191,
     * 65534 below 32767, 32766 below 65535, else 8190. Width 10000 with height 100000 keeps width
     * 10000 and height 65534.
     */
    public static final long clampDimensions(int width, int height) {
        int clampedWidth = Math.min(width, 262142);
        return i9.f_2.t(clampedWidth, clampedWidth < 8191 ? Math.min(height, 262142) : clampedWidth < 32767 ? Math.min(height, 65534) : clampedWidth < 65535 ? Math.min(height, 32766) : Math.min(height, 8190));
    }

    /**
     * Builds the task and sets its value through l before returning it to the caller.
     */
    public static t8.m_2 completedTask(Object value) {
        t8.m_2 task = new t8.m_2();
        task.l(value);
        return task;
    }

    /**
     * The completer's c, b and a fields are set before the resolver runs. a defaults to the
     * resolver's class and is replaced only by a non-null tag. An exception from the resolver goes
     * to future.L.k instead of propagating, so the caller always receives the future.
     */
    public static f4.l_2 buildSafely(f4.j resolver) {
        callback.ScreenController completer = new callback.ScreenController();
        completer.c = new f4.m_2();
        f4.l_2 future = new f4.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.j(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.L.k(e);
        }
        return future;
    }

    /**
     * Any parent data that is not a w0_2, including null, gives null, which weightOrZero turns
     * into weight 0.
     */
    public static final w0_2 getWeightModifier(h0_2 measurable) {
        Object parentData = measurable.h();
        if (parentData instanceof w0_2) {
            return (w0_2) parentData;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast compiles to no check and the original throwable leaves
        // unchanged. Declaring a RuntimeException return lets callers write `throw sneakyThrow(e)`
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
