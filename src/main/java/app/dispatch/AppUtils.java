/*
 * Groups unrelated static helpers: singletons created on first use under double-checked locking,
 * heading-calibration JSON parsing, serialization and correction math, Compose cards and layout
 * nodes emitted through a z1.n_2 composer, work-database migration, and small list, range and
 * string utilities. Most methods stand alone. The shared state is the public isMainThread flag,
 * which must be assigned before checkMainThread runs, and the static instance fields the singleton
 * getters fill on first use. The calibration helpers form one path: parseCalibration reads stored
 * text through fromJson, correctHeading applies the result, and toJson writes it back in the same
 * shape.
 */
package app.dispatch;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.buoy.ContentLambda;
import app.buoy.ForwardingAction;
import app.capture2.CurveCoefficients;
import app.join2.StateSetterAction;
import app.push.ScreenContent;
import app.mesh.SortKeyComparator;
import app.race2.GnssCapability;
import app.race2.GnssReadinessTracker;
import app.race2.TextDefaults;
import app.race2.Verdict;
import app.telemetry.Relay;
import app.survey.DialogContentLambda;
import app.survey.LocationPermissionLauncher;
import app.survey.SurveyAxisContent;
import app.survey.SurveyAxisWrapper;

import c0.t_2;

import e3.a1_2;

import g3.u_2;

import app.screens.compose.g0_2;
import app.screens.compose.o1_2;
import app.screens.compose.StopRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import oa.a0_2;

import org.json.JSONException;
import org.json.JSONObject;

import s.f0_2;

import w1.z4_2;

import app.audio.capture.t0;

import z1.b1_2;
import z1.f1_2;
import z1.m0_2;
import z1.r0_2;
import z1.y0_2;

/**
 * Miscellaneous utils
 */
public abstract class AppUtils {

  /**
   * Read only by checkMainThread. Null means it was never set and makes that check throw. True
   * turns the main-looper check on, and false turns it off.
   */
  public static Boolean isMainThread;

  /** Returns a lazily created executor backed by the main looper. */
  public static d0.g_2 getMainExecutor() {
    // The unlocked read returns the executor once it exists. The second null test inside the lock
    // keeps two racing first callers from each building one.
    if (d0.k_2.a_3 != null) {
      return d0.k_2.a_3;
    }

    synchronized (d0.k_2.class) {
      if (d0.k_2.a_3 == null) {
        d0.k_2.a_3 = new d0.g_2(new Handler(Looper.getMainLooper()));
      }
    }

    return d0.k_2.a_3;
  }

  /**
   * Picks the middle element for odd sizes, or the two middle values averaged with integer
   * division for even sizes. For [1, 4, 2, 9] the sorted middle pair is 2 and 4, giving 3, and for
   * [1, 2] it gives 1. An empty list reaches the even branch and fails at index -1.
   */
  public static long median(ArrayList list) {
    long median;
    List sortedList = oa.m_2.G0(list);
    if (sortedList.size() % 2 == 1) {
      median = ((Number) sortedList.get(sortedList.size() / 2)).longValue();
    } else {
      long lower = ((Number) sortedList.get(sortedList.size() / 2 - 1)).longValue();
      long upper = ((Number) sortedList.get(sortedList.size() / 2)).longValue();
      median = (upper + lower) / 2;
    }
    return median;
  }

  /**
   * Moves the work database and its companion files into the no-backup directory, and does nothing
   * when the main database file is absent.
   */
  public static final void migrateWorkDatabase(Context context) {

    cb.i_2.f("context", context);
    File workDatabase = context.getDatabasePath("androidx.work.workdb");

    cb.i_2.e("context.getDatabasePath(WORK_DATABASE_NAME)", workDatabase);

    if (!workDatabase.exists()) {
      return;
    }

    k6.s_2.d().a(l6.m_2.a, "Migrating WorkDatabase to the no-backup directory");

    // Migrate workDB and sub files (such as journal file) to no-backup dir
    File dbFile = context.getDatabasePath("androidx.work.workdb");

    cb.i_2.e("context.getDatabasePath(WORK_DATABASE_NAME)", dbFile);

    File noBackupPath = l6.a_2.a.a(context);
    File workDbMigrationDest = new File(noBackupPath, "androidx.work.workdb");

    // Each suffix in l6.m_2.b maps dbFile plus suffix to the destination plus the same suffix. The
    // map is sized from that count with a floor of 16, and the main file pair is joined in by
    // a0_2.Y before iteration.
    String[] extraFiles = l6.m_2.b;
    int capacity = a0_2.T(extraFiles.length);
    Map paths = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (String suffix : extraFiles) {
      paths.put(new File(dbFile.getPath() + suffix), new File(workDbMigrationDest.getPath() + suffix));
    }
    for (Map.Entry path : (Set<Map.Entry>) a0_2.Y(paths, new na.i_2(dbFile, workDbMigrationDest)).entrySet()) {
      File db = (File) path.getKey();
      File dest = (File) path.getValue();
      // Missing sources are skipped. An existing destination only triggers a warning before the
      // rename is tried. A failed rename is logged rather than thrown, so the remaining files are
      // still attempted.
      if (db.exists()) {
        if (dest.exists()) {
          k6.s_2.d().g(l6.m_2.a, "Over-writing contents of " + dest);
        }
        String response;
        if (db.renameTo(dest)) {
          response = "Migrated " + db + "to " + dest;
        } else {
          response = "Renaming " + db + " to " + dest + " failed";
        }
        k6.s_2.d().a(l6.m_2.a, response);
      }
    }

  }

  /**
   * Draws from the inclusive range [H, L] using a generator whose upper bound is exclusive. When L
   * is Integer.MAX_VALUE, L + 1 would overflow, so the range is shifted down by one and 1 is added
   * back. When the range covers every int, an unbounded draw is used.
   */
  public static final int randomInt(hb.e_2 range) {
    if (range.isEmpty()) {
      throw new IllegalArgumentException("Cannot get random in empty range: " + range);
    } else if (range.L < Integer.MAX_VALUE) {
      return fallback.random.Random.H.e(range.H, range.L + 1);
    } else if (range.H > Integer.MIN_VALUE) {
      return fallback.random.Random.H.e(range.H - 1, range.L) + 1;
    } else {
      return fallback.random.Random.H.c();
    }
  }

  /** Shim for {@link EdgeEffect#onPull(float, float)}. */
  public static float onPullDistance(
    EdgeEffect edgeEffect, float deltaDistance, float displacement) {
    // On API 31 and above the returned distance comes from w4.c_2.c. Below that, w4.b_2.a is
    // called and the full deltaDistance is returned as if all of it were consumed.
    if (Build.VERSION.SDK_INT >= 31) {
      return w4.c_2.c(edgeEffect, deltaDistance, displacement);
    } else {
      w4.b_2.a(edgeEffect, deltaDistance, displacement);
      return deltaDistance;
    }
  }

  /** Parses heading curve coefficients from a JSON object, or null if the required keys are missing. */
  public static CurveCoefficients fromJson(JSONObject json) {
    // Only A and rms_deg are required; the other keys fall back to 0. So {"A":1.5,"rms_deg":0.8}
    // yields (1.5, 0, 0, 0, 0, 0.8, 0, 0).
    if (json == null || !json.has("A") || !json.has("rms_deg")) {
      return null;
    }
    return new CurveCoefficients(
      json.optDouble("A", 0.0),
      json.optDouble("B", 0.0),
      json.optDouble("C", 0.0),
      json.optDouble("D", 0.0),
      json.optDouble("E", 0.0),
      json.optDouble("rms_deg", 0.0),
      json.optInt("n", 0),
      json.optInt("coverage_quadrants", 0));
  }

  /** Are request bodies allowed for the specified HTTP [method]? */
  public static final boolean hasRequestBody(String method) {

    cb.i_2.f("method", method);

    // The comparison is case-sensitive, so "get" or "head" count as allowing a body.
    return !method.equals("GET") && !method.equals("HEAD");
  }

  /**
   * The initializer g0_2(0, 3) is cached in the composer slot and rebuilt only when composer.e(0)
   * reports a change. It is then handed with the empty key array and the saver StopRequest.i to
   * d0.k_2.F. Each composer.W is matched by a later composer.s(false), so that pairing must
   * survive any edit.
   */
  public static final StopRequest rememberDefaultState(z1.n_2 composer) {
    composer.W(-1464256199);
    Object[] array = new Object[0];
    app.ui.HttpClient saver = StopRequest.i;
    composer.W(-699453458);
    boolean changed = composer.e(0);
    Object rememberedValue = composer.M();
    if (changed || rememberedValue == z1.k_2.a) {
      rememberedValue = new g0_2(0, 3);
      composer.i0(rememberedValue);
    }
    bb.a_2 initializer = (bb.a_2) rememberedValue;
    composer.s(false);
    StopRequest state = (StopRequest) d0.k_2.F(array, saver, initializer, composer, 4);
    composer.s(false);
    return state;
  }

  /** Puts the scored entries first, sorted by their score, followed by the unscored ones. */
  public static ArrayList sortByScore(List list, Map score) {

    // Two passes over list split the elements by whether score maps their Relay name to non-null.
    // A name mapped to null counts as unscored. Every element must be a Relay, or the cast fails.
    cb.i_2.f("score", score);

    ArrayList relay = new ArrayList<>();

    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (score.get(((Relay) element).name) != null) {
        relay.add(element);
      }
    }

    // Scored entries are ordered by SortKeyComparator(14, score). The unscored ones keep their
    // input order and are appended after them by oa.m_2.D0.
    List sorted = oa.m_2.H0(relay, new SortKeyComparator(14, score));

    ArrayList unscored = new ArrayList<>();

    Iterator iterator1 = list.iterator();
    while (iterator1.hasNext()) {
      Object element = iterator1.next();
      if (score.get(((Relay) element).name) == null) {
        unscored.add(element);
      }
    }

    return oa.m_2.D0(sorted, unscored);
  }

  /**
   * Wraps the modifier through l2.a_2.b with an o1_2 carrying true and the given state.
   */
  public static l2.o_2 enabled(l2.o_2 modifier, StopRequest state) {
    return l2.a_2.b(modifier, new o1_2(true, state, 0));
  }

  /**
   * Draws a full-width card in the tertiary text color with shape p1.e_2.b(14), whose content is
   * SurveyAxisContent built from phase, inputStream and optionColor.
   */
  public static final void showResult(
    int optionColor, String phase, List inputStream, z1.n_2 composer, int changed) {

    cb.i_2.f("got", phase);
    composer.X(-1207660774);

    long color = TextDefaults.tertiaryColor();
    p1.d_2 shape = p1.e_2.b(14);
    z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, color, 0L, 0.0F, 0.0F, null,
      h2.g_2.b(composer, 1608903007, new SurveyAxisContent(phase, inputStream, optionColor)),
      composer, 12582918, 120);

    // When composer.w() returns a scope, it stores a SurveyAxisContent with the same arguments and
    // changed, so the composable can be re-run with the same inputs.
    f1_2 scope = composer.w();
    if (scope != null) {
      scope.d = new SurveyAxisContent(optionColor, changed, phase, inputStream);
    }
  }

  public static final void toggleSelectable(
    int startKey, int edge, z1.n_2 composer, boolean preferDark) {
    composer.X(816298535);
    // Bit 0 of edge means preferDark was left at its default, in which case it is forced to false
    // below.
    int defaultMask = edge & 1;
    // When the change bits masked with 0xb come out as 2 and composer.E() is true, the body is
    // skipped through composer.R().
    if (((defaultMask != 0 ? startKey | 6
      : (startKey & 0xe) == 0 ? (composer.h(preferDark) ? 4 : 2) | startKey : startKey) & 0xb) == 2
      && composer.E()) {
      composer.R();
    } else {
      if (defaultMask != 0) {
        preferDark = false;
      }
      int sdkInt = Build.VERSION.SDK_INT;
      y0_2 readinessState = GnssReadinessTracker.isActive;
      Verdict verdict = GnssReadinessTracker.getResultState();
      // Becomes 1 only when the verdict's tier is CM_DUTY; a null verdict counts as not on duty.
      int onDuty = (verdict != null ? verdict.tier : null) == GnssCapability.CM_DUTY ? 1 : 0;
      // Nothing is shown on API 31+ unless the tracker reports duty mode
      if (sdkInt >= 31 && onDuty == 0) {
        // This early path registers SurveyAxisWrapper with 0 as its third argument and returns
        // before the final registration, which uses 1.
        f1_2 scope = composer.w();
        if (scope != null) {
          scope.d = new SurveyAxisWrapper(startKey, edge, 0, preferDark);
          return;
        }
        return;
      }
      Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
      composer.W(1377035620);
      Object rememberedValue = composer.M();
      m0_2 empty = z1.k_2.a;
      // expanded is created once, starting at !preferDark, and kept across recompositions, so
      // later changes to preferDark do not reset it.
      if (rememberedValue == empty) {
        rememberedValue = z1.o_2.L(!preferDark, m0_2.T);
        composer.i0(rememberedValue);
      }
      r0_2 expanded = (r0_2) rememberedValue;
      composer.s(false);
      long color = TextDefaults.tertiaryColor();
      p1.d_2 shape = p1.e_2.b(16);
      l2.o_2 clickModifier = l2.l_2.a;
      l2.o_2 modifier = androidx.compose.foundation.layout.d_2.e(clickModifier, 1.0F);
      composer.W(1377040573);
      // Only when preferDark is true does the card get a click handler, a cached StateSetterAction
      // over expanded. Otherwise clickModifier stays the same l2.l_2.a base the width modifier was
      // built from.
      if (preferDark) {
        composer.W(1377041675);
        Object toggle = composer.M();
        if (toggle == empty) {
          toggle = new StateSetterAction(expanded, 13);
          composer.i0(toggle);
        }
        bb.a_2 onClick = (bb.a_2) toggle;
        composer.s(false);
        clickModifier = androidx.compose.foundation.a_2.e(clickModifier, false, null, null, onClick, 7);
      }
      composer.s(false);
      z4_2.a(modifier.e(clickModifier), shape, color, 0L, 0.0F, 0.0F, null,
        h2.g_2.b(composer, -2065484116, new DialogContentLambda(0, context, expanded, preferDark)),
        composer, 12582912, 120);
    }
    f1_2 scope = composer.w();
    if (scope != null) {
      scope.d = new SurveyAxisWrapper(startKey, edge, 1, preferDark);
    }
  }

  public static final void showInfoCard(LocationPermissionLauncher context, z1.n_2 composer, int offset) {
    composer.X(1590830393);
    // Skips when composer.i(context) reports no change and composer.E() allows it. Otherwise it
    // draws a full-width tertiary card whose ScreenContent receives the launcher and the Context
    // read from the composition local.
    if ((((composer.i(context) ? 4 : 2) | offset) & 0xb) == 2 && composer.E()) {
      composer.R();
    } else {
      Context current = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
      long color = TextDefaults.tertiaryColor();
      p1.d_2 shape = p1.e_2.b(16);
      z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, color, 0L, 0.0F, 0.0F, null,
        h2.g_2.b(composer, 434761300, new ScreenContent(context, 10, current)),
        composer, 12582918, 120);
    }
    f1_2 scope = composer.w();
    if (scope != null) {
      scope.d = new ContentLambda(offset, 11, context);
    }
  }

  /**
   * Emits one layout node with measure policy k1.m_2.c and no children. While composer.O is true a
   * node is created through ForwardingAction; otherwise composer.l0() is called. Measure policy,
   * local map and modifier are then written into the node.
   */
  public static final void columnContent(l2.o_2 modifier, z1.n_2 composer) {
    composer.W(-72882467);
    k1.m_2 measurePolicy = k1.m_2.c;
    composer.W(544976794);
    int compositeHash = composer.P;
    l2.o_2 materialized = l2.a_2.c(modifier, composer);
    b1_2 currentCompositionLocalMap = composer.o();
    g3.j.I.getClass();
    g3.n_2 constructor = g3.i_2.b;
    composer.W(1405779621);
    composer.Z();
    if (composer.O) {
      composer.n(new ForwardingAction(25, constructor));
    } else {
      composer.l0();
    }
    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
    z1.o_2.T(g3.i_2.c, materialized, composer);
    g3.h_2 setCompositeKeyHash = g3.i_2.f;
    // The composite key hash is written only while inserting or when the remembered value differs
    // from compositeHash.
    if (composer.O || !cb.i_2.b(composer.M(), compositeHash)) {
      android.support.v4.media.session.a_2.y(compositeHash, composer, compositeHash, setCompositeKeyHash);
    }
    android.support.v4.media.session.a_2.C(composer, true, false, false, false);
  }

  /** Returns whether the pointer position lies inside the node's bounds in the root. */
  public static final boolean isPointInside(n2.DragAndDropNode node, long pointer) {
    // The b0 flags of the node and of its coordinator must both be true, or the result is false.
    if (((l2.n_2) node).H.b0) {
      u_2 coordinator = (u_2) ((androidx.compose.ui.node.a_2) g3.f_2.y(node)).n0.c;

      if (coordinator.v0.b0) {
        // Size packs width in the high 32 bits and height in the low 32. A size of (100, 40) at
        // position (10, 20) accepts x in [10, 110] and y in [20, 60], with the edges included.
        long size = coordinator.M;

        long position = a1_2.j(coordinator);

        float left = q2.c_2.d(position);
        float top = q2.c_2.e(position);
        float bottom = (int) (size & 0xffffffffL) + top;

        float x = q2.c_2.d(pointer);
        if (left <= x && x <= (int) (size >> 32) + left) {
          float y = q2.c_2.e(pointer);
          if (top <= y && y <= bottom) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static final kb.e_2 findMatchFrom(
    Matcher input, int startIndex, CharSequence playResult) {

    // Returns null when nothing matches at or after startIndex; otherwise the matcher, now on that
    // match, is wrapped together with the text.
    if (!input.find(startIndex)) {
      return null;
    }
    return new kb.e_2(input, playResult);
  }

  public static final Exception createException(
    z4.a_2 type, String message, a5.b_2 state) {
    // The state argument is ignored, and a fresh a5.b_2 is built from type and message.
    return new a5.b_2(type, message);
  }

  public static final l2.o_2 withAlpha(l2.o_2 modifier, float alpha) {
    // Exactly 1.0 returns the modifier unchanged, skipping the graphics wrapper; any other value,
    // including values above 1, is passed through.
    if (alpha == 1.0F) {
      return modifier;
    }

    return androidx.compose.ui.graphics.a_2.b(
      modifier, alpha, 0.0F, 0.0F, null,
      true, 126971);
  }

  /**
   * Removes the calibration curve's error from the heading, or the plain offset when no curve is
   * given, and wraps the result to [0, 360).
   */
  public static Double correctHeading(
    Double correctHeading, Double headingDeg, CurveCoefficients calibration) {
    if (calibration != null) {
      // The error model is A + B sin θ + C cos θ + D sin 2θ + E cos 2θ, where θ is the raw heading
      // in radians. With A = 5 and the other terms 0, a raw 2° gives 2 − 5 = −3, and the wrap
      // turns that into 357. correctHeading is unboxed, so it must not be null.
      double heading = correctHeading;
      double rad = correctHeading / 180.0 * 3.141592653589793;
      double doubleRad = 2 * rad;
      double error = calibration.coefA
        + Math.sin(rad) * calibration.coefB
        + Math.cos(rad) * calibration.coefC
        + Math.sin(doubleRad) * calibration.coefD
        + Math.cos(doubleRad) * calibration.coefE;
      return ((heading - error) % 360.0 + 360.0) % 360.0;

    } else if (headingDeg != null) {
      // Without a curve, headingDeg is subtracted as a fixed offset: 10 − 20 = −10 wraps to 350.
      return ((correctHeading - headingDeg) % 360.0 + 360.0) % 360.0;

    } else {
      // With neither a curve nor an offset, only the wrap is applied, so 725 becomes 5 and −30
      // becomes 330.
      return (correctHeading % 360.0 + 360.0) % 360.0;
    }
  }

  public static double interpolateBearing(double coord, double frac, double size) {
    final double span = 1.0;
    // The weight comes from z.c_2.j over (size − 1) with bounds 0 and 1.
    final double weight = z.c_2.j((size - 1.0) / span, 0.0, 1.0);
    final double fromRad = coord / 180.0 * 3.141592653589793;
    final double fromCos = Math.cos(fromRad);
    final double fromSin = Math.sin(fromRad);
    final double toRad = frac / 180.0 * 3.141592653589793;
    final double toCos = Math.cos(toRad);
    final double toSin = Math.sin(toRad);
    // Both bearings are blended as cosine and sine components rather than raw degrees, which
    // avoids a jump at the 359-to-0 seam. atan2 turns the blend back into degrees, which are then
    // wrapped to [0, 360).
    final double cos = org.maplibre.geojson.a_2.b(toCos, fromCos, weight, fromCos);
    return (Math.atan2(org.maplibre.geojson.a_2.b(toSin, fromSin, weight, fromSin), cos)
      * 180.0 / 3.141592653589793 % 360.0 + 360.0) % 360.0;
  }

  public static final String emptyRangeMessage(Number start, Number total) {

    // Gives a half-open bracket, so start 5 and total 5 read "[5, 5)."
    return "Random range is empty: [" + start + ", " + total + ").";
  }

  public static void checkMainThread(String subject) {
    // When the flag is true, any call made off the main looper throws ad.c_2, with subject
    // prefixed to the message.
    Boolean enforce = AppUtils.isMainThread;
    if (enforce == null) {
      throw new IllegalStateException("ThreadUtils isn't correctly initialised");
    } else if (enforce &&
      Looper.myLooper() != Looper.getMainLooper()) {
      throw new ad.c_2(subject.concat(" interactions should happen on the UI thread."), 0);
    }
  }

  public static z8.a_2 createComponent(String name, String version) {

    // The component provides t9.a_2 and has no dependencies. Its factory f0_2 holds one t9.a_2
    // built from name and version, and the sets are copied into new HashSets before construction.
    t9.a_2 intermediary = new t9.a_2(name, version);
    HashSet providedInterfaces = new HashSet<>();
    HashSet dependencies = new HashSet<>();
    HashSet publishedEvents = new HashSet<>();
    providedInterfaces.add(z8.o_2.a(t9.a_2.class));
    f0_2 componentFactory = new f0_2(15, intermediary);

    return new z8.a_2(null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1,
      componentFactory, publishedEvents);
  }

  /**
   * Creates the credential instance from the provided [Bundle]
   */
  public static u8.b_2 fromBundle(Bundle bundle) throws u8.c_2 {
    try {
      String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
      String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
      String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
      String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
      String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
      // On API 33 and above the picture URI is read through d.n_2.n; below that, the untyped
      // getParcelable is used.
      Uri profilePictureUri = Build.VERSION.SDK_INT >= 33 ? (Uri) d.n_2.n(bundle)
        : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
      String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
      // id and idToken must be non-null, while the other fields may be null. Any exception,
      // including a failure of these checks, is rethrown wrapped in u8.c_2.
      cb.i_2.c(id);
      cb.i_2.c(idToken);

      return new u8.b_2(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
    } catch (Exception e) {
      throw new u8.c_2(e);
    }
  }

  /** Parse the stored calibration JSON, or null if blank/invalid. */
  public static CurveCoefficients parseCalibration(String json) {
    // Null or blank text returns null without parsing. A parse error is passed to a.a_2.o, and an
    // na.k_2 result maps to null. Valid JSON lacking A or rms_deg also yields null through
    // fromJson.
    if (json != null && !kb.j.w0(json)) {
      Object result;
      try {
        result = AppUtils.fromJson(new JSONObject(json));
      } catch (Throwable e) {
        result = a.a_2.o(e);
      }

      if (result instanceof na.k_2) {
        return null;
      }
      return (CurveCoefficients) result;
    }
    return null;
  }

  /** Serialize calibration coefficients to the JSON shape we store. */
  public static String toJson(CurveCoefficients coefficients) throws JSONException {

    // Writes the same eight keys fromJson reads, so toJson followed by parseCalibration keeps
    // every field. A NaN or infinite coefficient makes JSONObject.put throw JSONException. A null
    // input gives null.
    if (coefficients != null) {
      JSONObject jSONObject = new JSONObject();
      jSONObject.put("A", coefficients.coefA);
      jSONObject.put("B", coefficients.coefB);
      jSONObject.put("C", coefficients.coefC);
      jSONObject.put("D", coefficients.coefD);
      jSONObject.put("E", coefficients.coefE);
      jSONObject.put("rms_deg", coefficients.rmsDeg);
      jSONObject.put("n", coefficients.sampleCount);
      jSONObject.put("coverage_quadrants", coefficients.coverageQuadrants);
      return jSONObject.toString();
    }
    return null;
  }

  /** Returns whether curr equals s, either directly or once one enclosing pair of parentheses is stripped. */
  public static boolean matchesWrapped(String curr, String s) {

    cb.i_2.f("current", curr);

    // "(abc)" matches "abc". "(a)(b)" fails because depth returns to 0 at index 2, before the end.
    // "((x)" ends at depth 1 and fails. Any text not starting with '(' fails at once.
    if (curr.equals(s)) {
      return true;
    }

    if (curr.length() == 0) {
      return false;
    }

    int depth = 0;
    int index = 0;
    while (index < curr.length()) {
      char c = curr.charAt(index);
      if (index == 0 && c != '(') {
        return false;
      }
      if (c == '(') {
        depth++;
      } else if (c == ')' && --depth == 0 && index != curr.length() - 1) {
        // the outer pair closes before the end, so the whole string is not wrapped
        return false;
      }
      index++;
    }

    if (depth == 0) {
      // The text between the outer parentheses is passed through kb.j.S0 before it is compared
      // with s.
      String inner = curr.substring(1, curr.length() - 1);
      cb.i_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", inner);
      return cb.i_2.b(kb.j.S0(inner).toString(), s);
    }
    return false;
  }

  /**
   * Uses the same double-checked creation as getMainExecutor, here for d0.d_2.L built with
   * argument 0.
   */
  public static d0.d_2 getSharedSettings() {
    if (d0.d_2.L != null) {
      return d0.d_2.L;
    }
    synchronized (d0.d_2.class) {
      if (d0.d_2.L == null) d0.d_2.L = new d0.d_2(0);
    }

    return d0.d_2.L;
  }

  public static r1.b_2 getOrCreateCachedResult(r1.b_2 previous, a4.l_2 fontFamilyResolver, o3.a0_2 style,
    a4.b_2 density, t3.h_2 key) {
    // Resolver and key are compared by identity, style by cb.i_2.b and density by its c() value. A
    // match with previous returns it directly.
    if (previous != null && fontFamilyResolver == previous.a_3
      && cb.i_2.b(style, previous.b) && density.c() == previous.c.c()
      && key == previous.d) {
      return previous;
    }

    // Next it tries the one static r1.b_2.h. On a miss it builds a new entry from t_2.W(style,
    // fontFamilyResolver) and stores it there, replacing the previous one.
    r1.b_2 cached = r1.b_2.h;
    if (cached != null &&
      fontFamilyResolver == cached.a_3 && cb.i_2.b(style, cached.b) &&
      density.c() == cached.c.c()
      && key == cached.d) {
      return cached;
    }

    return r1.b_2.h = new r1.b_2(fontFamilyResolver, t_2.W(style, fontFamilyResolver), density, key);
  }

  public static z8.a_2 createComponentWithContext(String name, s2.d_2 name1) {

    Class[] interfaces = new Class[0];
    HashSet providedInterfaces = new HashSet<>();
    HashSet dependencies = new HashSet<>();
    HashSet publishedEvents = new HashSet<>();
    providedInterfaces.add(z8.o_2.a(t9.a_2.class));

    for (Class anInterface : interfaces) {
      l6.r_2.m("Null interface", anInterface);
      providedInterfaces.add(z8.o_2.a(anInterface));
    }

    // A component may not depend on what it provides, so Context is checked against the provided
    // set before it is added as the only dependency. The factory a0.p_2 receives name and name1.
    z8.g_2 contextDependency = z8.g_2.a(Context.class);
    if (providedInterfaces.contains(contextDependency.a)) {
      throw new IllegalArgumentException(
        "Components are not allowed to depend on interfaces they themselves provide.");
    }

    dependencies.add(contextDependency);
    a0.p_2 componentFactory = new a0.p_2(name, 15, name1);

    return new z8.a_2(
      null, new HashSet<>(providedInterfaces), new HashSet<>(dependencies),
      0, 1, componentFactory, publishedEvents);
  }

  public static float getPullDistance(EdgeEffect edgeEffect) {
    // Below API 31 it reports 0 without touching the edge effect.
    if (Build.VERSION.SDK_INT >= 31) {
      return w4.c_2.b(edgeEffect);
    }

    return 0.0F;
  }

  /**
   * Uses the same double-checked creation as getMainExecutor, here for d0.i_2.M.
   */
  public static d0.i_2 getSharedManager() {
    if (d0.i_2.M != null) {
      return d0.i_2.M;
    }
    synchronized (d0.i_2.class) {
      if (d0.i_2.M == null) d0.i_2.M = new d0.i_2(0);
    }

    return d0.i_2.M;
  }

  /**
   * Differs from enabled only in passing false as the first argument to o1_2.
   */
  public static l2.o_2 disabled(l2.o_2 modifier, StopRequest state) {
    return l2.a_2.b(modifier, new o1_2(false, state, 0));
  }

  /**
   * Uses the same double-checked creation as getMainExecutor, here for d0.j.M, built with no
   * arguments.
   */
  public static d0.j getSharedHolder() {
    if (d0.j.M != null) {
      return d0.j.M;
    }
    synchronized (d0.j.class) {
      if (d0.j.M == null) d0.j.M = new d0.j();
    }

    return d0.j.M;
  }

  /**
   * Returns whether the camera lists capability 0 among its available capabilities; always
   * `true` on Robolectric.
   */
  public static boolean isBackwardCompatible(
    String cameraId, t.d_2 cameraRegistry) throws t0 {
    if ("robolectric".equals(Build.FINGERPRINT)) {
      return true;
    }

    int[] capabilities;
    try {
      // A lookup failure of type t.a_2 is rethrown as t0 wrapping z.q_2. A null capability array
      // counts as not compatible.
      capabilities = (int[]) cameraRegistry.a(cameraId)
        .a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
    } catch (t.a_2 e) {
      throw new t0(new z.q_2(e));
    }

    if (capabilities != null) {
      for (int capability : capabilities) {
        if (capability == 0) {
          return true;
        }
      }
    }

    return false;
  }

  // An RMS error below 2 degrees counts as accurate enough.
  public static boolean isAccurateEnough(final double rmsDeg) {
    // The bound is strict, so an RMS of exactly 2.0 is rejected.
    return rmsDeg < 2.0;
  }

  /** An empty spacer of the given modifier's size (Spacer). */
  public static void spacer(l2.o_2 modifier, z1.n_2 composer) {
    androidx.compose.foundation.layout.Spacer.Spacer(modifier, composer, 0);
  }

  /** spacer under the name the histogram rows call it. */
  public static void addSpacer(l2.o_2 modifier, z1.n_2 composer) {
    spacer(modifier, composer);
  }

  /** spacer under the composable's own name. */
  public static void Spacer(l2.o_2 modifier, z1.n_2 composer) {
    spacer(modifier, composer);
  }
}
